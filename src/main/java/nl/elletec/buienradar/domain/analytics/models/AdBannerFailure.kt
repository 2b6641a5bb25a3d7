/*
 * An analytics event with an error text, SnowPlowEventInfo and a parent event.
 */
package nl.elletec.buienradar.domain.analytics.models

data class AdBannerFailure(
    val error: String,
    val snowPlowEventInfo: SnowPlowEventInfo,
    val parentEvent: AnalyticsEvent,
) : AnalyticsEvent()
