/*
 * Analytics event holding just a type string, with no SnowPlowEventInfo attached.
 */
package nl.elletec.buienradar.domain.analytics.models

data class WeerzineMoreClicked(val type: String) : AnalyticsEvent()
