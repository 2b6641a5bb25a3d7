/*
 * Requests a partner's promotion voucher code, identifying the device by its id plus a SHA-256
 * hash, and treats a success without a usable code as a failure.
 */
package nl.elletec.buienradar.domain.promotions

import javax.inject.Inject
import nl.elletec.buienradar.domain.extensions.toSha256
import nl.elletec.buienradar.domain.identifier.GetDeviceIdentifier
import nl.elletec.buienradar.domain.utils.common.TResult

class GetPromotionVoucherCode @Inject constructor(
    private val promotionOffersRepository: PromotionOffersRepository,
    private val getDeviceIdentifier: GetDeviceIdentifier
) {
    suspend fun invoke(partnerId: String): TResult<PromotionVoucherCode> {
        // If there is no device id, no request is made and the caller gets a failure wrapping a
        // bare Throwable.
        val deviceId = getDeviceIdentifier.invoke()
            ?: return TResult.failure(Throwable())
        // The hash sent along with the device id is SHA256(deviceId + secret key).
        val hash = (deviceId + "SECRET_KEY_PLACEHOLDER".reversed())
            .toSha256()

        val offerResult = promotionOffersRepository.getPromotionVoucherCode(partnerId, deviceId, hash)

        return when {
            // A Success whose voucherCode is null or empty becomes a failure, and repository
            // failures pass through unchanged.
            offerResult is TResult.Success && offerResult.value.voucherCode.isNullOrEmpty() ->
                return TResult.failure(Throwable())
            else -> offerResult
        }
    }
}
