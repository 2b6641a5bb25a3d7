/*
 * Database open helper that creates its underlying delegate only when a writable database is first
 * requested, through a LazyValue built on a ThunkInvoker bound to this helper. close and
 * setWriteAheadLoggingEnabled touch the delegate only if it already exists, so neither forces
 * creation. The logging choice is also kept in loggingEnabled.
 */
package unnamed;

import android.content.Context;

public final class LazyDatabaseHelper implements DatabaseOpenHelper {

    public boolean loggingEnabled;
    public final Context context;
    public final String databaseName;
    public final OpenHelperCallback config;
    public final boolean configFlag;
    public final boolean extraFlag;
    public final LazyValue lazyDatabase;

    public LazyDatabaseHelper(Context context, String name, OpenHelperCallback callback, boolean configFlag, boolean extraFlag) {
        // The getClass calls throw NullPointerException at once for a null context or callback,
        // while name is not checked.
        context.getClass();
        callback.getClass();
        this.context = context;
        this.databaseName = name;
        this.config = callback;
        this.configFlag = configFlag;
        this.extraFlag = extraFlag;
        // Nothing is opened here; the delegate is produced on the first getValue call.
        this.lazyDatabase = new LazyValue(new ThunkInvoker(this, 27));
    }

    @Override
    public final void close() {
        LazyValue database = this.lazyDatabase;
        // Skips closing when nothing was created, rather than creating a delegate only to close
        // it.
        if (database.isInitialized()) {
            ((OpenHelperDelegate) database.getValue()).close();
        }
    }

    @Override
    public final String getDatabaseName() {
        return this.databaseName;
    }

    @Override
    public final DatabaseHandle getWritableDatabase() {
        return ((OpenHelperDelegate) this.lazyDatabase.getValue()).getDatabase(true);
    }

    @Override
    public final void setWriteAheadLoggingEnabled(boolean enabled) {
        LazyValue database = this.lazyDatabase;
        if (database.isInitialized()) {
            ((OpenHelperDelegate) database.getValue()).setWriteAheadLoggingEnabled(enabled);
        }
        // Recorded even when no delegate exists yet.
        this.loggingEnabled = enabled;
    }
}
