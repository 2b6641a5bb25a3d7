/*
 * Analytics event for a promo bar button click; snowPlowEventInfo aliases event.
 */
package nl.elletec.buienradar.domain.analytics.models

data class SpecialPromotionPromoBarButtonClick(
    val event: SnowPlowEventInfo
) : AnalyticsEvent() {
    val snowPlowEventInfo: SnowPlowEventInfo get() = event
}
