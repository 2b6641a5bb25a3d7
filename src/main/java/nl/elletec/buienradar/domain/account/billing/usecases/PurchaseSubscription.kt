/*
 * Starts a purchase of the chosen subscription type through the repository, passing the activity
 * along. The repository's Boolean result is returned unchanged to the caller.
 */
package nl.elletec.buienradar.domain.account.billing.usecases

import android.app.Activity

import javax.inject.Inject

import nl.elletec.buienradar.domain.account.billing.model.SubscriptionType
import nl.elletec.buienradar.domain.account.billing.repository.SubscriptionRepository

class PurchaseSubscription @Inject constructor(
    private val subscriptionRepository: SubscriptionRepository
) {
    suspend operator fun invoke(activity: Activity, subscriptionType: SubscriptionType): Boolean {
        return subscriptionRepository.purchaseSubscription(activity, subscriptionType)
    }
}
