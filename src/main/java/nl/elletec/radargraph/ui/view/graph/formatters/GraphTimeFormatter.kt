/*
 * Formats graph axis times by picking a pattern from the radar type (and, for POLLEN, also from
 * the time span), then letting the injected TimeFormatter render the OffsetDateTime with it. A
 * separate method renders day labels with a simpler day-of-week pattern. The class holds no state
 * beyond the formatter.
 */
package nl.elletec.radargraph.ui.view.graph.formatters

import nl.elletec.radargraph.domain.radar.enums.Radar
import nl.elletec.radargraph.domain.radar.enums.TimeSpan
import nl.elletec.radargraph.ui.view.mapping.TimeFormats
import nl.elletec.radargraph.ui.view.mapping.TimeFormatter
import org.threeten.bp.OffsetDateTime
import javax.inject.Inject

class GraphTimeFormatter @Inject constructor(
    private val timeFormatter: TimeFormatter
) {
    /**
     * The when lists every Radar constant with no else branch, so a new constant stops this from
     * compiling until it gets a pattern. Most types use the short time pattern, the multi-day ones
     * a day-of-week pattern, and AIR_QUALITY its own variant.
     */
    private fun resolveRadarFormat(radar: Radar, timeSpan: TimeSpan?): String =
        when (radar) {
            Radar.RAIN -> TimeFormats.SHORT_TIME_FORMAT
            Radar.DRIZZLE -> TimeFormats.SHORT_TIME_FORMAT
            Radar.THUNDER -> TimeFormats.SHORT_TIME_FORMAT
            Radar.SNOW -> TimeFormats.SHORT_TIME_FORMAT
            Radar.SATELLITE -> TimeFormats.SHORT_TIME_FORMAT
            Radar.SUN -> TimeFormats.SHORT_TIME_FORMAT
            Radar.TEMPERATURE -> TimeFormats.SHORT_TIME_FORMAT
            Radar.FEEL_TEMPERATURE -> TimeFormats.SHORT_TIME_FORMAT
            Radar.GROUND_TEMPERATURE -> TimeFormats.SHORT_TIME_FORMAT
            Radar.WIND -> TimeFormats.SHORT_TIME_FORMAT
            Radar.FOG -> TimeFormats.SHORT_TIME_FORMAT
            Radar.UV -> TimeFormats.DAY_OF_WEEK_FORMAT
            Radar.POLLEN -> resolveTimeSpanFormat(timeSpan)
            Radar.MOSQUITO -> TimeFormats.DAY_OF_WEEK_FORMAT
            Radar.BBQ -> TimeFormats.DAY_OF_WEEK_FORMAT
            Radar.RAIN_EU -> TimeFormats.SHORT_TIME_FORMAT
            Radar.RAIN_LOCATION_EU -> TimeFormats.SHORT_TIME_FORMAT
            Radar.SATELLITE_EU -> TimeFormats.SHORT_TIME_FORMAT
            Radar.AIR_QUALITY -> TimeFormats.DAY_OF_WEEK_FORMAT_2
            Radar.TEMPERATURE_EU -> TimeFormats.SHORT_TIME_FORMAT
            Radar.CLOUDS_EU -> TimeFormats.SHORT_TIME_FORMAT
            Radar.PRECIPITATION_SUM -> TimeFormats.SHORT_TIME_FORMAT
            Radar.HUMIDITY -> TimeFormats.SHORT_TIME_FORMAT
            Radar.TERRACE -> TimeFormats.DAY_OF_WEEK_FORMAT
        }

    /**
     * Only NEXT_TWENTY_FOUR_HOURS gives the short time pattern. A null or any other span falls
     * back to day-of-week, so calling format without a span shows POLLEN by day.
     */
    private fun resolveTimeSpanFormat(timeSpan: TimeSpan?): String =
        if (timeSpan == TimeSpan.NEXT_TWENTY_FOUR_HOURS) {
            TimeFormats.SHORT_TIME_FORMAT
        } else {
            TimeFormats.DAY_OF_WEEK_FORMAT
        }

    fun format(offsetDateTime: OffsetDateTime, radar: Radar, timeSpan: TimeSpan? = null): String {
        val format = resolveRadarFormat(radar, timeSpan)
        return timeFormatter.formatOffsetDateTime(offsetDateTime, format)
    }
    fun getGraphDayFlagLabel(dateTime: OffsetDateTime): String {
        return timeFormatter.formatOffsetDateTime(dateTime, TimeFormats.DAY_OF_WEEK_FORMAT_SIMPLE)
    }
}
