/*
 * Turns a nullable wind direction into display text: null becomes a dash, and each of the sixteen
 * compass points is looked up as a localized string resource through the injected Resources.
 */
package nl.elletec.buienradar.shared.ui.mapping.formatter

import android.content.res.Resources
import javax.inject.Inject
import nl.elletec.buienradar.domain.currentweather.enums.WindDirection
import nl.elletec.buienradar.shared.R

class WindDirectionFormatter @Inject constructor(
    private val resources: Resources
) {
    /**
     * The when is used as an expression on the smart-cast non-null value, so it must cover every
     * enum constant; adding a constant to WindDirection breaks compilation here until it gets a
     * string.
     */
    fun format(windDirection: WindDirection?): String {
        // The null check comes first so a missing direction never reaches resources.getString and
        // yields the same "-" placeholder that WindFormatter and WindGustFormatter use.
        return if (windDirection == null)
            "-"
        else resources.getString(
            when (windDirection) {
                WindDirection.NORTH -> R.string.wind_direction_north
                WindDirection.NORTH_NORTH_EAST -> R.string.wind_direction_north_north_east
                WindDirection.NORTH_EAST -> R.string.wind_direction_north_east
                WindDirection.EAST_NORTH_EAST -> R.string.wind_direction_east_north_east
                WindDirection.EAST -> R.string.wind_direction_east
                WindDirection.EAST_SOUTH_EAST -> R.string.wind_direction_east_south_east
                WindDirection.SOUTH_EAST -> R.string.wind_direction_south_east
                WindDirection.SOUTH_SOUTH_EAST -> R.string.wind_direction_south_south_east
                WindDirection.SOUTH -> R.string.wind_direction_south
                WindDirection.SOUTH_SOUTH_WEST -> R.string.wind_direction_south_south_west
                WindDirection.SOUTH_WEST -> R.string.wind_direction_south_west
                WindDirection.WEST_SOUTH_WEST -> R.string.wind_direction_west_south_west
                WindDirection.WEST -> R.string.wind_direction_west
                WindDirection.WEST_NORTH_WEST -> R.string.wind_direction_west_north_west
                WindDirection.NORTH_WEST -> R.string.wind_direction_north_west
                WindDirection.NORTH_NORTH_WEST -> R.string.wind_direction_north_north_west
            }
        )
    }
}
