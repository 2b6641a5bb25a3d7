/*
 * Analytics event pairing an isActive Boolean with its SnowPlowEventInfo.
 */
package nl.elletec.buienradar.domain.analytics.models

data class PromotionOffersSwitchClick(
    val isActive: Boolean,
    val snowPlowEventInfo: SnowPlowEventInfo,
) : AnalyticsEvent()
