package nl.elletec.buienradar.domain.analytics.models

/**
 * The remote config's experiment list, as Gson reads it.
 */
data class FirebaseExperiments(
    val experiments: List<SnowPlowFirebaseExperimentInfo>? = null
)
