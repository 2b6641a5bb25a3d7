/*
 * Converts a compass wind direction into a rotation angle in degrees. SOUTH is 0, and each next
 * point clockwise on the compass adds 22.5 degrees.
 */
package nl.elletec.buienradar.ui.mapping.mapper

import android.content.res.Resources
import javax.inject.Inject
import nl.elletec.buienradar.domain.currentweather.enums.WindDirection

class WindDirectionModelMapper @Inject constructor(resources: Resources) {

    /**
     * Returns null for a null direction or for any constant without a branch, so callers must
     * handle a missing angle.
     */
    fun mapToDegrees(windDirection: WindDirection?): Float? = when (windDirection) {
        WindDirection.SOUTH -> 0F
        WindDirection.SOUTH_SOUTH_WEST -> 22.5F
        WindDirection.SOUTH_WEST -> 45F
        WindDirection.WEST_SOUTH_WEST -> 67.5F
        WindDirection.WEST -> 90F
        WindDirection.WEST_NORTH_WEST -> 112.5F
        WindDirection.NORTH_WEST -> 135F
        WindDirection.NORTH_NORTH_WEST -> 157.5F
        // NORTH is eight steps on from SOUTH, so 8 × 22.5 = 180.
        WindDirection.NORTH -> 180F
        WindDirection.NORTH_NORTH_EAST -> 202.5F
        WindDirection.NORTH_EAST -> 225F
        WindDirection.EAST_NORTH_EAST -> 247.5F
        WindDirection.EAST -> 270F
        WindDirection.EAST_SOUTH_EAST -> 292.5F
        WindDirection.SOUTH_EAST -> 315F
        WindDirection.SOUTH_SOUTH_EAST -> 337.5F
        else -> null
    }
}
