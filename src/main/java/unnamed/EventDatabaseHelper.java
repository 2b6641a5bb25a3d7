/*
 * Creates the SQLite schema for stored events: one table for each entry of EventTable.ALL, plus an
 * index on each table's event_timestamp column. Each table has an autoincrement id, a session id,
 * a timestamp and a text payload. onUpgrade does nothing, so a change to the statements in
 * onCreate reaches only databases created afterwards.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.List;

/*
 * SQLiteOpenHelper implementation.
 */
public final class EventDatabaseHelper extends SQLiteOpenHelper {


    public EventDatabaseHelper(Context parent, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(parent, name, factory, version);
    }

    /* Creates tables and indices for the database. */
    @Override
    public void onCreate(SQLiteDatabase db) {
        // The cast assumes ALL holds only EventTable entries. Each table name is joined into the
        // SQL unquoted, so it must be a valid SQL identifier.
        for (EventTable tableDef: (List<EventTable>) EventTable.ALL) {
            // Throws NullPointerException if an entry is null, before any SQL for it runs.
            tableDef.getClass();
            String tableName = tableDef.tableName;
            // IF NOT EXISTS turns a repeated creation of a table or an index into a no-op rather
            // than an error.
            db.execSQL(TextBlocks
                    .trimIndent("\n"
                            + "            CREATE TABLE IF NOT EXISTS " + tableName + "\n"
                            + "            (\n"
                            + "            _id INTEGER PRIMARY KEY AUTOINCREMENT,\n"
                            + "             session_id TEXT,\n"
                            + "             event_timestamp INTEGER,\n"
                            + "             event_data TEXT\n"
                            + "            );\n"
                            + "            ")
            );

            // The index name is the table name plus "_event_timestamp", so a table named events
            // gets the index events_event_timestamp.
            db.execSQL(TextBlocks
                    .trimIndent("\n"
                            + "            CREATE INDEX IF NOT EXISTS " + tableName + "_event_timestamp\n"
                            + "            ON " + tableName + "(event_timestamp);\n"
                            + "            ")
            );
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

}
