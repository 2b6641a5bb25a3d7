/*
 * Extends the subscription date through the promotions repository, keyed by the stored purchase
 * token and the selected location's country code.
 */
package nl.elletec.buienradar.domain.promotions

import javax.inject.Inject
import nl.elletec.buienradar.domain.account.billing.repository.SubscriptionRepository
import nl.elletec.buienradar.domain.location.usecases.GetSelectedLocation
import nl.elletec.buienradar.domain.utils.common.TResult

/**
 * Usecase to extend the subscription date for the current purchase token and selected location.
 */
class ExtendSubscriptionDate @Inject constructor(
        private val promotionOffersRepository: PromotionOffersRepository,
        private val subscriptionRepository: SubscriptionRepository,
        private val getSelectedLocation: GetSelectedLocation,
) {

    suspend operator fun invoke() : TResult<Boolean> {
        val location = getSelectedLocation()
        // The purchase token is used as user ID; there is no account-ID branch like
        // GetPromotionOffersForUser has.
        val userId = subscriptionRepository.getPurchaseToken()
        // The repository's result is returned unchanged.
        return promotionOffersRepository.extendSubscriptionDate(userId, location.countryCode)
    }
}
