/*
 * Holds a user's subscription state: its type, start time, billing period text and whether it
 * renews automatically.
 */
package nl.elletec.buienradar.domain.account.billing.model

data class SubscriptionDetails(
    val subscriptionType: SubscriptionType?,
    val startDate: Long?,
    val billingPeriod: String?,
    val isAutoRenewing: Boolean,
)
