/*
 * Analytics event pairing a SnowPlowEventInfo with a SnowPlowRadarInfo, with no logic of its own.
 */
package nl.elletec.buienradar.domain.analytics.models

data class TimeSpanButtonClicked(
    val snowPlowEventInfo: SnowPlowEventInfo,
    val snowPlowRadarInfo: SnowPlowRadarInfo
): AnalyticsEvent()
