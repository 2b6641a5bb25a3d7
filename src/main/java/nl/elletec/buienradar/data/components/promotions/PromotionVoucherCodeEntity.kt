/*
 * Holds a voucher code, error text and error code, each nullable.
 */
package nl.elletec.buienradar.data.components.promotions

data class PromotionVoucherCodeEntity(

    val voucherCode: String?,

    val errorText: String?,

    val errorCode: String?,

    )
