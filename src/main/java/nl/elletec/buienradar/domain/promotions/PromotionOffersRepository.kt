/*
 * Declares the promotions data source: voucher details for a partner, transaction id and secret;
 * the offer list for a purchase token and country; and extending a subscription date, each wrapped
 * in a TResult.
 */
package nl.elletec.buienradar.domain.promotions

import nl.elletec.buienradar.domain.utils.common.TResult

interface PromotionOffersRepository {
    suspend fun getPromotionVoucherDetails(
        partnerId: String,
        transactionId: String,
        secret: String,
        platformId: Int,
    ):TResult<PromotionOffersVoucherDetails>

    suspend fun getPromotionsForUser(
        purchaseToken: String?,
        countryCode: String,
        platformId: Int,
    ): TResult<List<PromotionOffersForUser>>

    suspend fun extendSubscriptionDate(
        purchaseToken: String?,
        countryCode: String,
    ): TResult<Boolean>
}
