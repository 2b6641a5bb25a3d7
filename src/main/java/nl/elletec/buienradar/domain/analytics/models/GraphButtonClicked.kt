/*
 * Analytics event pairing a SnowPlowEventInfo with a SnowPlowRadarInfo, and has no other fields.
 */
package nl.elletec.buienradar.domain.analytics.models

data class GraphButtonClicked(
    val snowPlowEventInfo: SnowPlowEventInfo,
    val snowPlowRadarInfo: SnowPlowRadarInfo,
) : AnalyticsEvent()
