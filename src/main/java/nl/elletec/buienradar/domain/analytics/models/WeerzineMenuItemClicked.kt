/*
 * Analytics event pairing an unrestricted type string with a SnowPlowEventInfo.
 */
package nl.elletec.buienradar.domain.analytics.models

data class WeerzineMenuItemClicked(val type: String, val snowPlowEventInfo: SnowPlowEventInfo) : AnalyticsEvent()
