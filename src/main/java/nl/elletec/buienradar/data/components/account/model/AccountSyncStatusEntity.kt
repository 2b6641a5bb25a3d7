package nl.elletec.buienradar.data.components.account.model

/**
 * The answer of the account sync; statusCode 1 means the sync succeeded.
 */
data class AccountSyncStatusEntity(
    val statusCode: Int,
)
