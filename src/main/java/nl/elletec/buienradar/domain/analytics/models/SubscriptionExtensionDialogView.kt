/*
 * Analytics event for an extension dialog view; snowPlowEventInfo aliases info.
 */
package nl.elletec.buienradar.domain.analytics.models

data class SubscriptionExtensionDialogView(
    val info: SnowPlowEventInfo
) : AnalyticsEvent() {
    val snowPlowEventInfo: SnowPlowEventInfo get() = info
}
