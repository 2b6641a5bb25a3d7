/*
 * Injectable use case that hands back the repository's promotion offers result unchanged, wrapped
 * in a TResult.
 */
package nl.elletec.buienradar.domain.promotions

import com.valraro.broom.common.TResult
import javax.inject.Inject

class GetPromotionOffers @Inject constructor(
    private val promotionOffersRepository: PromotionOffersRepository
) {
    /**
     * Holds no state, so every call asks the repository again.
     */
    suspend operator fun invoke(): TResult<out List<PromotionOffers>> =
        promotionOffersRepository.getPromotions()

}
