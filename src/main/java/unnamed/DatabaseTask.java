/*
 * Runs one of two SQLite writes on the database passed to invoke, chosen by action: 0 queues an
 * event row, and any other value upserts a form.
 */
package unnamed;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

public final class DatabaseTask extends LambdaBase2 implements Function1 {

    public final String id;
    public final int action;
    public final String value;

    public DatabaseTask(int action, String id, String value) {
        super(1);
        this.action = action;
        this.id = id;
        this.value = value;
    }

    public final Object invoke(Object obj) {
        switch (action) {
            case 0: {
                SQLiteDatabase db = (SQLiteDatabase) obj;
                // INSERT OR IGNORE skips a row that would break a table constraint instead of
                // failing; value is bound as createdAt.
                String sql = "INSERT OR IGNORE INTO defaulteventqueue (id, createdAt)" + " VALUES (?, ?)";

                db.getClass();
                db.execSQL(sql, new Object[] {id, value});
                return Unit.INSTANCE;
            }
            default: {
                SQLiteDatabase database = (SQLiteDatabase) obj;
                ContentValues values = new ContentValues();
                values.put("id", id);
                values.put("form", value);
                // replace deletes any conflicting row and inserts the new one; its row ID, or -1
                // on error, is narrowed to int.
                int result = (int)database.replace("forms", null, values);
                return result;
            }
        }
    }
}
