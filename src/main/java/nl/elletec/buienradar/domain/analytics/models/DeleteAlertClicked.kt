/*
 * Analytics event whose only field is a SnowPlowEventInfo, so it carries no other data.
 */
package nl.elletec.buienradar.domain.analytics.models

data class DeleteAlertClicked(
    val snowPlowEventInfo: SnowPlowEventInfo,
) : AnalyticsEvent()
