/*
 * Fetches voucher details from the holder's first service, which must be a PromotionApi.
 */
package unnamed

suspend fun MultiServiceHolder.requestVoucherDetails(
    accessToken: String,
    expiryDate: String,
    eligibilityId: String,
    banner: Int
): Any? {
    return (first as PromotionApi).getVoucherDetails(accessToken, expiryDate, eligibilityId, banner)
}
