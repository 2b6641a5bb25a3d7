/*
 * Function object whose variant picks a database step: create the forms table, return true, create
 * or recreate the telemetry or queue table, or by default return z94.b(tl2.i). Each SQL variant
 * takes a SQLiteDatabase and returns yma.a. The recreate variants drop the table first, so its
 * rows are lost. The plain create variants leave an existing table and its rows untouched.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

import java.util.Arrays;

public final class SchemaMigration extends LambdaBase2 implements q44 {
    public final int variant;

    public SchemaMigration(Object obj, int variant) {
        super(1);
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj) {
        yma unit = yma.a;
        switch (this.variant) {
            case 0: {
                SQLiteDatabase database = (SQLiteDatabase) obj;
                // Produces "CREATE TABLE IF NOT EXISTS forms (id VARCHAR PRIMARY KEY, form
                // VARCHAR);".
                database.execSQL(String.format("CREATE TABLE IF NOT EXISTS %s (%s VARCHAR PRIMARY KEY, %s VARCHAR);", Arrays.copyOf(new Object[]{"forms", "id", "form"}, 3)));
                return unit;
            }
            case 1:
                return Boolean.TRUE;
            case 2: {
                SQLiteDatabase database = (SQLiteDatabase) obj;
                // Dropping first ensures the new table has the id/log schema even when an older
                // telemetry table with different columns exists.
                database.execSQL(String.format("DROP TABLE IF EXISTS %s", Arrays.copyOf(new Object[]{"telemetry"}, 1)));
                database.execSQL(String.format("CREATE TABLE IF NOT EXISTS %s (%s INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, %s VARCHAR);", Arrays.copyOf(new Object[]{"telemetry", "id", "log"}, 3)));
                return unit;
            }
            case 3: {
                SQLiteDatabase database = (SQLiteDatabase) obj;
                // Without a drop, an existing telemetry table keeps its current columns and rows,
                // whatever its schema.
                database.execSQL(String.format("CREATE TABLE IF NOT EXISTS %s (%s INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, %s VARCHAR);", Arrays.copyOf(new Object[]{"telemetry", "id", "log"}, 3)));
                return unit;
            }
            case 4: {
                SQLiteDatabase database = (SQLiteDatabase) obj;
                // Same drop-then-create order as the telemetry case, giving an autoincrement id
                // column and a feedback column.
                database.execSQL(String.format("DROP TABLE IF EXISTS %s", Arrays.copyOf(new Object[]{"queue"}, 1)));
                database.execSQL(String.format("CREATE TABLE IF NOT EXISTS %s (%s INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, %s VARCHAR);", Arrays.copyOf(new Object[]{"queue", "id", "feedback"}, 3)));
                return unit;
            }
            case 5: {
                SQLiteDatabase database = (SQLiteDatabase) obj;
                database.execSQL(String.format("CREATE TABLE IF NOT EXISTS %s (%s INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, %s VARCHAR);", Arrays.copyOf(new Object[]{"queue", "id", "feedback"}, 3)));
                return unit;
            }
            default: {
                wn2 dispatcher = tw2.a;
                return z94.b(tl2.i);
            }
        }
    }
}
