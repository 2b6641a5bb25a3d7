/*
 * Pairs latitude and longitude as floats, with value equality.
 */
package nl.elletec.radargraph.domain.location

data class GpsLocation(
        val lat: Float,
        val lon: Float
)
