package nl.elletec.buienradar.data.components.analytics.model

/**
 * The Firebase experiment that a page view took part in, as sent in the experimentation context.
 */
data class SnowPlowExperimentEntity(
    val experimentId: String?,
    val variantId: String?,
    val isActive: Boolean
)
