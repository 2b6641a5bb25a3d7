/*
 * Converts a compass-point abbreviation into a WindDirection, reading N, O, Z and W as north,
 * east, south and west.
 */
package nl.elletec.buienradar.data.components.data.currentweather

import javax.inject.Inject

import nl.elletec.buienradar.domain.currentweather.enums.WindDirection

class WindDirectionMapper @Inject constructor() {

    /**
     * Matching is exact and case-sensitive, so "ZZW" gives SOUTH_SOUTH_WEST while "zzw", "E" or a
     * degree value returns null. Both callers skip the call when the direction is null.
     */
    fun mapWindDirection(direction: String): WindDirection? {
        return when (direction) {
            "N" -> WindDirection.NORTH
            "O" -> WindDirection.EAST
            "W" -> WindDirection.WEST
            "Z" -> WindDirection.SOUTH
            "NO" -> WindDirection.NORTH_EAST
            "NW" -> WindDirection.NORTH_WEST
            "ZO" -> WindDirection.SOUTH_EAST
            "ZW" -> WindDirection.SOUTH_WEST
            "NNO" -> WindDirection.NORTH_NORTH_EAST
            "NNW" -> WindDirection.NORTH_NORTH_WEST
            "ONO" -> WindDirection.EAST_NORTH_EAST
            "OZO" -> WindDirection.EAST_SOUTH_EAST
            "WNW" -> WindDirection.WEST_NORTH_WEST
            "WZW" -> WindDirection.WEST_SOUTH_WEST
            "ZZO" -> WindDirection.SOUTH_SOUTH_EAST
            "ZZW" -> WindDirection.SOUTH_SOUTH_WEST
            else -> null
        }
    }
}
