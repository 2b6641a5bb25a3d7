package nl.elletec.buienradar.data.components.account.model

/**
 * The account's subscription as the verify endpoint sends it; the dates are unparsed.
 */
data class AccountSubscriptionStatusEntity(
    val id: String,
    val subscriptionStatus: Int,
    val isTrial: Boolean?,
    val startDate: String?,
    val endDate: String?,
    val subscriptionTier: Int?,
)
