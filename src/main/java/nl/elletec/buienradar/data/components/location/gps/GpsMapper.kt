/*
 * Converts platform Location objects into the two app GpsLocation types.
 */
package nl.elletec.buienradar.data.components.location.gps

import android.location.Location
import javax.inject.Inject
import nl.elletec.buienradar.domain.location.gps.entity.GpsLocation

/**
 * Turns a position of the location services into the app's coordinates.
 */
class GpsMapper @Inject constructor() {

    /**
     * The double degrees are narrowed to Float, which keeps about seven significant digits.
     */
    fun map(location: Location): GpsLocation =
        GpsLocation(lat = location.latitude.toFloat(), lon = location.longitude.toFloat())

    /**
     * Same conversion as map, but for the radargraph GpsLocation type.
     */
    fun mapLatLong(location: Location): nl.elletec.radargraph.domain.location.GpsLocation =
        nl.elletec.radargraph.domain.location.GpsLocation(lat = location.latitude.toFloat(), lon = location.longitude.toFloat())
}
