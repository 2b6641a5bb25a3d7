/*
 * Carries a voucher code with optional error text and error code, all nullable.
 */
package nl.elletec.buienradar.domain.promotions

data class PromotionVoucherCode(
    val voucherCode: String?,
    val errorText: String?,
    val errorCode: String?
)
