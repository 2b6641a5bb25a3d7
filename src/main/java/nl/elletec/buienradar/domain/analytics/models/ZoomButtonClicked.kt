/*
 * Analytics event pairing tracking info, which defaults to a new instance, with radar info that
 * every caller must supply.
 */
package nl.elletec.buienradar.domain.analytics.models

data class ZoomButtonClicked(
    val snowPlowEventInfo: SnowPlowEventInfo = SnowPlowEventInfo(),
    val snowPlowRadarInfo: SnowPlowRadarInfo
) : AnalyticsEvent()
