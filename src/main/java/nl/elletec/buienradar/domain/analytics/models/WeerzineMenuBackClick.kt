/*
 * Analytics event carrying only a required SnowPlowEventInfo, with no other data.
 */
package nl.elletec.buienradar.domain.analytics.models

data class WeerzineMenuBackClick(val snowPlowEventInfo: SnowPlowEventInfo) : AnalyticsEvent()
