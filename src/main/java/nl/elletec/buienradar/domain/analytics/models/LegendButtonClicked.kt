/*
 * Analytics event shaped like GraphButtonClicked, holding a SnowPlowEventInfo and a
 * SnowPlowRadarInfo.
 */
package nl.elletec.buienradar.domain.analytics.models

data class LegendButtonClicked(
    val snowPlowEventInfo: SnowPlowEventInfo,
    val snowPlowRadarInfo: SnowPlowRadarInfo,
) : AnalyticsEvent()
