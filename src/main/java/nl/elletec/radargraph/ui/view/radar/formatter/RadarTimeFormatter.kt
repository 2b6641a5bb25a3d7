/*
 * Picks a display pattern from the radar type and, for some radars, the selected time span, then
 * formats an OffsetDateTime with it. format asks radarPattern, which returns either a fixed
 * pattern or the result of spanPattern; DateTimeFormatter.ofPattern uses the default locale, so
 * weekday names follow that locale.
 */
package nl.elletec.radargraph.ui.view.radar.formatter

import javax.inject.Inject

import nl.elletec.radargraph.domain.radar.enums.Radar
import nl.elletec.radargraph.domain.radar.enums.TimeSpan
import nl.elletec.radargraph.ui.view.mapping.TimeFormats

import org.threeten.bp.OffsetDateTime
import org.threeten.bp.format.DateTimeFormatter

class RadarTimeFormatter @Inject constructor() {
    /**
     * The 24- and 48-hour spans give weekday plus time, five days gives day-month, and any other
     * span gives hours and minutes.
     */
    private fun spanPattern(timeSpan: TimeSpan): String {
        return when (timeSpan) {
            TimeSpan.NEXT_TWENTY_FOUR_HOURS -> TimeFormats.TIME_WITH_DAY_OF_WEEK_FORMAT
            TimeSpan.NEXT_FORTY_EIGHT_HOURS -> TimeFormats.TIME_WITH_DAY_OF_WEEK_FORMAT
            TimeSpan.NEXT_FIVE_DAYS -> TimeFormats.DAY_OF_WEEK_FORMAT
            else -> TimeFormats.SHORT_TIME_FORMAT
        }
    }

    /**
     * The span-based branches force timeSpan with !!, so a null span throws NullPointerException
     * for those radars, while the fixed-pattern radars accept null; the when has no else, so a new
     * Radar constant must get a branch here.
     */
    private fun radarPattern(radar: Radar, timeSpan: TimeSpan?): String {
        return when (radar) {
            Radar.RAIN -> spanPattern(timeSpan!!)
            Radar.DRIZZLE -> spanPattern(timeSpan!!)
            Radar.THUNDER -> TimeFormats.SHORT_TIME_FORMAT
            Radar.SNOW -> spanPattern(timeSpan!!)
            Radar.SATELLITE -> TimeFormats.SHORT_TIME_FORMAT
            Radar.SUN -> spanPattern(timeSpan!!)
            Radar.TEMPERATURE -> TimeFormats.SHORT_TIME_FORMAT
            Radar.FEEL_TEMPERATURE -> TimeFormats.SHORT_TIME_FORMAT
            Radar.GROUND_TEMPERATURE -> TimeFormats.SHORT_TIME_FORMAT
            Radar.WIND -> TimeFormats.SHORT_TIME_FORMAT
            Radar.FOG -> TimeFormats.SHORT_TIME_FORMAT
            Radar.UV -> TimeFormats.DAY_OF_WEEK_FORMAT
            Radar.POLLEN -> spanPattern(timeSpan!!)
            Radar.MOSQUITO -> TimeFormats.DAY_OF_WEEK_FORMAT
            Radar.BBQ -> TimeFormats.DAY_OF_WEEK_FORMAT
            Radar.RAIN_EU -> spanPattern(timeSpan!!)
            Radar.RAIN_LOCATION_EU -> spanPattern(timeSpan!!)
            Radar.SATELLITE_EU -> TimeFormats.SHORT_TIME_FORMAT
            Radar.AIR_QUALITY -> TimeFormats.TIME_WITH_DAY_OF_WEEK_FORMAT
            Radar.TEMPERATURE_EU -> spanPattern(timeSpan!!)
            Radar.CLOUDS_EU -> spanPattern(timeSpan!!)
            Radar.PRECIPITATION_SUM -> TimeFormats.SHORT_TIME_FORMAT
            Radar.HUMIDITY -> TimeFormats.SHORT_TIME_FORMAT
            Radar.TERRACE -> TimeFormats.DAY_OF_WEEK_FORMAT
        }
    }

    /**
     * For RAIN with NEXT_TWENTY_FOUR_HOURS at 14:30, the pattern is EE HH:mm, which gives a short
     * weekday and then 14:30; THUNDER ignores the span and gives 14:30.
     */
    fun format(radar: Radar, timeSpan: TimeSpan?, time: OffsetDateTime): String {
        return time.format(DateTimeFormatter.ofPattern(radarPattern(radar, timeSpan)))
    }
}
