/*
 * Turns a radar type, and for some radars a time span, into a date-time pattern and formats a
 * moment with it. The public format call resolves the pattern through patternForRadar, which
 * returns a fixed pattern or defers to timeFormatForSpan. A new DateTimeFormatter is built on
 * every call, using the default locale for weekday names.
 */
package nl.elletec.buienradar.shared.ui.radar.formatter

import javax.inject.Inject
import nl.elletec.buienradar.domain.radar.enums.Radar
import nl.elletec.buienradar.domain.radar.enums.TimeSpan
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.format.DateTimeFormatter

/**
 * A time formatter, formatting specific time formats for each [Radar].
 */
class RadarTimeFormatter @Inject constructor() {

    /**
     * Two spans get a weekday plus time, and NEXT_FIVE_DAYS gets date only: 13 July becomes 13-07.
     */
    private fun timeFormatForSpan(timeSpan: TimeSpan): String {
        return when (timeSpan) {
            TimeSpan.NEXT_TWENTY_FOUR_HOURS -> TimeFormats.TIME_WITH_DAY_OF_WEEK_FORMAT
            TimeSpan.NEXT_FORTY_EIGHT_HOURS -> TimeFormats.TIME_WITH_DAY_OF_WEEK_FORMAT
            // Every other span falls back to "HH:mm", giving for example 14:17.
            TimeSpan.NEXT_FIVE_DAYS -> TimeFormats.DAY_OF_WEEK_FORMAT
            else -> TimeFormats.SHORT_TIME_FORMAT
        }
    }

    /**
     * This when is an expression with no else branch, so a new Radar constant fails compilation
     * until it gets a branch here.
     */
    private fun patternForRadar(radar: Radar, timeSpan: TimeSpan?): String =
        when (radar) {
            // Radars routed to timeFormatForSpan need a non-null timeSpan, and a null throws
            // NullPointerException; fixed-pattern radars ignore the span entirely.
            Radar.RAIN -> timeFormatForSpan(timeSpan!!)
            Radar.DRIZZLE -> timeFormatForSpan(timeSpan!!)
            Radar.THUNDER -> TimeFormats.SHORT_TIME_FORMAT
            Radar.SNOW -> timeFormatForSpan(timeSpan!!)
            Radar.SATELLITE -> TimeFormats.SHORT_TIME_FORMAT
            Radar.SUN -> timeFormatForSpan(timeSpan!!)
            Radar.TEMPERATURE -> TimeFormats.SHORT_TIME_FORMAT
            Radar.FEEL_TEMPERATURE -> TimeFormats.SHORT_TIME_FORMAT
            Radar.GROUND_TEMPERATURE -> TimeFormats.SHORT_TIME_FORMAT
            Radar.WIND -> TimeFormats.SHORT_TIME_FORMAT
            Radar.FOG -> TimeFormats.SHORT_TIME_FORMAT
            // UV, MOSQUITO and BBQ always show the date only, such as 13-07, whatever span is
            // passed.
            Radar.UV -> TimeFormats.DAY_OF_WEEK_FORMAT
            Radar.POLLEN -> timeFormatForSpan(timeSpan!!)
            Radar.MOSQUITO -> TimeFormats.DAY_OF_WEEK_FORMAT
            Radar.BBQ -> TimeFormats.DAY_OF_WEEK_FORMAT
            Radar.RAIN_EU -> timeFormatForSpan(timeSpan!!)
            Radar.RAIN_LOCATION_EU -> timeFormatForSpan(timeSpan!!)
            Radar.SATELLITE_EU -> TimeFormats.SHORT_TIME_FORMAT
            // AIR_QUALITY always gets weekday plus time, such as Fri 09:20 under an English
            // locale.
            Radar.AIR_QUALITY -> TimeFormats.TIME_WITH_DAY_OF_WEEK_FORMAT
            Radar.TEMPERATURE_EU -> timeFormatForSpan(timeSpan!!)
            Radar.CLOUDS_EU -> timeFormatForSpan(timeSpan!!)
            Radar.PRECIPITATION_SUM -> TimeFormats.SHORT_TIME_FORMAT
            Radar.HUMIDITY -> TimeFormats.SHORT_TIME_FORMAT
        }

    /**
     * Format the time for a specific [Radar].
     *
     * @param radar for which we need to format the [OffsetDateTime].
     * @param timeSpan for which we need to format the [OffsetDateTime].
     * @param time which we want to format.
     */
    fun format(radar: Radar, timeSpan: TimeSpan?, time: OffsetDateTime): String =
        DateTimeFormatter
            .ofPattern(patternForRadar(radar, timeSpan))
            .let(time::format)
}
