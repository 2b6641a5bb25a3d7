/*
 * Limits a radar background to one of three forms (a map image, color settings, or a location
 * tile), so a `when` over it can cover every case.
 */
package nl.elletec.buienradar.domain.radar.model

import nl.elletec.buienradar.domain.location.model.Location
import nl.elletec.buienradar.domain.radar.Image

sealed class RadarBackground {
    data class WithMap(val map: Image): RadarBackground()
    data class WithColor(val fitCenter: Boolean, val isWeatherMap: Boolean): RadarBackground()
    data class WithTile(val location: Location): RadarBackground()
}
