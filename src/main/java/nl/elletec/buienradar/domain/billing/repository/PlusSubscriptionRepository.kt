/*
 * Declares the billing operations: listing offers, buying and checking the subscription, reading a
 * nullable purchase token and submitting chosen extras. Every member except the purchase flow and
 * its reset is a suspend function.
 */
package nl.elletec.buienradar.domain.billing.repository

import com.valraro.broom.common.TResult

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow

import nl.elletec.buienradar.domain.billing.model.PlusOffers
import nl.elletec.buienradar.domain.data.init.model.SubscriptionExtra
import nl.elletec.buienradar.domain.data.init.model.UserSelectedSubscriptionExtras

interface PlusSubscriptionRepository  {
    /**
     * Typed as MutableStateFlow, so any holder of this interface can write the value as well as
     * observe it.
     */
    @ExperimentalCoroutinesApi
    val purchaseSuccessFull: MutableStateFlow<Boolean>
    fun resetPurchaseState()

    suspend fun getActiveOffers(): TResult<List<SubscriptionExtra>>
    suspend fun getActiveOffersForUser(transactionId: String) : TResult<List<SubscriptionExtra>>
    suspend fun purchasePlusSubscription(): Boolean
    suspend fun hasPlusSubscription(): Boolean
    suspend fun getPurchaseToken(): String?
    suspend fun sendSelectedExtrasToServer(userSelectedSubscriptionExtras: UserSelectedSubscriptionExtras): TResult<PlusOffers>
}
