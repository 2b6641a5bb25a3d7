/*
 * Holds the pictures, texts, code and links of one voucher offer; every field is nullable, and the
 * optional link pair defaults to null.
 */
package nl.elletec.buienradar.domain.promotions

data class PromotionOffersVoucherDetails(
    val promoPicture: String?,
    val logo: String?,
    val displayName: String?,
    val largeDescription: String?,
    val voucherCode: String?,
    val redeemLink: String?,
    val redeemText: String?,
    val terms: String?,
    val errorText: String?,
    val errorCode: String?,
    val optionalLink: String? = null,
    val optionalLinkLabel: String? = null,
)
