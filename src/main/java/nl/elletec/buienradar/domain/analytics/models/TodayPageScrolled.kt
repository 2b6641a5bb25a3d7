/*
 * An AnalyticsEvent whose percentage is kept as a String, not a number, and compared by value.
 */
package nl.elletec.buienradar.domain.analytics.models

data class TodayPageScrolled(val percentage: String) : AnalyticsEvent()
