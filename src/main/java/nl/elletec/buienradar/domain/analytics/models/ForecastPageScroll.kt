/*
 * An AnalyticsEvent holding a free-form scroll String, compared by value as a data class.
 */
package nl.elletec.buienradar.domain.analytics.models

data class ForecastPageScroll(val scroll: String) : AnalyticsEvent()
