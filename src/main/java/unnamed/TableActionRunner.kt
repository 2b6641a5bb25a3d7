/*
 * Runs each schema of the action holder against the database in order, awaiting each statement
 * before starting the next. With a null database, every method returns Unit and does nothing.
 * runCreate picks a statement builder by schema kind, while runMigrate and runRefresh use each
 * schema's own statement.
 */
package unnamed

import android.database.sqlite.SQLiteDatabase

class TableActionRunner(val database: SQLiteDatabase?, val actions: ActionHolder) {
    suspend fun runCreate(): Any? {
        database ?: return Unit
        for (schema in actions.schemas as List<TableSchema>) {
            // Kinds 0 to 5 each map to their own builder, and any other kind falls to the last
            // branch.
            when (schema.kind) {
                0 -> StatementRunner.await(UiUtils.execute(database, SchemaCallback(schema, 1)))
                1 -> StatementRunner.await(UiUtils.execute(database, SchemaTask(schema, 26)))
                2 -> StatementRunner.await(UiUtils.execute(database, SchemaStep(schema, 1)))
                3 -> StatementRunner.await(UiUtils.execute(database, SchemaTask(schema, 28)))
                4 -> StatementRunner.await(UiUtils.execute(database, SchemaOperation(schema, 0)))
                5 -> StatementRunner.await(UiUtils.execute(database, SchemaOperation(schema, 3)))
                else -> StatementRunner.await(UiUtils.execute(database, SchemaOperation(schema, 5)))
            }
        }
        return Unit
    }

    suspend fun runMigrate(): Any? {
        database ?: return Unit
        for (schema in actions.schemas as List<TableSchema>)
            StatementRunner.await(schema.statement(database))
        return Unit
    }

    suspend fun runRefresh(): Any? {
        database ?: return Unit
        for (schema in actions.schemas as List<TableSchema>) {
            StatementRunner.await(schema.statement(database))
        }
        return Unit
    }
}
