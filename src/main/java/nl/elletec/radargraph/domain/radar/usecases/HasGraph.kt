/*
 * Decides whether a graph is available for a given radar type and time span. The invoke method
 * routes each radar to one private check, and each check returns true only for its listed spans. A
 * null span therefore always gives false, except for AIR_QUALITY, which ignores the span. Because
 * the when has no else branch, adding a Radar constant fails to compile until it is given a branch
 * here.
 */
package nl.elletec.radargraph.domain.radar.usecases

import javax.inject.Inject
import nl.elletec.radargraph.domain.radar.enums.Radar
import nl.elletec.radargraph.domain.radar.enums.TimeSpan

class HasGraph @Inject constructor() {

    /**
     * Rain is the only radar whose accepted spans include LAST_HOUR and NEXT_TWELVE_HOURS.
     */
    private fun isRainSpanSupported(timeSpan: TimeSpan?): Boolean {
        return when(timeSpan) {
            TimeSpan.LAST_HOUR,
            TimeSpan.NEXT_THREE_HOURS,
            TimeSpan.NEXT_EIGHT_HOURS,
            TimeSpan.NEXT_TWELVE_HOURS,
            TimeSpan.NEXT_TWENTY_FOUR_HOURS,
            TimeSpan.NEXT_FORTY_EIGHT_HOURS -> true
            else -> false
        }
    }

    /**
     * Shared by both EU rain radars; RAIN_EU with NEXT_EIGHT_HOURS gives false, while
     * LAST_THREE_HOURS gives true.
     */
    private fun hasThreeHourRange(timeSpan: TimeSpan?): Boolean {
        return when(timeSpan) {
            TimeSpan.LAST_THREE_HOURS,
            TimeSpan.NEXT_THREE_HOURS -> true
            else -> false
        }
    }

    /**
     * Uses the same four forward spans as the sun check, so the two answers always match.
     */
    private fun isSnowSpanSupported(timeSpan: TimeSpan?): Boolean {
        return when(timeSpan) {
            TimeSpan.NEXT_THREE_HOURS,
            TimeSpan.NEXT_EIGHT_HOURS,
            TimeSpan.NEXT_TWENTY_FOUR_HOURS,
            TimeSpan.NEXT_FORTY_EIGHT_HOURS -> true
            else -> false
        }
    }

    private fun isSunSpanSupported(timeSpan: TimeSpan?): Boolean {
        return when(timeSpan) {
            TimeSpan.NEXT_THREE_HOURS,
            TimeSpan.NEXT_EIGHT_HOURS,
            TimeSpan.NEXT_TWENTY_FOUR_HOURS,
            TimeSpan.NEXT_FORTY_EIGHT_HOURS -> true
            else -> false
        }
    }

    /**
     * The narrowest set: only the 24 and 48 hour forecasts count for temperature.
     */
    private fun isTemperatureSpanSupported(timeSpan: TimeSpan?): Boolean {
        return when(timeSpan) {
            TimeSpan.NEXT_TWENTY_FOUR_HOURS,
            TimeSpan.NEXT_FORTY_EIGHT_HOURS -> true
            else -> false
        }
    }

    operator fun invoke(radar: Radar, timeSpan: TimeSpan?): Boolean {
        return when(radar) {
            Radar.RAIN -> this.isRainSpanSupported(timeSpan = timeSpan)
            Radar.SNOW -> this.isSnowSpanSupported(timeSpan = timeSpan)
            Radar.SUN -> this.isSunSpanSupported(timeSpan = timeSpan)
            Radar.TEMPERATURE -> this.isTemperatureSpanSupported(timeSpan = timeSpan)
            Radar.RAIN_EU,
            Radar.RAIN_LOCATION_EU-> this.hasThreeHourRange(timeSpan = timeSpan)
            // True for every span, including null.
            Radar.AIR_QUALITY -> true
            // These radars never get a graph, whatever span is passed.
            Radar.THUNDER,
            Radar.WIND,
            Radar.FOG,
            Radar.FEEL_TEMPERATURE,
            Radar.GROUND_TEMPERATURE,
            Radar.HUMIDITY,
            Radar.UV,
            Radar.POLLEN,
            Radar.BBQ,
            Radar.CLOUDS_EU,
            Radar.TEMPERATURE_EU,
            Radar.DRIZZLE,
            Radar.SATELLITE_EU,
            Radar.TERRACE,
            Radar.SATELLITE,
            Radar.MOSQUITO,
            Radar.PRECIPITATION_SUM -> false
        }
    }
}
