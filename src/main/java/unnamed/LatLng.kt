package unnamed

/**
 * A map corner in degrees, as the radar bounds hold it.
 */
data class LatLng(
    val latitude: Float,
    val longitude: Float,
)
