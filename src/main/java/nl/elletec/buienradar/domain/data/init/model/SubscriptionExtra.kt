/*
 * Domain model for a subscription extra, filled field by field from SubscriptionExtraEntity;
 * accepted defaults to null.
 */
package nl.elletec.buienradar.domain.data.init.model

data class SubscriptionExtra(
    val id: String,
    val displayName: String,
    val description: String,
    val accepted: Boolean? = null
)
