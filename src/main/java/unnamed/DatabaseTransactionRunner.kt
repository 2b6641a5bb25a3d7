/*
 * Runs suspend blocks inside transactions on the owner's database and hands out prepared
 * statements. runInTransaction delegates to execute, which begins a transaction whose mode depends
 * on the TransactionType ordinal. It then runs the block with a TransactionBlockScope and marks
 * success only if the block returns normally. endTransaction runs in finally, so the transaction
 * is ended on every path.
 */
package unnamed

public class DatabaseTransactionRunner(
    public val owner: ConnectionOwner
) : SyncTarget, ConnectionRunner {
    override suspend fun <R> runInTransaction(type: TransactionType, block: suspend (TransactionBlockScope) -> R): R =
        execute(type, block)

    override suspend fun <R> useConnection(sql: String, block: (SqlStatement) -> R): R =
        owner.prepare(sql).use { block(it) }

    override fun getCoroutineScope(): ConnectionScope =
        owner

    override suspend fun isInTransaction(): Boolean =
        owner.database.inTransaction()

    public suspend fun <R> execute(type: TransactionType, block: suspend (TransactionBlockScope) -> R): R {
        val database = owner.database
        database.inTransaction()
        // Ordinal 0 tries a reflective begin on the thread session, 1 begins non-exclusively and 2
        // uses the plain begin; any other ordinal throws.
        when (type.ordinal) {
            0 -> {
                val sqLiteDatabase = database.sqLiteDatabase
                val beginMethod = SupportDatabase.beginTransactionMethod
                // If either reflected method is unavailable, execution falls back to
                // database.beginTransaction.
                if (beginMethod.value != null) {
                    val sessionMethod = SupportDatabase.threadSessionMethod
                    if (sessionMethod.value != null) {
                        val begin = beginMethod.value!!
                        val getSession = sessionMethod.value!!
                        // Begins the transaction directly on the database's thread session via reflection.
                        val session = checkNotNull(getSession.invoke(sqLiteDatabase))
                        // checkNotNull throws IllegalStateException before any transaction starts
                        // if no session is returned.
                        begin.invoke(session, 0, null, 0, null)
                    } else {
                        database.beginTransaction()
                    }
                } else {
                    database.beginTransaction()
                }
            }
            1 -> database.beginTransactionNonExclusive()
            2 -> database.beginTransaction()
            else -> throw NoWhenBranchMatchedException()
        }
        try {
            val result = block(TransactionBlockScope(this, 1))
            // Skipped when the block throws, so endTransaction then closes the transaction without
            // it being marked successful.
            database.setTransactionSuccessful()
            return result
        } finally {
            database.endTransaction()
            if (!database.inTransaction()) {
            }
        }
    }
}
