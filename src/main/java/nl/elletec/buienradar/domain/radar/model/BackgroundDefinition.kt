/*
 * Defines a radar background as exactly one of three cases: a colour with layout flags, a map URL,
 * or a tile for a location.
 */
package nl.elletec.buienradar.domain.radar.model

import nl.elletec.buienradar.domain.location.model.Location

sealed class BackgroundDefinition {
    data class WithColor(val fitCenter: Boolean, val isWeatherMap: Boolean = true) : BackgroundDefinition()
    data class WithMap(val url: String) : BackgroundDefinition()
    data class WithTile(val location: Location) : BackgroundDefinition()
}
