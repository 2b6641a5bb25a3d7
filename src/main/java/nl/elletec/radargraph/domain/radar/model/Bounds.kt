/*
 * Rectangle in latitude and longitude, given by its top-left and bottom-right corners, with a test
 * for whether a location lies inside it.
 */
package nl.elletec.radargraph.domain.radar.model

import nl.elletec.radargraph.domain.location.Location

import unnamed.LatLng

data class Bounds(
    val topLeft: LatLng,
    val bottomRight: LatLng,
) {
    /**
     * All comparisons are strict, so a point on an edge counts as outside; with corners (54, 3)
     * and (50, 8), (52, 5) is inside but (54, 5) is not.
     */
    fun contains(location: Location): Boolean {
        return location.latitude < topLeft.latitude && location.latitude > bottomRight.latitude &&
            location.longitude > topLeft.longitude && location.longitude < bottomRight.longitude
    }
}
