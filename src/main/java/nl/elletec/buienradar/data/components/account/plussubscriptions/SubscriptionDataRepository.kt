/*
 * Implements SubscriptionRepository by delegating to BillingService, while keeping the stored Plus
 * flag in PreferenceService in step with what billing reports. hasStoreSubscription writes each
 * non-null store answer to that flag and reads the flag back when billing returns null. A
 * successful purchase sets the flag to true and hides the info badge. purchaseSuccessFull is read
 * from billingService on each access.
 */
package nl.elletec.buienradar.data.components.account.plussubscriptions

import android.app.Activity

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow

import nl.elletec.buienradar.data.components.account.billing.BillingService
import nl.elletec.buienradar.data.components.preferences.PreferenceService
import nl.elletec.buienradar.domain.account.billing.model.SubscriptionDetails
import nl.elletec.buienradar.domain.account.billing.model.SubscriptionPricing
import nl.elletec.buienradar.domain.account.billing.model.SubscriptionType
import nl.elletec.buienradar.domain.account.billing.repository.SubscriptionRepository

class SubscriptionDataRepository @Inject constructor(
    private val billingService: BillingService,
    private val preferenceService: PreferenceService
) : SubscriptionRepository {

    override val purchaseSuccessFull: MutableStateFlow<Boolean>
        get() = billingService.purchaseSuccessFull

    override suspend fun getPurchaseToken(): String {
        // A null token from billing is returned as an empty string.
        return billingService.getPurchaseToken().orEmpty()
    }

    override suspend fun getSubscriptionDateDetails(): SubscriptionDetails {
        return billingService.getPurchaseDetails()
    }

    override suspend fun getSubscriptionPrice(): SubscriptionPricing {
        return billingService.getSubscriptionPrice()
    }

    // Falls back to the last stored answer when the store gives none
    override suspend fun hasStoreSubscription(): Boolean {
        // If billing returns false, false is stored and returned; if billing returns null, nothing
        // is written and the last stored value is returned.
        return billingService.hasSubscription()?.also {
            preferenceService.lastKnownPlusResponse = it
        } ?: preferenceService.lastKnownPlusResponse
    }

    override suspend fun isTrialAvailable(): Boolean {
        return billingService.isTrialAvailable()
    }

    override suspend fun purchaseSubscription(
        activity: Activity,
        subscriptionType: SubscriptionType
    ): Boolean {
        // The result of startPurchase is returned unchanged, and the preference updates run only
        // when it is true.
        return billingService.startPurchase(activity, subscriptionType).also { success ->
            if (success) {
                preferenceService.lastKnownPlusResponse = true
                preferenceService.setInfoBadgeVisibility(false)
            }
        }
    }

    override fun resetPurchaseState() {
        billingService.resetPurchaseState()
    }
}
