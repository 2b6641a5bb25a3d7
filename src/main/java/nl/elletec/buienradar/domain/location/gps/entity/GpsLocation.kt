/*
 * Holds a GPS position as a latitude and longitude pair of Floats.
 */
package nl.elletec.buienradar.domain.location.gps.entity

data class GpsLocation(
    val lat: Float,
    val lon: Float,
)
