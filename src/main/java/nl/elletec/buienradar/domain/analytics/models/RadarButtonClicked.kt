/*
 * Analytics event pairing Snowplow event info with radar info; both are required.
 */
package nl.elletec.buienradar.domain.analytics.models

data class RadarButtonClicked(
    val snowPlowEventInfo: SnowPlowEventInfo,
    val snowPlowRadarInfo: SnowPlowRadarInfo
) : AnalyticsEvent()
