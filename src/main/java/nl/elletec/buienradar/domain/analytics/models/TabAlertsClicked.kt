/*
 * Analytics event that carries the SnowPlow info for an alerts tab click.
 */
package nl.elletec.buienradar.domain.analytics.models

data class TabAlertsClicked(
    val snowPlowEventInfo: SnowPlowEventInfo
) : AnalyticsEvent()
