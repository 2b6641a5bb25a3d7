/*
 * Analytics event for an extension dialog dismissal; snowPlowEventInfo aliases info.
 */
package nl.elletec.buienradar.domain.analytics.models

data class SubscriptionExtensionDialogDismissClick(
    val info: SnowPlowEventInfo
) : AnalyticsEvent() {
    val snowPlowEventInfo: SnowPlowEventInfo get() = info
}
