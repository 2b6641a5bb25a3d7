package nl.elletec.buienradar.domain.promotions

import javax.inject.Inject
import nl.elletec.buienradar.domain.account.billing.repository.SubscriptionRepository
import nl.elletec.buienradar.domain.account.billing.usecases.HasStoreSubscription
import nl.elletec.buienradar.domain.account.login.AuthenticationService
import nl.elletec.buienradar.domain.account.login.usecases.IsLoggedIn
import nl.elletec.buienradar.domain.account.subscription.usecases.HasAccountSubscription
import nl.elletec.buienradar.domain.location.usecases.GetSelectedLocation
import nl.elletec.buienradar.domain.utils.common.TResult

/**
 * Usecase to get a list of active promotions for a user.
 */
class GetPromotionOffersForUser @Inject constructor(
    private val promotionOffersRepository: PromotionOffersRepository,
    private val subscriptionRepository: SubscriptionRepository,
    private val getSelectedLocation: GetSelectedLocation,
    private val isLoggedIn: IsLoggedIn,
    private val hasAccountSubscription: HasAccountSubscription,
    private val authenticationService: AuthenticationService,
    private val hasStoreSubscription: HasStoreSubscription,
) {

    suspend operator fun invoke(): TResult<List<PromotionOffersForUser>> {
        // Fetched before branching because both paths send its country code.
        val location = getSelectedLocation()

        // The account path needs all three conditions, so a store subscription always takes
        // precedence over an account subscription.
        if (isLoggedIn() && !hasStoreSubscription() && hasAccountSubscription()) {
            // The user is logged in with an Account subscription and has no Store subscription.
            // Get the account user ID and fetch the Promotions for it (pass type 0).
            val purchaseToken = authenticationService.getAccountUserID()
            val result =
                promotionOffersRepository.getPromotionsForUser(
                    purchaseToken,
                    location.countryCode,
                    0
                )

            // An empty success becomes a failure, so Success always carries at least one offer;
            // failures pass through unchanged.
            return if (result is TResult.Success && result.value.isEmpty()) {
                TResult.Failure(IllegalArgumentException("No promotions available"))
            } else
                result
        } else {
            // The user is not logged in, has a Store subscription or has no Account subscription.
            // Get the PurchaseToken and fetch the Promotions for it (pass type 2).
            val purchaseToken = subscriptionRepository.getPurchaseToken()
            // Same empty-list rule as the account path; only the ID source and the type (2 instead
            // of 0) differ.
            val result =
                promotionOffersRepository.getPromotionsForUser(
                    purchaseToken,
                    location.countryCode,
                    2
                )
            return if (result is TResult.Success && result.value.isEmpty()) {
                TResult.Failure(IllegalArgumentException("No promotions available"))
            } else
                result
        }
    }
}
