/*
 * Data-layer record of one subscription extra; accepted defaults to null when not given.
 */
package nl.elletec.buienradar.data.components.account.plussubscriptions

data class SubscriptionExtraEntity(
    val id: String,
    val displayName: String,
    val description: String,
    val accepted: Boolean? = null
)
