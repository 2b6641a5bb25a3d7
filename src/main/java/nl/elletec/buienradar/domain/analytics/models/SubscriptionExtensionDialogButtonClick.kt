/*
 * Analytics event for an extension dialog button; snowPlowEventInfo aliases info.
 */
package nl.elletec.buienradar.domain.analytics.models

data class SubscriptionExtensionDialogButtonClick(
    val info: SnowPlowEventInfo
) : AnalyticsEvent() {
    val snowPlowEventInfo: SnowPlowEventInfo get() = info
}
