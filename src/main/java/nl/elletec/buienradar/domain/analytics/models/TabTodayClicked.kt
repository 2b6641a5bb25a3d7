/*
 * Analytics event that carries the SnowPlow info for a today tab click.
 */
package nl.elletec.buienradar.domain.analytics.models

data class TabTodayClicked(
    val snowPlowEventInfo: SnowPlowEventInfo
) : AnalyticsEvent()
