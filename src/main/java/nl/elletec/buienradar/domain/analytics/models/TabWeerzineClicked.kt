/*
 * Analytics event that carries the SnowPlow info for a Weerzine tab click.
 */
package nl.elletec.buienradar.domain.analytics.models

data class TabWeerzineClicked(
    val snowPlowEventInfo: SnowPlowEventInfo
) : AnalyticsEvent()
