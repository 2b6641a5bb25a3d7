/*
 * Declares the billing contract that the use cases in this package call for purchasing, checking
 * the store subscription, reading the token, dates, trial availability and price. All members
 * suspend except resetPurchaseState and the purchaseSuccessFull flow.
 */
package nl.elletec.buienradar.domain.account.billing.repository

import android.app.Activity

import kotlinx.coroutines.flow.MutableStateFlow

import nl.elletec.buienradar.domain.account.billing.model.SubscriptionDetails
import nl.elletec.buienradar.domain.account.billing.model.SubscriptionPricing
import nl.elletec.buienradar.domain.account.billing.model.SubscriptionType

interface SubscriptionRepository {

    /**
     * Because this is a mutable flow, any holder of the repository can both observe and set the
     * purchase outcome.
     */
    val purchaseSuccessFull: MutableStateFlow<Boolean>
    suspend fun purchaseSubscription(activity: Activity, subscriptionType: SubscriptionType): Boolean
    suspend fun hasStoreSubscription(): Boolean
    /**
     * CheckPlusStatus sends this value as the subscription number on the PurchasedPlus analytics
     * event.
     */
    suspend fun getPurchaseToken(): String
    suspend fun getSubscriptionDateDetails(): SubscriptionDetails
    suspend fun isTrialAvailable(): Boolean
    suspend fun getSubscriptionPrice(): SubscriptionPricing
    fun resetPurchaseState()
}
