/*
 * Funnel name, step and step name for tracking, with an optional subscription type.
 */
package nl.elletec.buienradar.domain.analytics.models

data class SnowPlowFunnelInfo(
    val funnelName: String,
    val funnelStepName: String,
    val funnelStep: String,
    val funnelSubscriptionType: String?
)
