/*
 * Decides whether a radar shows a graph for a timespan: invoke picks the companion list that
 * belongs to the radar and checks whether the timespan is in it. The lists are fixed, so the
 * answer depends only on the two arguments, and radars outside the matched cases always get false.
 */
package nl.elletec.buienradar.domain.radar.usecases

import javax.inject.Inject
import nl.elletec.buienradar.domain.radar.enums.Radar
import nl.elletec.buienradar.domain.radar.enums.Radar.AIR_QUALITY
import nl.elletec.buienradar.domain.radar.enums.Radar.RAIN
import nl.elletec.buienradar.domain.radar.enums.Radar.RAIN_EU
import nl.elletec.buienradar.domain.radar.enums.Radar.RAIN_LOCATION_EU
import nl.elletec.buienradar.domain.radar.enums.Radar.SNOW
import nl.elletec.buienradar.domain.radar.enums.Radar.SUN
import nl.elletec.buienradar.domain.radar.enums.Radar.TEMPERATURE
import nl.elletec.buienradar.domain.radar.enums.TimeSpan
import nl.elletec.buienradar.domain.radar.enums.TimeSpan.LAST_HOUR
import nl.elletec.buienradar.domain.radar.enums.TimeSpan.LAST_THREE_HOURS
import nl.elletec.buienradar.domain.radar.enums.TimeSpan.NEXT_EIGHT_HOURS
import nl.elletec.buienradar.domain.radar.enums.TimeSpan.NEXT_FORTY_EIGHT_HOURS
import nl.elletec.buienradar.domain.radar.enums.TimeSpan.NEXT_THREE_HOURS
import nl.elletec.buienradar.domain.radar.enums.TimeSpan.NEXT_TWENTY_FOUR_HOURS

class HasGraph @Inject constructor() {

    /**
     * A null timeSpan matches no list, so it gives false for every radar except AIR_QUALITY.
     * Example: RAIN with LAST_THREE_HOURS gives false, while RAIN_EU with it gives true.
     */
    operator fun invoke(radar: Radar, timeSpan: TimeSpan?) =
        when (radar) {
            RAIN -> RAIN_TIMESPANS.contains(timeSpan)
            SNOW -> SNOW_TIMESPANS.contains(timeSpan)
            SUN -> SUN_TIMESPANS.contains(timeSpan)
            TEMPERATURE -> TEMPERATURE_TIMESPANS.contains(timeSpan)
            // Both EU radars share one list, so they accept the same timespans.
            RAIN_EU, RAIN_LOCATION_EU -> THREE_HOUR_TIMESPANS.contains(timeSpan)
            // Returns true without looking at the timespan, even when it is null.
            AIR_QUALITY -> true
            else -> false
        }

    companion object {

        val THREE_HOUR_TIMESPANS = listOf(
            LAST_THREE_HOURS,
            NEXT_THREE_HOURS
        )

        val RAIN_TIMESPANS = listOf(
            LAST_HOUR,
            NEXT_THREE_HOURS,
            NEXT_EIGHT_HOURS,
            NEXT_TWENTY_FOUR_HOURS,
            NEXT_FORTY_EIGHT_HOURS
        )

        val SNOW_TIMESPANS = listOf(
            NEXT_THREE_HOURS,
            NEXT_EIGHT_HOURS,
            NEXT_TWENTY_FOUR_HOURS,
            NEXT_FORTY_EIGHT_HOURS
        )

        val SUN_TIMESPANS = listOf(
            NEXT_THREE_HOURS,
            NEXT_EIGHT_HOURS,
            NEXT_TWENTY_FOUR_HOURS,
            NEXT_FORTY_EIGHT_HOURS
        )

        /**
         * NEXT_EIGHT_HOURS and shorter spans give false for TEMPERATURE.
         */
        val TEMPERATURE_TIMESPANS = listOf(
            NEXT_TWENTY_FOUR_HOURS,
            NEXT_FORTY_EIGHT_HOURS
        )
    }
}
