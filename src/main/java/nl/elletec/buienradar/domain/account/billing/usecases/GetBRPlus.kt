/*
 * Starts a Plus purchase and passes the outcome to CheckPlusStatus, which decides whether the
 * success path and callback run.
 */
package nl.elletec.buienradar.domain.account.billing.usecases

import android.app.Activity

import javax.inject.Inject

import kotlinx.coroutines.delay

import nl.elletec.buienradar.domain.account.billing.model.SubscriptionType

class GetBRPlus @Inject constructor(
    private val purchaseSubscription: PurchaseSubscription,
    private val checkPlusStatus: CheckPlusStatus,
    private val isTrialAvailable: IsTrialAvailable
) {
    suspend operator fun invoke(
          activity : Activity,
          subscriptionType: SubscriptionType,
          isScreenStart: Boolean = false,
          sourceScreenTag : String,
          fromTag: String? = null,
          successResult: suspend () -> Unit ={}
      )
    {
        // This is read before the delay and the purchase, so the value passed on reflects the
        // state before buying.
        val trialAllowed = isTrialAvailable()
        if(isScreenStart)
           // At screen start the purchase waits one second; otherwise it begins immediately.
           delay(1000)
        val isPurchased = purchaseSubscription(activity, subscriptionType)
        // A false isPurchased still goes through here, and the success path may run if Plus
        // already exists.
        checkPlusStatus(isPurchased, subscriptionType, trialAllowed, sourceScreenTag, fromTag, successResult)
    }
}
