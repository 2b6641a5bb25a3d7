/*
 * Immutable bundle of one tracking event's fields, with a general event name plus an optional
 * SnowPlow event name and entity.
 */
package nl.elletec.buienradar.data.components.analytics.model


/**
 * Because analyticEntity is an Array, the generated equals and hashCode compare it by reference,
 * not by its contents.
 */
data class TrackingEntity(
    val eventName: String,
    val snowPlowEventName: String?,
    val source: String?,
    val publicationPoint: String,
    val device: String,
    val os: String,
    val repositoryId: String?,
    val siteName: String?,
    val abstractKey: String,
    val ai: String?,
    val analyticsType: AnalyticsType,
    val appName: String,
    val category: String,
    val hasPlus: Boolean,
    val hasWatch: Boolean,
    val hasWidgets: Boolean,
    val label: String?,
    val lastScreen: String?,
    val analyticEntity: Array<AnalyticEntity>?,
    val snowPlowEntity: SnowPlowEventEntity?,
)
