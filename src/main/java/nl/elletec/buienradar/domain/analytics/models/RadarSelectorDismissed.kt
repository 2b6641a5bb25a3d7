/*
 * Analytics event with required event and radar info; being a data class gives value equality.
 */
package nl.elletec.buienradar.domain.analytics.models

data class RadarSelectorDismissed(
    val snowPlowEventInfo: SnowPlowEventInfo,
    val snowPlowRadarInfo: SnowPlowRadarInfo
) : AnalyticsEvent()
