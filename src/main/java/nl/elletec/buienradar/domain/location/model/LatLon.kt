package nl.elletec.buienradar.domain.location.model

/**
 * A position in degrees.
 */
data class LatLon(
    val latitude: Float,
    val longitude: Float
)
