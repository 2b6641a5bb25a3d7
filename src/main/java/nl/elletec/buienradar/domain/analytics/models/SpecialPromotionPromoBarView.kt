/*
 * Analytics event that carries the SnowPlow info for a promo bar view.
 */
package nl.elletec.buienradar.domain.analytics.models

data class SpecialPromotionPromoBarView(
    val snowPlowEventInfo: SnowPlowEventInfo
) : AnalyticsEvent()
