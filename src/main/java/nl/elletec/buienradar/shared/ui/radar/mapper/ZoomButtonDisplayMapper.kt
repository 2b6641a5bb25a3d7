/*
 * Decides whether the radar zoom button is shown: map combines a per-radar time-span rule with the
 * radar's availability, then packs that result, the radar and the time span into a
 * ZoomButtonDisplay.
 */
package nl.elletec.buienradar.shared.ui.radar.mapper

import javax.inject.Inject
import nl.elletec.buienradar.domain.radar.enums.Radar
import nl.elletec.buienradar.domain.radar.enums.TimeSpan
import nl.elletec.buienradar.shared.ui.radar.model.ZoomButtonDisplay

internal class ZoomButtonDisplayMapper @Inject constructor() {

    // Whether the zoom button is offered for this radar at the given time span.
    private fun Radar.supportsTimeSpan(timeSpan: TimeSpan?) = when (this) {
        Radar.RAIN -> {
            timeSpan == TimeSpan.LAST_HOUR || timeSpan == TimeSpan.NEXT_THREE_HOURS
        }
        // These two allow zoom for every time span, null included.
        Radar.DRIZZLE, Radar.AIR_QUALITY -> {
            true
        }
        // The when has no else branch, so a new Radar constant fails to compile until it is added
        // to one of these groups.
        Radar.UV,
        Radar.POLLEN, Radar.MOSQUITO, Radar.BBQ, Radar.PRECIPITATION_SUM,
        Radar.SATELLITE_EU, Radar.TEMPERATURE_EU, Radar.CLOUDS_EU,
        Radar.SNOW, Radar.THUNDER,
        Radar.TEMPERATURE, Radar.FEEL_TEMPERATURE, Radar.GROUND_TEMPERATURE,
        Radar.SATELLITE, Radar.HUMIDITY, Radar.WIND,
        Radar.FOG -> {
            false
        }
        Radar.SUN -> {
            timeSpan == TimeSpan.NEXT_THREE_HOURS
        }
        Radar.RAIN_LOCATION_EU, Radar.RAIN_EU -> {
            timeSpan == TimeSpan.NEXT_THREE_HOURS || timeSpan == TimeSpan.LAST_THREE_HOURS
        }
    }

    /**
     * Example: RAIN with NEXT_THREE_HOURS shows the button only when radarIsAvailable is true;
     * with a null time span it stays hidden.
     */
    fun map(
        radarIsAvailable: Boolean,
        radar: Radar,
        timeSpan: TimeSpan?
    ): ZoomButtonDisplay = ZoomButtonDisplay(
        radar.supportsTimeSpan(timeSpan) && radarIsAvailable,
        radar,
        timeSpan
    )
}
