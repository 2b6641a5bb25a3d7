/*
 * Describes a radar background in one of three forms: a plain colour with fit and weather-map
 * flags, a map image given by URL, or tiles for a location with optional zoom settings.
 */
package nl.elletec.radargraph.domain.radar.model

import nl.elletec.radargraph.domain.location.Location

sealed class BackgroundDefinition {
    data class WithColor(
        val fitCenter: Boolean,
        val isWeatherMap: Boolean = true,
    ) : BackgroundDefinition()

    data class WithMap(
        val url: String,
    ) : BackgroundDefinition()

    data class WithTile(
        val location: Location,
        val defaultZoomLevel: Double? = null,
        val shouldUseLastSeenZoomLevel: Boolean = true,
    ) : BackgroundDefinition()
}
