/*
 * Wraps an SQLiteDatabase and exposes it as a flow. Each call to observe builds a new pipeline:
 * the raw database flow is mapped, then combined with an OnEmptyAction bound to this observer.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

public final class DatabaseObserver {
    public final SQLiteDatabase database;

    public DatabaseObserver(SQLiteDatabase database) {
        // Throws NullPointerException on a null database here rather than later inside observe.
        database.getClass();
        this.database = database;
    }

    public final FlowWithFallback observe() {
        ld2 createDatabaseFlow = UiUtils.createDatabaseFlow(this.database, QueryType.DEFAULT);
        FlowMapper onErrorReturn = new FlowMapper(0, createDatabaseFlow, this);
        OnEmptyAction onEmpty = new OnEmptyAction(this, null);
        FlowWithFallback onErrorReturn2 = new FlowWithFallback(onErrorReturn, onEmpty, 1);
        return onErrorReturn2;
    }
}
