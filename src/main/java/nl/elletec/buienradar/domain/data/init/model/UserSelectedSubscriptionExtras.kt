/*
 * Bundles a list of subscription extras with a transaction id, a user and a further string.
 */
package nl.elletec.buienradar.domain.data.init.model

data class UserSelectedSubscriptionExtras(
    val offers: List<SubscriptionExtra>,
    val transactionId: String,
    val user: User,
    val extra: String
)
