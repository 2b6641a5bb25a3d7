/*
 * An analytics event for dismissing the promotion dialog that carries only SnowPlow tracking
 * details.
 */
package nl.elletec.buienradar.domain.analytics.models

data class SpecialPromotionDialogDismissClick(
    val snowPlowEventInfo: SnowPlowEventInfo
) : AnalyticsEvent()
