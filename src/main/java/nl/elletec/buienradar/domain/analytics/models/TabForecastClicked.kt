/*
 * Analytics event that carries the SnowPlow info for a forecast tab click.
 */
package nl.elletec.buienradar.domain.analytics.models

data class TabForecastClicked(
    val snowPlowEventInfo: SnowPlowEventInfo
) : AnalyticsEvent()
