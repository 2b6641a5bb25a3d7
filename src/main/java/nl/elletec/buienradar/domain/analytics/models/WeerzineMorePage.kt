/*
 * Analytics event holding one type string, so events with equal strings compare equal.
 */
package nl.elletec.buienradar.domain.analytics.models

data class WeerzineMorePage(val type: String) : AnalyticsEvent()
