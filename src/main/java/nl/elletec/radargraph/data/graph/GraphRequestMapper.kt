/*
 * Picks the string key for the graph request that matches a radar type and time span, or returns
 * null when the pair has no key. Every branch lists each enum constant explicitly instead of using
 * else, so the when expression stays exhaustive. Adding a Radar or TimeSpan constant will not
 * compile until it is placed in a branch here.
 */
package nl.elletec.radargraph.data.graph

import javax.inject.Inject

import nl.elletec.radargraph.domain.radar.enums.Radar
import nl.elletec.radargraph.domain.radar.enums.TimeSpan

class GraphRequestMapper @Inject constructor() {
    fun map(
        radar: Radar,
        timeSpan: TimeSpan
    ): String? {
        return when (radar) {
            Radar.TEMPERATURE -> when (timeSpan) {
                // The 24- and 48-hour forecasts share a key, so TEMPERATURE with
                // NEXT_FORTY_EIGHT_HOURS also yields "Temp24Hour".
                TimeSpan.NEXT_TWENTY_FOUR_HOURS, TimeSpan.NEXT_FORTY_EIGHT_HOURS -> "Temp24Hour"
                TimeSpan.LAST_TWENTY_FOUR_HOURS,
                TimeSpan.LAST_THREE_HOURS,
                TimeSpan.LAST_HOUR,
                TimeSpan.NEXT_FIVE_DAYS,
                TimeSpan.NEXT_THREE_HOURS,
                TimeSpan.NEXT_EIGHT_HOURS,
                TimeSpan.NEXT_TWELVE_HOURS,
                TimeSpan.NOW,
                TimeSpan.MAX -> null
            }
            // These radars have no graph key for any time span.
            Radar.FEEL_TEMPERATURE,
            Radar.GROUND_TEMPERATURE,
            Radar.WIND,
            Radar.FOG,
            Radar.UV,
            Radar.POLLEN,
            Radar.MOSQUITO,
            Radar.BBQ,
            Radar.SATELLITE_EU,
            Radar.TEMPERATURE_EU,
            Radar.CLOUDS_EU,
            Radar.PRECIPITATION_SUM,
            Radar.HUMIDITY,
            Radar.TERRACE -> null
            // The location and area variants share keys, and only the three-hour history and
            // three-hour forecast spans map.
            Radar.RAIN_LOCATION_EU,
            Radar.RAIN_EU -> when (timeSpan) {
                TimeSpan.LAST_THREE_HOURS -> "RainEUHistory3Hour"
                TimeSpan.NEXT_THREE_HOURS -> "RainEU3Hour"
                TimeSpan.LAST_TWENTY_FOUR_HOURS,
                TimeSpan.LAST_HOUR,
                TimeSpan.NEXT_EIGHT_HOURS,
                TimeSpan.NEXT_TWELVE_HOURS,
                TimeSpan.NEXT_TWENTY_FOUR_HOURS,
                TimeSpan.NEXT_FORTY_EIGHT_HOURS,
                TimeSpan.NOW,
                TimeSpan.NEXT_FIVE_DAYS,
                TimeSpan.MAX -> null
            }
            // For example, NEXT_TWELVE_HOURS yields "Rain15minutes" and LAST_HOUR yields
            // "RainHistory1Hour", while LAST_THREE_HOURS gives null.
            Radar.RAIN -> when (timeSpan) {
                TimeSpan.LAST_HOUR -> "RainHistory1Hour"
                TimeSpan.NEXT_THREE_HOURS -> "RainHistoryForecast"
                TimeSpan.NEXT_EIGHT_HOURS -> "Rain8Hour"
                TimeSpan.NEXT_TWELVE_HOURS -> "Rain15minutes"
                TimeSpan.NEXT_TWENTY_FOUR_HOURS, TimeSpan.NEXT_FORTY_EIGHT_HOURS -> "Rain24Hour"
                TimeSpan.LAST_TWENTY_FOUR_HOURS,
                TimeSpan.LAST_THREE_HOURS,
                TimeSpan.NEXT_FIVE_DAYS,
                TimeSpan.NOW,
                TimeSpan.MAX -> null
            }
            // Unlike RAIN and TEMPERATURE, SUN maps NEXT_FORTY_EIGHT_HOURS to null rather than
            // reusing its 24-hour key.
            Radar.SUN -> when (timeSpan) {
                TimeSpan.NEXT_THREE_HOURS -> "Sun3Hour"
                TimeSpan.NEXT_TWENTY_FOUR_HOURS -> "Sun24Hour"
                TimeSpan.LAST_TWENTY_FOUR_HOURS,
                TimeSpan.LAST_HOUR,
                TimeSpan.NEXT_EIGHT_HOURS,
                TimeSpan.NEXT_TWELVE_HOURS,
                TimeSpan.NEXT_FORTY_EIGHT_HOURS,
                TimeSpan.LAST_THREE_HOURS,
                TimeSpan.NEXT_FIVE_DAYS,
                TimeSpan.NOW,
                TimeSpan.MAX -> null
            }
            Radar.SATELLITE,
            Radar.DRIZZLE,
            Radar.THUNDER -> null
            // Returns the same key for every time span without checking timeSpan.
            Radar.AIR_QUALITY -> "AirQualityAQI"
            // Follows the same pattern as SUN, where only the 3-hour and 24-hour forecasts map.
            Radar.SNOW -> when (timeSpan) {
                TimeSpan.NEXT_THREE_HOURS -> "Snow3Hour"
                TimeSpan.NEXT_TWENTY_FOUR_HOURS -> "Snow24Hour"
                TimeSpan.LAST_TWENTY_FOUR_HOURS,
                TimeSpan.LAST_THREE_HOURS,
                TimeSpan.LAST_HOUR,
                TimeSpan.NEXT_EIGHT_HOURS,
                TimeSpan.NEXT_TWELVE_HOURS,
                TimeSpan.NEXT_FORTY_EIGHT_HOURS,
                TimeSpan.NEXT_FIVE_DAYS,
                TimeSpan.NOW,
                TimeSpan.MAX -> null
            }
        }
    }
}
