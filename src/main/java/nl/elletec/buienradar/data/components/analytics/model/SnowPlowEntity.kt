package nl.elletec.buienradar.data.components.analytics.model


/**
 * Snowplow data entity
 *
 * Page name, analytics type and app name are always required; the nested
 * entities are optional and default to null.
 */
data class SnowPlowEntity(
    val pageName: String,
    val analyticsType: AnalyticsType,
    val appName: String,

    val snowPlowEventEntity: SnowPlowEventEntity? = null,

    val snowPlowRadarEntity: SnowPlowRadarEntity? = null,

    val snowPlowPublicationEntity: SnowPlowPublicationEntity? = null,

    val snowPlowExperimentEntity: SnowPlowExperimentEntity? = null,

    val snowPlowFunnelEntity: SnowPlowFunnelEntity? = null,

    val snowPlowPurchaseEntity: SnowPlowPurchaseEntity? = null
)
