/*
 * Models a latitude/longitude rectangle by its top-left and bottom-right corners.
 */
package nl.elletec.buienradar.domain.radar.model

import nl.elletec.buienradar.domain.location.gps.entity.GpsLocation
import nl.elletec.buienradar.domain.location.model.Location

data class Bounds(
        val topLeft: GpsLocation,
        val bottomRight: GpsLocation
) {

    /**
     * All comparisons are strict: with topLeft (53, 3) and bottomRight (50, 8), latitude 53 or
     * longitude 3 counts as outside.
     */
    fun contains(location: Location): Boolean {
        return location.latitude < topLeft.lat && location.latitude > bottomRight.lat &&
                location.longitude > topLeft.lon && location.longitude < bottomRight.lon
    }
}
