/*
 * Runs the follow-up after a Plus purchase attempt. If the purchase succeeded or the account
 * already has Plus, it sends analytics events, may schedule a trial notification, syncs the
 * account subscription, updates notification user attributes and then invokes the caller's
 * callback. The steps run in order in one coroutine, so successResult runs only after the sync and
 * the attribute update return. When neither condition holds, nothing happens and the callback is
 * never invoked.
 */
package nl.elletec.buienradar.domain.account.billing.usecases

import javax.inject.Inject

import nl.elletec.buienradar.domain.account.billing.model.SubscriptionType
import nl.elletec.buienradar.domain.account.billing.repository.SubscriptionRepository
import nl.elletec.buienradar.domain.account.subscription.usecases.HasPlusSubscription
import nl.elletec.buienradar.domain.account.subscription.usecases.PerformAccountSubscriptionSync
import nl.elletec.buienradar.domain.analytics.models.PurchasedPlus
import nl.elletec.buienradar.domain.analytics.models.SnowPlowEventInfo
import nl.elletec.buienradar.domain.analytics.models.SnowPlowPurchaseInfo
import nl.elletec.buienradar.domain.analytics.models.SwrveTrackPurchased
import nl.elletec.buienradar.domain.analytics.usecases.TrackEvent
import nl.elletec.buienradar.domain.analytics.usecases.UpdateNotificationUserAttributes
import nl.elletec.buienradar.domain.hassentplusstatus.usecases.HasSentPlusStatus
import nl.elletec.buienradar.domain.notifications.usecase.ScheduleTrialNotification

class CheckPlusStatus @Inject constructor(
    private val trackEvent: TrackEvent,
    private val hasPlusSubscription: HasPlusSubscription,
    private val hasSentPlusStatus: HasSentPlusStatus,
    private val updateNotificationUserAttributes: UpdateNotificationUserAttributes,
    private val performAccountSubscriptionSync: PerformAccountSubscriptionSync,
    private val scheduleTrialNotification: ScheduleTrialNotification,
    private val subscriptionRepository: SubscriptionRepository
) {
    suspend operator fun invoke(
        isPurchaseSuccessful: Boolean,
        subscriptionType: SubscriptionType,
        isTrialAvailable : Boolean,
        sourceScreenTag: String,
        fromTag: String? = null,
        successResult: suspend () -> Unit
    ) {

        // This is queried even when isPurchaseSuccessful is true. ORing the two lets an existing
        // subscriber reach the success path without a new purchase.
        val hasPlus = hasPlusSubscription()
        if (isPurchaseSuccessful || hasPlus) {
            // SwrveTrackPurchased is sent only while hasSentPlusStatus reports false, but
            // PurchasedPlus below is tracked on every success path.
            if(!hasSentPlusStatus()) {
                trackEvent(SwrveTrackPurchased())
            }

            // isTrial reflects only the requested type, not whether a trial was available. The
            // token is fetched here, so the event waits on that repository call.
            val purchasedPlus = PurchasedPlus(
                source = fromTag,
                isTrial = subscriptionType is SubscriptionType.PlusWithTrial,
                snowPlowPurchaseInfo = SnowPlowPurchaseInfo(buienradarSubscriptionNumber = subscriptionRepository.getPurchaseToken()),
                snowPlowEventInfo = SnowPlowEventInfo(eventLabel = sourceScreenTag)
            )

            trackEvent(purchasedPlus)

            // Both conditions must hold. For example, PlusWithTrial with isTrialAvailable false
            // schedules nothing.
            if(subscriptionType is SubscriptionType.PlusWithTrial && isTrialAvailable)
                scheduleTrialNotification()


            performAccountSubscriptionSync()
            updateNotificationUserAttributes()
            // This is invoked last, after the sync and the attribute update have completed.
            successResult()
        }
    }

}
