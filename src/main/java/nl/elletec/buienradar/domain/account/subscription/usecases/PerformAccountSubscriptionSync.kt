package nl.elletec.buienradar.domain.account.subscription.usecases

import javax.inject.Inject

import nl.elletec.buienradar.domain.account.AccountRepository
import nl.elletec.buienradar.domain.account.billing.repository.SubscriptionRepository
import nl.elletec.buienradar.domain.account.billing.usecases.HasStoreSubscription
import nl.elletec.buienradar.domain.account.login.usecases.IsLoggedIn
import nl.elletec.buienradar.domain.account.login.usecases.UpdateAccountDetails

/**
 * Checks whether a user is premium according to the store, while account says otherwise.
 * If this is the case, we try to sync with the account
 */
class PerformAccountSubscriptionSync @Inject constructor(
    private val hasStoreSubscription: HasStoreSubscription,
    private val hasAccountSubscription: HasAccountSubscription,
    private val accountRepository: AccountRepository,
    private val subscriptionRepository: SubscriptionRepository,
    private val updateAccountDetails: UpdateAccountDetails,
    private val isLoggedIn: IsLoggedIn
) {
    /**
     * Stops unless the user is logged in, the account has no subscription and the store has one,
     * so the purchase token is read only when a sync is needed.
     */
    suspend operator fun invoke() {
        if (!isLoggedIn()) {
            return
        }
        if (hasAccountSubscription()) {
            return
        }
        if (!hasStoreSubscription()) {
            return
        }
        val token = subscriptionRepository.getPurchaseToken()
        accountRepository.performSync(token)
        // Runs after performSync, so account details are reloaded only once the sync call has
        // returned.
        updateAccountDetails()
    }
}
