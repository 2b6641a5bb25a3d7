/*
 * Sends the user's subscription state to the notification user attributes by combining the
 * plus-subscription flag with the current subscription details.
 */
package nl.elletec.buienradar.domain.analytics.usecases

import javax.inject.Inject

import nl.elletec.buienradar.domain.account.billing.usecases.GetSubscriptionDetails
import nl.elletec.buienradar.domain.account.subscription.usecases.HasPlusSubscription
import nl.elletec.buienradar.domain.analytics.AnalyticsRepository

class UpdateNotificationUserAttributes @Inject constructor(
    private val analyticsRepository: AnalyticsRepository,
    private val hasPlusSubscription: HasPlusSubscription,
    private val getSubscriptionDetails: GetSubscriptionDetails,
) {

    suspend operator fun invoke() {
        // Kotlin evaluates the arguments in order, so hasPlusSubscription runs before
        // getSubscriptionDetails, and both finish before the repository call.
        analyticsRepository.updateNotificationUserAttributes(
            hasPlusSubscription(),
            getSubscriptionDetails()
        )
    }
}
