/*
 * Analytics event that carries the SnowPlow info for a promotion dialog view.
 */
package nl.elletec.buienradar.domain.analytics.models

data class SpecialPromotionDialogView(
    val snowPlowEventInfo: SnowPlowEventInfo
) : AnalyticsEvent()
