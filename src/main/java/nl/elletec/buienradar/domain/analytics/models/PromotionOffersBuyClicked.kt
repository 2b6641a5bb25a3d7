/*
 * Analytics event that pairs a plain String id with its SnowPlowEventInfo.
 */
package nl.elletec.buienradar.domain.analytics.models

data class PromotionOffersBuyClicked(
    val id: String,
    val snowPlowEventInfo: SnowPlowEventInfo,
) : AnalyticsEvent()
