package nl.elletec.radargraph.domain.radar.model

import nl.elletec.radargraph.domain.location.Location

import nl.elletec.radargraph.domain.location.GpsLocation

data class Bounds(
    val northWest: GpsLocation,
    val southEast: GpsLocation,
) {
    fun contains(location: Location): Boolean {
        // Edges are excluded, and nothing matches unless topLeft lies north-west of southEast.
        return location.latitude < northWest.latitude && location.latitude > southEast.latitude &&
            location.longitude > northWest.longitude && location.longitude < southEast.longitude
    }
}
