/*
 * Mirrors the variants of BackgroundDefinition, with the same defaults for the colour and tile
 * options, except that the map variant holds an Image instead of a URL string.
 */
package nl.elletec.radargraph.domain.radar.model

import nl.elletec.radargraph.domain.location.Location

import nl.elletec.radargraph.domain.radar.Image

sealed class RadarBackground {
    data class WithColor(
        val fitCenter: Boolean,
        val isWeatherMap: Boolean = true,
    ) : RadarBackground()

    data class WithMap(
        val map: Image,
    ) : RadarBackground()

    data class WithTile(
        val location: Location,
        val defaultZoomLevel: Double? = null,
        val shouldUseLastSeenZoomLevel: Boolean = true,
    ) : RadarBackground()
}
