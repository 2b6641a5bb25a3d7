/*
 * Defines the analytics operations the domain layer relies on: tracking a page event together with
 * its tracking info, applying performance and targeting consent, refreshing the SnowPlow user id,
 * and updating notification user attributes.
 */
package nl.elletec.buienradar.domain.analytics

import nl.elletec.buienradar.domain.account.billing.model.SubscriptionDetails
import nl.elletec.buienradar.domain.analytics.models.AnalyticsEvent
import nl.elletec.buienradar.domain.xl.usecases.TrackingInfo

interface AnalyticsRepository {
    fun updateSnowPlowUserId()
    suspend fun applyConsent(hasPerformanceConsent: Boolean, hasTargetingConsent: Boolean)
    fun trackPage(analyticsEvent: AnalyticsEvent, trackingInfo: TrackingInfo)
    suspend fun updateNotificationUserAttributes(
        hasPlus: Boolean,
        subscriptionDetails: SubscriptionDetails
    )
}
