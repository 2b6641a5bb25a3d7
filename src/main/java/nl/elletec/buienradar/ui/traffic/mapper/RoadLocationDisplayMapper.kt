/*
 * Maps a RoadLocation to display resources chosen by road type: a red background with white text
 * for A roads, and yellow with black text for N roads.
 */
package nl.elletec.buienradar.ui.traffic.mapper

import javax.inject.Inject
import nl.elletec.buienradar.R
import nl.elletec.buienradar.domain.data.traffic.model.RoadLocation
import nl.elletec.buienradar.domain.data.traffic.model.RoadType
import nl.elletec.buienradar.ui.traffic.model.RoadLocationDisplay

class RoadLocationDisplayMapper @Inject constructor() {

    /**
     * Any other type, null included, maps to 0, which Android treats as no resource; the same
     * fallback holds in all three helpers.
     */
    private fun roadLocationBackground(roadType: RoadType?): Int {
        return when (roadType) {
            RoadType.A -> R.drawable.background_road_location_red
            RoadType.N -> R.drawable.background_road_location_yellow
            else -> 0
        }
    }

    private fun roadLocationColor(roadType: RoadType?): Int {
        return when (roadType) {
            RoadType.A -> R.color.road_location_red
            RoadType.N -> R.color.road_location_yellow
            else -> 0
        }
    }

    private fun roadLocationTextColor(roadType: RoadType?): Int {
        return when (roadType) {
            RoadType.A -> R.color.white
            RoadType.N -> R.color.black
            else -> 0
        }
    }

    /**
     * All three helpers are keyed on the same road type, so background, colour and text colour
     * always match, and a null roadName becomes an empty name.
     */
    fun map(roadLocation: RoadLocation): RoadLocationDisplay {
        return RoadLocationDisplay(
                backgroundResId = roadLocationBackground(roadLocation.roadType),
                name = roadLocation.roadName ?: "",
                textColorResId = roadLocationTextColor(roadLocation.roadType),
                backgroundColorResId = roadLocationColor(roadLocation.roadType)
        )
    }
}
