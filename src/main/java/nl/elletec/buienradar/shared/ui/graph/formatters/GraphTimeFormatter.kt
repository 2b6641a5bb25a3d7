/*
 * Turns a timestamp into a graph label, with the pattern chosen by which radar the graph shows.
 * format takes the pattern name from formatForRadar, which passes pollen on to formatForTimeSpan,
 * then hands the timestamp and pattern to the injected TimeFormatter. getGraphDayFlagLabel skips
 * the radar choice and always uses the simple day-of-week pattern.
 */
package nl.elletec.buienradar.shared.ui.graph.formatters

import javax.inject.Inject
import nl.elletec.buienradar.domain.radar.enums.Radar
import nl.elletec.buienradar.domain.radar.enums.TimeSpan
import nl.elletec.buienradar.shared.ui.mapping.formatter.TimeFormats
import nl.elletec.buienradar.shared.ui.mapping.formatter.TimeFormatter
import org.threeten.bp.OffsetDateTime

class GraphTimeFormatter @Inject constructor(
    private val timeFormatter: TimeFormatter
) {

    private fun formatForRadar(
        radar: Radar,
        timeSpan: TimeSpan?
    ): String {
        // The when covers each Radar value with no else branch, so a new enum constant stops
        // compilation until it is given a pattern here.
        return when (radar) {
            Radar.RAIN,
            Radar.DRIZZLE,
            Radar.THUNDER,
            Radar.SNOW,
            Radar.SATELLITE,
            Radar.SUN,
            Radar.TEMPERATURE,
            Radar.FEEL_TEMPERATURE,
            Radar.GROUND_TEMPERATURE,
            Radar.WIND,
            Radar.FOG -> TimeFormats.SHORT_TIME_FORMAT

            Radar.UV,
            Radar.MOSQUITO,
            Radar.BBQ -> TimeFormats.DAY_OF_WEEK_FORMAT

            // Pollen is the only radar whose label depends on the time span.
            Radar.POLLEN -> formatForTimeSpan(timeSpan)

            Radar.RAIN_EU,
            Radar.RAIN_LOCATION_EU,
            Radar.SATELLITE_EU,
            Radar.TEMPERATURE_EU,
            Radar.CLOUDS_EU,
            Radar.PRECIPITATION_SUM,
            Radar.HUMIDITY -> TimeFormats.SHORT_TIME_FORMAT

            // Air quality is the only radar that uses DAY_OF_WEEK_FORMAT_2.
            Radar.AIR_QUALITY -> TimeFormats.DAY_OF_WEEK_FORMAT_2
        }
    }

    /**
     * Any span other than NEXT_TWENTY_FOUR_HOURS, null included, gives DAY_OF_WEEK_FORMAT. A
     * pollen call to format that omits timeSpan therefore gets day labels.
     */
    private fun formatForTimeSpan(timeSpan: TimeSpan?): String {
        return if (timeSpan == TimeSpan.NEXT_TWENTY_FOUR_HOURS) {
            TimeFormats.SHORT_TIME_FORMAT
        } else {
            TimeFormats.DAY_OF_WEEK_FORMAT
        }
    }

    /**
     * timeSpan changes the result only when radar is POLLEN.
     */
    fun format(offsetDateTime: OffsetDateTime, radar: Radar, timeSpan: TimeSpan? = null): String {
        return timeFormatter.formatOffsetDateTime(offsetDateTime, formatForRadar(radar, timeSpan))
    }

    fun getGraphDayFlagLabel(dateTime: OffsetDateTime): String {
        return timeFormatter.formatOffsetDateTime(dateTime, TimeFormats.DAY_OF_WEEK_FORMAT_SIMPLE)
    }
}
