/*
 * An ii2 table that, after the base constructor runs, replaces tableName with the name quoted as
 * an SQL string literal.
 */
package com.bitmovin.player.core.R;

import android.database.DatabaseUtils;

import unnamed.de2;
import unnamed.ii2;

public final class SqlEscapedTable extends ii2 {
    public SqlEscapedTable(de2 databaseProvider, String name) {
        super(databaseProvider, name);
        tableName = DatabaseUtils.sqlEscapeString(name);
    }
}
