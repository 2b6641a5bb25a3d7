/*
 * Combines the account check and the store check. An account subscription returns true at once,
 * without querying the store. Otherwise the store result decides: a store subscription triggers an
 * account sync, and no subscription turns the info badge on.
 */
package nl.elletec.buienradar.domain.account.subscription.usecases

import javax.inject.Inject
import nl.elletec.buienradar.domain.account.billing.usecases.HasStoreSubscription
import nl.elletec.buienradar.domain.sharedPreferences.PresentationPreferences

class HasPlusSubscription @Inject constructor(
    private val preferenceService: PresentationPreferences,
    private val hasAccountSubscription: HasAccountSubscription,
    private val hasStoreSubscription: HasStoreSubscription,
    private val performAccountSubscriptionSync: PerformAccountSubscriptionSync,
) {
    suspend operator fun invoke(): Boolean {
        if (hasAccountSubscription()) {
            return true
        }
        val hasStoreSubscription = hasStoreSubscription()

        // The sync is awaited before returning, so the caller waits for it to finish.
        if (hasStoreSubscription) {
            performAccountSubscriptionSync()
        }
        if (!hasStoreSubscription) {
            preferenceService.setInfoBadgeVisibility(true)
        }
        return hasStoreSubscription
    }
}
