/*
 * Records a funnel name and step; subscription type may be null.
 */
package nl.elletec.buienradar.data.components.analytics.model

data class SnowPlowFunnelEntity(
    val funnelName: String,
    val funnelStepName: String,
    val funnelStep: String,
    val funnelSubscriptionType: String?
)
