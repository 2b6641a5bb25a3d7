/*
 * An AnalyticsEvent carrying a type String, so two instances with equal type are equal.
 */
package nl.elletec.buienradar.domain.analytics.models

data class WeerzineMenuClicked(val type: String) : AnalyticsEvent()
