package nl.elletec.radargraph.domain.radar.model

import nl.elletec.radargraph.domain.location.Location

import unnamed.RadarImage

/**
 * Counterpart of BackgroundDefinition: WithMap holds a RadarImage instead of a URL; other cases
 * match field for field.
 */
sealed class RadarBackground {
    data class WithColor(
        val scaleType: ScaleType,
    ) : RadarBackground()

    data class WithMap(
        val map: RadarImage,
    ) : RadarBackground()

    data class WithTile(
        val location: Location,
        val defaultZoomLevel: Double? = null,
        val shouldUseLastSeenZoomLevel: Boolean = true,
    ) : RadarBackground()
}
