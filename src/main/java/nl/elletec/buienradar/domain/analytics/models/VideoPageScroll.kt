/*
 * An AnalyticsEvent holding a String scroll value; the data class supplies equals, hashCode and
 * toString.
 */
package nl.elletec.buienradar.domain.analytics.models

data class VideoPageScroll(val scroll: String) : AnalyticsEvent()
