/*
 * Describes one partner's promotion offer for a user; partnerId, isSelectable and isTrialAvailable
 * are required, while hasSubscription and isNew default to false.
 */
package nl.elletec.buienradar.domain.promotions

data class PromotionOffersForUser(
    val partnerId: String,
    val campaignId: String?,
    val displayName: String?,
    val shortDescription: String?,
    val promoPicture: String?,
    val isSelectable: Boolean,
    val introduction: String?,
    val logo: String?,
    val isTrialAvailable: Boolean,
    val savings: Int?,
    val hasSubscription: Boolean = false,
    val isNew: Boolean = false,
)
