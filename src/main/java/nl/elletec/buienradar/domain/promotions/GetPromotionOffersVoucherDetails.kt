/*
 * Fetches a partner's voucher details by choosing an identifier for the current user, appending a
 * fixed suffix made by reversing a string literal, hashing that with toSha256 and passing the
 * identifier and hash to PromotionOffersRepository. Logged-in users with only an account
 * subscription use their account user id. Everyone else uses the stored purchase token. Each
 * branch sends its own platformId.
 */
package nl.elletec.buienradar.domain.promotions

import javax.inject.Inject
import nl.elletec.buienradar.domain.account.billing.repository.SubscriptionRepository
import nl.elletec.buienradar.domain.account.billing.usecases.HasStoreSubscription
import nl.elletec.buienradar.domain.account.login.AuthenticationService
import nl.elletec.buienradar.domain.account.login.usecases.IsLoggedIn
import nl.elletec.buienradar.domain.account.subscription.usecases.HasAccountSubscription
import nl.elletec.buienradar.domain.extensions.toSha256
import nl.elletec.buienradar.domain.utils.common.TResult

class GetPromotionOffersVoucherDetails @Inject constructor(
    private val promotionOffersRepository: PromotionOffersRepository,
    private val subscriptionRepository: SubscriptionRepository,
    private val isLoggedIn: IsLoggedIn,
    private val hasAccountSubscription: HasAccountSubscription,
    private val authenticationService: AuthenticationService,
    private val hasStoreSubscription: HasStoreSubscription
) {

    /**
     * Returns a failure wrapping a bare Throwable, without calling the repository, when the chosen
     * identifier is null; otherwise returns the repository's result unchanged.
     */
    suspend operator fun invoke(partnerId: String): TResult<PromotionOffersVoucherDetails> {
        // The checks short-circuit left to right, so the subscription checks run only for
        // logged-in users, and a user with both store and account subscriptions takes the else
        // branch.
        return when {
            // Account subscribers without a store subscription are identified by their account user id
            isLoggedIn() && !hasStoreSubscription() && hasAccountSubscription() -> {
                val userId = authenticationService.getAccountUserID() ?: return TResult.failure(
                    Throwable()
                )
                val userAuthHashSecret = userId + "PLACEHOLDER_SECRET".reversed()
                val userAuthHash = userAuthHashSecret.toSha256()
                promotionOffersRepository.getPromotionVoucherDetails(
                    partnerId = partnerId,
                    transactionId = userId,
                    secret = userAuthHash,
                    platformId = 0
                )
            }
            else -> {
                // Logged-out users and users with no subscription also land here, so a missing
                // purchase token yields a failure.
                val userId = subscriptionRepository.getPurchaseToken() ?: return TResult.failure(
                    Throwable()
                )
                val userAuthHashSecret = userId + "PLACEHOLDER_SECRET".reversed()
                val userAuthHash = userAuthHashSecret.toSha256()
                promotionOffersRepository.getPromotionVoucherDetails(
                    partnerId = partnerId,
                    transactionId = userId,
                    secret = userAuthHash,
                    platformId = 2
                )
            }
        }
    }
}
