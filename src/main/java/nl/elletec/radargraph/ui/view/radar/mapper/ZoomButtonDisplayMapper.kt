/*
 * Decides from a Radar and an optional TimeSpan whether the zoom button is shown and whether pinch
 * zoom is on. map joins the private zoom button table with the radar's availability to build a
 * ZoomButtonDisplay. isPinchZoomEnabled is a separate public check that does not look at
 * availability. Both tables are exhaustive when expressions over Radar, so a new Radar entry will
 * not compile until it gets a branch in each.
 */
package nl.elletec.radargraph.ui.view.radar.mapper

import javax.inject.Inject
import nl.elletec.radargraph.domain.radar.enums.Radar
import nl.elletec.radargraph.domain.radar.enums.TimeSpan
import nl.elletec.radargraph.ui.view.radar.model.ZoomButtonDisplay

class ZoomButtonDisplayMapper @Inject constructor() {
    /**
     * By default zoom button is not visible.
     * Depending on which radar, we can define what visibility/state the zoom button must have.
     */
    private fun isZoomButtonAllowed(radar: Radar, timeSpan: TimeSpan?): Boolean {
        return when (radar) {
            // For example, RAIN with NEXT_EIGHT_HOURS gives false here but true in
            // isPinchZoomEnabled.
            Radar.RAIN -> timeSpan in setOf(TimeSpan.LAST_HOUR, TimeSpan.NEXT_THREE_HOURS)
            Radar.DRIZZLE -> true
            Radar.FOG -> false
            Radar.GROUND_TEMPERATURE -> false
            Radar.SNOW -> false
            Radar.THUNDER -> false
            Radar.TEMPERATURE -> false
            Radar.WIND -> false
            Radar.SATELLITE -> false
            Radar.UV -> false
            Radar.SUN -> timeSpan == TimeSpan.NEXT_THREE_HOURS
            Radar.POLLEN -> false
            Radar.MOSQUITO -> false
            Radar.FEEL_TEMPERATURE -> false
            Radar.BBQ -> false
            Radar.RAIN_EU -> timeSpan in setOf(TimeSpan.NEXT_THREE_HOURS, TimeSpan.LAST_THREE_HOURS)
            Radar.AIR_QUALITY -> true
            Radar.RAIN_LOCATION_EU -> timeSpan in setOf(TimeSpan.NEXT_THREE_HOURS, TimeSpan.LAST_THREE_HOURS)
            Radar.SATELLITE_EU -> false
            Radar.TEMPERATURE_EU -> false
            Radar.CLOUDS_EU -> false
            Radar.PRECIPITATION_SUM -> false
            Radar.HUMIDITY -> false
            Radar.TERRACE -> false
        }
    }

    fun isPinchZoomEnabled(
        radar: Radar,
        timeSpan: TimeSpan?,
    ): Boolean {
        // The branches match isZoomButtonAllowed except in two places. RAIN also accepts four
        // longer forecast spans, and AIR_QUALITY returns false. So for RAIN over eight hours pinch
        // zoom is on while the button is hidden, and for AIR_QUALITY the button can show while
        // pinch zoom is off.
        return when (radar) {
            Radar.RAIN -> timeSpan in setOf(
                TimeSpan.LAST_HOUR,
                TimeSpan.NEXT_THREE_HOURS,
                TimeSpan.NEXT_EIGHT_HOURS,
                TimeSpan.NEXT_TWELVE_HOURS,
                TimeSpan.NEXT_TWENTY_FOUR_HOURS,
                TimeSpan.NEXT_FORTY_EIGHT_HOURS,
            )
            Radar.DRIZZLE -> true
            Radar.FOG -> false
            Radar.GROUND_TEMPERATURE -> false
            Radar.SNOW -> false
            Radar.THUNDER -> false
            Radar.TEMPERATURE -> false
            Radar.WIND -> false
            Radar.SATELLITE -> false
            Radar.UV -> false
            Radar.SUN -> timeSpan == TimeSpan.NEXT_THREE_HOURS
            Radar.POLLEN -> false
            Radar.MOSQUITO -> false
            Radar.FEEL_TEMPERATURE -> false
            Radar.BBQ -> false
            Radar.RAIN_EU -> timeSpan in setOf(TimeSpan.NEXT_THREE_HOURS, TimeSpan.LAST_THREE_HOURS)
            Radar.AIR_QUALITY -> false
            Radar.RAIN_LOCATION_EU -> timeSpan in setOf(TimeSpan.NEXT_THREE_HOURS, TimeSpan.LAST_THREE_HOURS)
            Radar.SATELLITE_EU -> false
            Radar.TEMPERATURE_EU -> false
            Radar.CLOUDS_EU -> false
            Radar.PRECIPITATION_SUM -> false
            Radar.HUMIDITY -> false
            Radar.TERRACE -> false
        }
    }

    fun map(
        radarIsAvailable: Boolean,
        radar: Radar,
        timeSpan: TimeSpan?,
    ): ZoomButtonDisplay = ZoomButtonDisplay(
        isVisible = isZoomButtonAllowed(radar, timeSpan) && radarIsAvailable,
        selectedRadar = radar,
        timeSpan = timeSpan,
    )
}
