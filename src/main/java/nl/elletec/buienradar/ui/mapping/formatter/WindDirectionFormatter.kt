/*
 * Turns an optional WindDirection into display text by picking one string resource per compass
 * point and reading it from the injected Resources; null gives "-". WindFormatter builds its
 * combined wind label on this result.
 */
package nl.elletec.buienradar.ui.mapping.formatter

import android.content.res.Resources
import nl.elletec.buienradar.R
import nl.elletec.buienradar.domain.currentweather.enums.WindDirection
import nl.elletec.buienradar.domain.currentweather.enums.WindDirection.*
import javax.inject.Inject

class WindDirectionFormatter @Inject constructor(
    private val resources: Resources
) {
    fun format(windDirection: WindDirection?)= windDirection?.let {
        // This when is used as a value and has no else branch, so it must cover every
        // WindDirection constant. Adding a constant to the enum stops this file from compiling
        // until a matching branch and string resource are added.
        val windDirectionRes = when (it) {
            NORTH -> R.string.wind_direction_north
            NORTH_NORTH_EAST -> R.string.wind_direction_north_north_east
            NORTH_EAST -> R.string.wind_direction_north_east
            EAST_NORTH_EAST -> R.string.wind_direction_east_north_east
            EAST -> R.string.wind_direction_east
            EAST_SOUTH_EAST -> R.string.wind_direction_east_south_east
            SOUTH_EAST -> R.string.wind_direction_south_east
            SOUTH_SOUTH_EAST -> R.string.wind_direction_south_south_east
            SOUTH -> R.string.wind_direction_south
            SOUTH_SOUTH_WEST -> R.string.wind_direction_south_south_west
            SOUTH_WEST -> R.string.wind_direction_south_west
            WEST_SOUTH_WEST -> R.string.wind_direction_west_south_west
            WEST -> R.string.wind_direction_west
            WEST_NORTH_WEST -> R.string.wind_direction_west_north_west
            NORTH_WEST -> R.string.wind_direction_north_west
            NORTH_NORTH_WEST -> R.string.wind_direction_north_north_west
        }
        resources.getString(windDirectionRes)
    } ?: "-"
}
