/*
 * Analytics event wrapping a single SnowPlowEventInfo, with value-based equals and copy.
 */
package nl.elletec.buienradar.domain.analytics.models

data class SaveAlertClicked(
    val snowPlowEventInfo: SnowPlowEventInfo
) : AnalyticsEvent()
