/*
 * Holds voucher details with redeem fields and an error text and code side by side; every property
 * is nullable.
 */
package nl.elletec.buienradar.data.components.promotions

data class PromotionOffersVoucherDetailsEntity(
	val promoPicture: String?,
	val logo: String?,
	val displayName: String?,
	val largeDescription: String?,
	val voucherCode: String?,
	val redeemLink: String?,
	val redeemText: String?,
	val terms: String?,
	val errorText: String?,
	val errorCode: String?
)
