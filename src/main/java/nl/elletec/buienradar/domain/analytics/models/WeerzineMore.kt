/*
 * An AnalyticsEvent wrapping one type String, where the data class provides component1 and copy.
 */
package nl.elletec.buienradar.domain.analytics.models

data class WeerzineMore(val type: String) : AnalyticsEvent()
