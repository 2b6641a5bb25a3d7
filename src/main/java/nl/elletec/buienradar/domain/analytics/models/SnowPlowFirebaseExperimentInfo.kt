package nl.elletec.buienradar.domain.analytics.models

/**
 * One experiment of the remote config's experiment list.
 */
data class SnowPlowFirebaseExperimentInfo(
    val functionalityId: String? = null,
    val experimentId: String? = null,
    val isActive: Boolean = false
)
