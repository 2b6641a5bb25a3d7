/*
 * Turns a radar frame time into display text by choosing a pattern from TimeFormats for each Radar
 * value, then formatting it with threetenbp. The when is used as an expression with no else
 * branch, so every Radar constant must be listed here. Only the first group of seven radars also
 * depends on timeSpan.
 */
package nl.elletec.buienradar.ui.today.radar.formatter

import javax.inject.Inject
import nl.elletec.buienradar.domain.radar.enums.Radar
import nl.elletec.buienradar.domain.radar.enums.TimeSpan
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.format.DateTimeFormatter

class RadarTimeFormatter @Inject constructor() {

    fun format(radar: Radar, timeSpan: TimeSpan?, time: OffsetDateTime): String {
        val pattern = when(radar) {
            Radar.RAIN,
            Radar.DRIZZLE,
            Radar.SNOW,
            Radar.SUN,
            Radar.RAIN_EU,
            Radar.CLOUDS_EU,
            Radar.TEMPERATURE_EU -> {
                // For these seven radars timeSpan must not be null, or this line throws a
                // NullPointerException before any formatting happens.
                timeFormatFor(timeSpan!!)
            }

            Radar.THUNDER,
            Radar.SATELLITE,
            Radar.TEMPERATURE,
            Radar.FEEL_TEMPERATURE,
            Radar.GROUND_TEMPERATURE,
            Radar.WIND,
            Radar.FOG,
            Radar.SATELLITE_EU -> TimeFormats.SHORT_TIME_FORMAT

            Radar.UV,
            Radar.POLLEN,
            Radar.MOSQUITO,
            Radar.BBQ -> TimeFormats.DAY_OF_WEEK_FORMAT

            Radar.AIR_QUALITY -> TimeFormats.TIME_WITH_DAY_OF_WEEK_FORMAT
        }
        // ofPattern without a locale uses the default locale for the weekday text, and the output
        // keeps time's own offset. For example, 14:05 with EE HH:mm gives an abbreviated weekday
        // followed by 14:05.
        val formatter = DateTimeFormatter.ofPattern(pattern)
        return time.format(formatter)
    }

    /**
     * Only the 24- and 48-hour spans add the weekday. Every other span gives plain HH:mm.
     */
    private fun timeFormatFor(timeSpan: TimeSpan): String = when (timeSpan) {
        TimeSpan.NEXT_TWENTY_FOUR_HOURS,
        TimeSpan.NEXT_FORTY_EIGHT_HOURS -> TimeFormats.TIME_WITH_DAY_OF_WEEK_FORMAT
        else -> TimeFormats.SHORT_TIME_FORMAT
    }
}
