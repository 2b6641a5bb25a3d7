/*
 * Same shape as RadarButtonClicked: required event and radar info, compared by value.
 */
package nl.elletec.buienradar.domain.analytics.models

data class RadarSelectedButtonClick(
    val snowPlowEventInfo: SnowPlowEventInfo,
    val snowPlowRadarInfo: SnowPlowRadarInfo,
) : AnalyticsEvent()
