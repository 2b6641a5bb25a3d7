/*
 * Supplies SQL and database setup steps chosen by kind. createTableSql returns a CREATE TABLE IF
 * NOT EXISTS statement for campaigns when kind is 0 and for defaultevents otherwise. createTables
 * wraps a step built for this schema in UiUtils.createDatabaseFlow, with its own step for each
 * kind 0 to 5 and one shared step for all others.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

public final class TableSchema {

    public final int kind;

    public TableSchema(int i) {
        this.kind = i;
    }

    public final String createTableSql() {
        switch (kind) {
            // Placeholders fill in array order: table name first, then eleven columns, so id is
            // the VARCHAR primary key and timesShown, resetDuration and lastShown are INTEGER
            // DEFAULT 0.
            case 0:return String.format("CREATE TABLE IF NOT EXISTS %s (%s VARCHAR PRIMARY KEY, %s VARCHAR, %s INTEGER DEFAULT 0, %s VARCHAR, %s VARCHAR, %s VARCHAR, %s VARCHAR, %s VARCHAR, %s VARCHAR, %s INTEGER DEFAULT 0, %s INTEGER DEFAULT 0);",
                new Object[]{"campaigns", "id", "status", "timesShown", "formId", "targetingId", "createdAt", "lastModified", "bannerPosition", "targetingRuleByteArray", "resetDuration", "lastShown"});default:return String.format("CREATE TABLE IF NOT EXISTS %s (%s VARCHAR PRIMARY KEY, %s VARCHAR, %s VARCHAR, %s VARCHAR, %s VARCHAR, %s VARCHAR, %s VARCHAR, %s INTEGER DEFAULT 0, %s VARCHAR);",
                    new Object[]{"defaultevents", "id", "targetingId", "campaignId", "campaignFormId", "modules", "bannerPosition", "createdAt", "resetDuration", "lastModifiedAt"});}}

    public final ld2 createTables(SQLiteDatabase sQLiteDatabase) {int i = this.kind;

        // Throws NullPointerException for a null database before any step is built.
        sQLiteDatabase.getClass();
        switch (i) {
            case 0:return UiUtils.createDatabaseFlow(sQLiteDatabase, new TableCreation(this, 0));
            case 1:return UiUtils.createDatabaseFlow(sQLiteDatabase, new ComponentFactory2(this, 25));
            case 2:return UiUtils.createDatabaseFlow(sQLiteDatabase, new TableUpdate(this, 0));
            case 3:return UiUtils.createDatabaseFlow(sQLiteDatabase, new ComponentFactory2(this, 27));
            case 4:return UiUtils.createDatabaseFlow(sQLiteDatabase, new ComponentFactory2(this, 29));
            case 5:return UiUtils.createDatabaseFlow(sQLiteDatabase, new SchemaMigration(this, 2));
            default:return UiUtils.createDatabaseFlow(sQLiteDatabase, new SchemaMigration(this, 4));}}
}
