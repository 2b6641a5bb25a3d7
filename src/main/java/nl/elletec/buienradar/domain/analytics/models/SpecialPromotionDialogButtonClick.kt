/*
 * An analytics event for the promotion dialog's button that carries only SnowPlow tracking
 * details.
 */
package nl.elletec.buienradar.domain.analytics.models

data class SpecialPromotionDialogButtonClick(
    val snowPlowEventInfo: SnowPlowEventInfo
) : AnalyticsEvent()
