/*
 * Takes the database from a DatabaseWrapper, runs the cleaner's session cleanup on it, then runs
 * one query chosen by variant.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

public final class DatabaseCallback implements Function1 {
    public final int variant;
    public final SessionEventCleaner cleaner;

    public DatabaseCallback(SessionEventCleaner sessionEventCleaner, int variant) {
        this.variant = variant;
        this.cleaner = sessionEventCleaner;
    }

    @Override
    public final Object invoke(Object obj) {
        SQLiteDatabase sQLiteDatabase = ((DatabaseWrapper) obj).database;
        SessionEventCleaner sessionEventCleaner = this.cleaner;
        // Variant 0 returns the sessions query result. Every other value, such as 1 or -1, returns
        // the events query result. Both paths run cleanup before their query.
        switch (this.variant) {
            case 0:
                SessionEventCleaner.cleanupSessions(sessionEventCleaner, sQLiteDatabase);
                return SessionsQuery.instance.execute(sQLiteDatabase);
            default:
                SessionEventCleaner.cleanupSessions(sessionEventCleaner, sQLiteDatabase);
                return EventsQuery.instance.execute(sQLiteDatabase);
        }
    }
}
