/*
 * Analytics event that carries the SnowPlow info for a settings tab click.
 */
package nl.elletec.buienradar.domain.analytics.models

data class TabSettingsClicked(
    val snowPlowEventInfo: SnowPlowEventInfo
) : AnalyticsEvent()
