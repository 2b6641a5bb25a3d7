/*
 * Analytics event that carries the SnowPlow info for a promo bar dismissal.
 */
package nl.elletec.buienradar.domain.analytics.models

data class SpecialPromotionPromoBarDismissClick(
    val snowPlowEventInfo: SnowPlowEventInfo
) : AnalyticsEvent()
