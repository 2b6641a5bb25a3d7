/*
 * Contract that the notification repository delegates to. Implementations handle setup, consent,
 * subscription-based user attributes and event tracking.
 */
package nl.elletec.buienradar.data.components.notifications

import nl.elletec.buienradar.data.components.analytics.model.TrackingEntity
import nl.elletec.buienradar.domain.account.billing.model.SubscriptionDetails

interface NotificationService {
	fun setup()
	val userId: String?
	fun applyConsent(hasConsent: Boolean)
	suspend fun updateNotificationUserAttributes(
		hasPlus: Boolean,
		subscriptionDetails: SubscriptionDetails,
	)
	fun trackEvent(event: TrackingEntity)
}
