package nl.elletec.buienradar.domain.analytics.models

/**
 * The experiment that a page view was shown under.
 */
data class SnowPlowExperimentInfo(
    val experimentId: String?,
    val variantId: String?,
    val isActive: Boolean
)
