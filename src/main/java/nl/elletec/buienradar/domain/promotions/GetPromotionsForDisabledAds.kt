/*
 * Use case with no input that returns the active promotions for disabled ads as reported by the
 * injected PromotionOffersRepository.
 */
package nl.elletec.buienradar.domain.promotions

import javax.inject.Inject
import nl.elletec.buienradar.domain.utils.common.TResult

class GetPromotionsForDisabledAds @Inject constructor(
    private val promotionOffersRepository: PromotionOffersRepository
) {
    suspend operator fun invoke(): TResult<List<PromotionsForDisabledAds>> =
        promotionOffersRepository.getActivePromotionsForDisabledAds()
}
