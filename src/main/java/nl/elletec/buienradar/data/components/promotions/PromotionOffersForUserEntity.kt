/*
 * Holds one promotion offer as a data class; only partnerId is non-null, so every other property
 * needs a null check before use.
 */
package nl.elletec.buienradar.data.components.promotions

data class PromotionOffersForUserEntity(
	val partnerId: String,
	val campaignId: String?,
	val displayName: String?,
	val shortDescription: String?,
	val promoPicture: String?,
	val isSelectable: Boolean?,
	val introduction: String?,
	val logo: String?,
	val savings: Int?,
	val subscriptionPlatform: Int?,
	val isTrialAvailable: Boolean?
)
