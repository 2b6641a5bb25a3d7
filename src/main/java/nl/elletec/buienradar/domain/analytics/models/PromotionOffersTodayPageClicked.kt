/*
 * Immutable analytics event carrying only one SnowPlowEventInfo, compared by value.
 */
package nl.elletec.buienradar.domain.analytics.models

data class PromotionOffersTodayPageClicked(
    val snowPlowEventInfo: SnowPlowEventInfo
) : AnalyticsEvent()
