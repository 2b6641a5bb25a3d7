/*
 * Sends each analytics event to up to four tracking backends: Firebase, the notification service,
 * Lorrovia and SnowPlow. trackPage maps the event once into a breadcrumb, type, label and
 * entities, then asks ShouldTrackPageEvent for each SDK on its own, so an event can reach none,
 * some or all of them. Firebase, the notification service and Lorrovia get a payload from the
 * shared trackingEntityMapper. SnowPlow gets its own payload, built from the raw event. The only
 * state is currentPageName, which PageView events set before any backend is called.
 */
package nl.elletec.buienradar.data.components.analytics

import javax.inject.Inject
import javax.inject.Singleton

import nl.elletec.buienradar.data.components.analytics.mappers.AnalyticEventMapper
import nl.elletec.buienradar.data.components.analytics.mappers.LabelMapper
import nl.elletec.buienradar.data.components.analytics.mappers.PageTypeMapper
import nl.elletec.buienradar.data.components.analytics.mappers.SnowPlowEntityMapper
import nl.elletec.buienradar.data.components.analytics.mappers.SnowPlowEventInfoMapper
import nl.elletec.buienradar.data.components.analytics.mappers.SnowPlowExperimentInfoMapper
import nl.elletec.buienradar.data.components.analytics.mappers.SnowPlowFunnelInfoMapper
import nl.elletec.buienradar.data.components.analytics.mappers.SnowPlowPageNameMapper
import nl.elletec.buienradar.data.components.analytics.mappers.SnowPlowPublicationInfoMapper
import nl.elletec.buienradar.data.components.analytics.mappers.SnowPlowPurchaseInfoMapper
import nl.elletec.buienradar.data.components.analytics.mappers.SnowPlowRadarInfoMapper
import nl.elletec.buienradar.data.components.analytics.mappers.TrackingEntityMapper
import nl.elletec.buienradar.data.components.analytics.model.AnalyticsType
import nl.elletec.buienradar.data.components.analytics.model.PageView
import nl.elletec.buienradar.data.components.analytics.services.FirebaseTrackingService
import nl.elletec.buienradar.data.components.analytics.services.SnowPlowTrackingService
import nl.elletec.buienradar.data.components.notifications.NotificationService
import nl.elletec.buienradar.data.components.lorrovia.LorroviaService
import nl.elletec.buienradar.domain.account.billing.model.SubscriptionDetails
import nl.elletec.buienradar.domain.analytics.AnalyticsRepository
import nl.elletec.buienradar.domain.analytics.BreadcrumbMapper
import nl.elletec.buienradar.domain.analytics.models.AnalyticsEvent
import nl.elletec.buienradar.domain.analytics.models.AnalyticsSDK
import nl.elletec.buienradar.domain.analytics.usecases.ShouldTrackPageEvent
import nl.elletec.buienradar.domain.xl.usecases.TrackingInfo

/**
 * Singleton scope means every caller of trackPage in the component shares one currentPageName, so
 * page context set by one screen's PageView carries into events tracked later.
 */
@Singleton
class AnalyticsDataRepository @Inject constructor(
    private val breadcrumbMapper: BreadcrumbMapper,
    private val pageTypeMapper: PageTypeMapper,
    private val labelMapper: LabelMapper,
    private val firebaseTrackingService: FirebaseTrackingService,
    private val trackingEntityMapper: TrackingEntityMapper,
    private val shouldTrackEvent: ShouldTrackPageEvent,
    private val notificationService: NotificationService,
    private val lorroviaService: LorroviaService,
    private val analyticEventMapper: AnalyticEventMapper,
    private val snowPlowService: SnowPlowTrackingService,
    private val snowPlowPageNameMapper: SnowPlowPageNameMapper,
    private val snowPlowEntityMapper: SnowPlowEntityMapper,
    private val snowPlowEventInfoMapper: SnowPlowEventInfoMapper,
    private val snowPlowRadarInfoMapper: SnowPlowRadarInfoMapper,
    private val snowPlowPublicationInfoMapper: SnowPlowPublicationInfoMapper,
    private val snowPlowExperimentInfoMapper: SnowPlowExperimentInfoMapper,
    private val snowPlowFunnelInfoMapper: SnowPlowFunnelInfoMapper,
    private val snowPlowPurchaseInfoMapper: SnowPlowPurchaseInfoMapper,
) : AnalyticsRepository {

    /**
     * Holds the breadcrumb of the latest PageView. It stays null until the first PageView is
     * tracked, so any events sent before that carry a null page name.
     */
    private var currentPageName: String? = null

    /**
     * Performance and targeting consent both go to Firebase, but the notification service gets
     * only performance consent. Lorrovia and SnowPlow get no consent call from here.
     */
    override suspend fun applyConsent(hasPerformanceConsent: Boolean, hasTargetingConsent: Boolean) {
        firebaseTrackingService.applyConsent(hasPerformanceConsent, hasTargetingConsent)
        notificationService.applyConsent(hasPerformanceConsent)
    }

    /**
     * The four mappers run on every call, even if every backend gate then fails. The mapped values
     * are reused by the three trackingEntityMapper calls.
     */
    override fun trackPage(analyticsEvent: AnalyticsEvent, trackingInfo: TrackingInfo) {
        val breadcrumb = breadcrumbMapper.map(analyticsEvent)
        val analyticsType = pageTypeMapper.map(analyticsEvent)
        val label = labelMapper.map(analyticsEvent)
        val analyticEntities = analyticEventMapper.map(analyticsEvent)

        // This update runs before dispatch, so a PageView carries its own breadcrumb as the page
        // name. For example, after a PageView with breadcrumb "x", a later non-PageView event is
        // sent with currentPageName "x" until the next PageView changes it.
        if (analyticsType is PageView) {
            currentPageName = breadcrumb
        }

        // Firebase, Swrve and Lorrovia all use the same trackingEntityMapper. They differ only in
        // the AnalyticsSDK value passed in.
        if (shouldTrackEvent.invoke(analyticsEvent, AnalyticsSDK.FIREBASE)) {
            // Each gate is checked on its own, with no else branch, so a failed Firebase check
            // does not stop the later backends.
            firebaseTrackingService.trackEvent(
                trackingEntityMapper.map(breadcrumb, analyticsType, label, trackingInfo, AnalyticsSDK.FIREBASE, currentPageName, analyticEntities)
            )
        }

        // The SWRVE SDK value selects the notification service as the receiver. The payload is the
        // same shared mapping with only the SDK argument changed.
        if (shouldTrackEvent.invoke(analyticsEvent, AnalyticsSDK.SWRVE)) {
            notificationService.trackEvent(
                trackingEntityMapper.map(breadcrumb, analyticsType, label, trackingInfo, AnalyticsSDK.SWRVE, currentPageName, analyticEntities)
            )
        }

        // This call is the same shared mapping with the LORROVIA SDK value, sent through
        // lorroviaService.
        if (shouldTrackEvent.invoke(analyticsEvent, AnalyticsSDK.LORROVIA)) {
            lorroviaService.trackEvent(
                trackingEntityMapper.map(breadcrumb, analyticsType, label, trackingInfo, AnalyticsSDK.LORROVIA, currentPageName, analyticEntities)
            )
        }

        // SnowPlow ignores breadcrumb, label, trackingInfo and currentPageName. Its seven mappers
        // read the raw event directly, and they run only when this gate passes.
        if (shouldTrackEvent.invoke(analyticsEvent, AnalyticsSDK.SNOWPLOW)) {
            snowPlowService.trackEvent(
                snowPlowEntityMapper.map(
                    snowPlowPageName = snowPlowPageNameMapper.map(analyticsEvent),
                    analyticsType = analyticsType,
                    analyticsEvent = analyticsEvent,
                    snowPlowEventInfo = snowPlowEventInfoMapper.map(analyticsEvent),
                    snowPlowRadarInfo = snowPlowRadarInfoMapper.map(analyticsEvent),
                    snowPlowPublicationInfo = snowPlowPublicationInfoMapper.map(analyticsEvent),
                    snowPlowExperimentInfo = snowPlowExperimentInfoMapper.map(analyticsEvent),
                    snowPlowFunnelInfo = snowPlowFunnelInfoMapper.map(analyticsEvent),
                    snowPlowPurchaseInfo = snowPlowPurchaseInfoMapper.map(analyticsEvent),
                )
            )
        }
    }

    /**
     * Only the notification service receives subscription attributes. No other backend is updated
     * here.
     */
    override suspend fun updateNotificationUserAttributes(hasPlus: Boolean, subscriptionDetails: SubscriptionDetails) {
        notificationService.updateNotificationUserAttributes(hasPlus, subscriptionDetails)
    }

    override fun updateSnowPlowUserId() {
        snowPlowService.updateUserId()
    }
}
