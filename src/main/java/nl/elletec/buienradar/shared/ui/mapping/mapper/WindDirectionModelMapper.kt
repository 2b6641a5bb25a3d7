/*
 * Converts a nullable wind direction into an angle in degrees from 0 up to but not including 360,
 * returning null for null.
 */
package nl.elletec.buienradar.shared.ui.mapping.mapper

import javax.inject.Inject
import nl.elletec.buienradar.domain.currentweather.enums.WindDirection

class WindDirectionModelMapper @Inject constructor() {

    // Each direction maps to its compass bearing plus 180 degrees.
    fun mapToDegrees(windDirection: WindDirection?): Float? {
        // Results run from 0 to 337.5 in 22.5-degree steps, kept below 360 by wrapping.
        return when (windDirection) {
            WindDirection.NORTH -> 180.0f
            WindDirection.NORTH_NORTH_EAST -> 202.5f
            WindDirection.NORTH_EAST -> 225.0f
            WindDirection.EAST_NORTH_EAST -> 247.5f
            WindDirection.EAST -> 270.0f
            WindDirection.EAST_SOUTH_EAST -> 292.5f
            WindDirection.SOUTH_EAST -> 315.0f
            WindDirection.SOUTH_SOUTH_EAST -> 337.5f
            // South has bearing 180, and 180 + 180 = 360, which wraps to 0.
            WindDirection.SOUTH -> 0.0f
            WindDirection.SOUTH_SOUTH_WEST -> 22.5f
            WindDirection.SOUTH_WEST -> 45.0f
            WindDirection.WEST_SOUTH_WEST -> 67.5f
            WindDirection.WEST -> 90.0f
            WindDirection.WEST_NORTH_WEST -> 112.5f
            WindDirection.NORTH_WEST -> 135.0f
            WindDirection.NORTH_NORTH_WEST -> 157.5f
            // The explicit null branch makes the when exhaustive without an else, so a new enum
            // constant forces an entry here.
            null -> null
        }
    }
}
