/*
 * Decides which time spans a user can pick for a radar, using a short table when IsWatch reports a
 * watch and a full table otherwise. Each table is a fixed mapping from radar to an ordered list,
 * and callers receive the spans in the order written here. Radars with no spans listed get an
 * empty list rather than null.
 */
package nl.elletec.radargraph.domain.radar.usecases

import javax.inject.Inject
import nl.elletec.radargraph.domain.radar.enums.Radar
import nl.elletec.radargraph.domain.radar.enums.TimeSpan
import nl.elletec.radargraph.domain.screen.usecases.IsWatch

class GetAvailableTimeSpans @Inject constructor(
    private val isWatch: IsWatch,
) {
    operator fun invoke(radar: Radar): List<TimeSpan> {
        // The local value shadows the injected use case, and IsWatch is called once on every
        // invocation.
        val isWatch = isWatch()

        return if (isWatch) {
            getWatchTimeSpans(radar)
        } else {
            getFullTimeSpans(radar)
        }
    }

    /**
     * Only seven radars are named in the watch table. Apart from dropping many radars, it differs
     * from the full table in one entry: TEMPERATURE loses NOW and MAX.
     */
    private fun getWatchTimeSpans(radar: Radar): List<TimeSpan> {
        return when (radar) {
            Radar.RAIN -> {
                listOf(
                    TimeSpan.LAST_HOUR,
                    TimeSpan.NEXT_THREE_HOURS,
                    TimeSpan.NEXT_EIGHT_HOURS,
                    TimeSpan.NEXT_TWELVE_HOURS,
                    TimeSpan.NEXT_TWENTY_FOUR_HOURS,
                    TimeSpan.NEXT_FORTY_EIGHT_HOURS,
                )
            }

            Radar.DRIZZLE -> listOf(TimeSpan.LAST_HOUR, TimeSpan.NEXT_THREE_HOURS)
            Radar.THUNDER -> emptyList()
            Radar.SNOW -> listOf(
                TimeSpan.LAST_HOUR,
                TimeSpan.NEXT_THREE_HOURS,
                TimeSpan.NEXT_TWENTY_FOUR_HOURS,
            )

            Radar.TEMPERATURE -> listOf(
                TimeSpan.NEXT_TWENTY_FOUR_HOURS,
                TimeSpan.NEXT_FORTY_EIGHT_HOURS,
            )

            Radar.RAIN_LOCATION_EU,
            Radar.RAIN_EU,
            -> listOf(
                TimeSpan.LAST_THREE_HOURS,
                TimeSpan.NEXT_THREE_HOURS,
            )

            else -> {
                // Reached by SUN, POLLEN, AIR_QUALITY, PRECIPITATION_SUM and every other radar not
                // named above, including any constant added to the enum later, so a watch shows no
                // spans for them.
                emptyList()
            }
        }
    }

    /**
     * The when has no else branch, so as an expression over the enum it must name every Radar
     * constant. Adding a constant to Radar stops compilation until a case is added here.
     */
    private fun getFullTimeSpans(radar: Radar): List<TimeSpan> {
        return when (radar) {
            Radar.RAIN -> {
                listOf(
                    TimeSpan.LAST_HOUR,
                    TimeSpan.NEXT_THREE_HOURS,
                    TimeSpan.NEXT_EIGHT_HOURS,
                    TimeSpan.NEXT_TWELVE_HOURS,
                    TimeSpan.NEXT_TWENTY_FOUR_HOURS,
                    TimeSpan.NEXT_FORTY_EIGHT_HOURS,
                )
            }

            Radar.DRIZZLE -> listOf(TimeSpan.LAST_HOUR, TimeSpan.NEXT_THREE_HOURS)
            Radar.THUNDER -> emptyList()
            Radar.SNOW -> listOf(
                TimeSpan.LAST_HOUR,
                TimeSpan.NEXT_THREE_HOURS,
                TimeSpan.NEXT_TWENTY_FOUR_HOURS,
            )

            Radar.SATELLITE -> emptyList()
            Radar.SUN -> listOf(
                TimeSpan.LAST_HOUR,
                TimeSpan.NEXT_THREE_HOURS,
                TimeSpan.NEXT_TWENTY_FOUR_HOURS,
            )

            // TEMPERATURE is the only radar that offers NOW and MAX, and only in this full table.
            Radar.TEMPERATURE -> listOf(
                TimeSpan.NOW,
                TimeSpan.NEXT_TWENTY_FOUR_HOURS,
                TimeSpan.NEXT_FORTY_EIGHT_HOURS,
                TimeSpan.MAX,
            )

            Radar.FEEL_TEMPERATURE -> emptyList()
            Radar.GROUND_TEMPERATURE -> emptyList()
            Radar.WIND -> emptyList()
            Radar.FOG -> emptyList()
            Radar.UV -> emptyList()
            // POLLEN is the only radar that offers NEXT_FIVE_DAYS.
            Radar.POLLEN -> listOf(
                TimeSpan.NEXT_TWENTY_FOUR_HOURS,
                TimeSpan.NEXT_FIVE_DAYS,
            )

            Radar.MOSQUITO -> emptyList()
            // Both EU rain radars share one entry, the same as in the watch table.
            Radar.RAIN_LOCATION_EU,
            Radar.RAIN_EU,
            -> listOf(
                TimeSpan.LAST_THREE_HOURS,
                TimeSpan.NEXT_THREE_HOURS,
            )

            Radar.BBQ -> emptyList()
            Radar.SATELLITE_EU -> emptyList()
            Radar.AIR_QUALITY -> listOf(
                TimeSpan.NEXT_FORTY_EIGHT_HOURS,
            )

            Radar.TEMPERATURE_EU -> listOf(
                TimeSpan.NEXT_TWENTY_FOUR_HOURS,
                TimeSpan.NEXT_FORTY_EIGHT_HOURS,
            )

            Radar.CLOUDS_EU -> listOf(
                TimeSpan.NEXT_TWENTY_FOUR_HOURS,
                TimeSpan.NEXT_FORTY_EIGHT_HOURS,
            )

            // PRECIPITATION_SUM is the only radar that uses LAST_TWENTY_FOUR_HOURS. On a watch it
            // falls to else and gets nothing.
            Radar.PRECIPITATION_SUM -> listOf(
                TimeSpan.LAST_HOUR,
                TimeSpan.LAST_TWENTY_FOUR_HOURS,
            )

            Radar.HUMIDITY -> emptyList()
            Radar.TERRACE -> emptyList()
        }
    }
}
