/*
 * Analytics event whose sole field is a SnowPlowEventInfo, so equality compares that field alone.
 */
package nl.elletec.buienradar.domain.analytics.models

data class WeerzineMenuClick(val snowPlowEventInfo: SnowPlowEventInfo) : AnalyticsEvent()
