/*
 * An analytics event carrying SnowPlowEventInfo plus another AnalyticsEvent as its parent.
 */
package nl.elletec.buienradar.domain.analytics.models

data class AdBannerSuccess(
    val snowPlowEventInfo: SnowPlowEventInfo,
    val parentEvent: AnalyticsEvent
) : AnalyticsEvent()
