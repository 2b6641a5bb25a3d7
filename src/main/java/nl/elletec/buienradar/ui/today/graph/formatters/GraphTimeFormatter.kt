/*
 * Turns an OffsetDateTime into a graph time label. It picks a pattern from TimeFormats according
 * to the radar and passes the time and pattern to the injected TimeFormatter, which does the
 * actual formatting. The graph and scrubber mappers share this class.
 */
package nl.elletec.buienradar.ui.today.graph.formatters

import nl.elletec.buienradar.domain.radar.enums.Radar
import nl.elletec.buienradar.ui.mapper.formatter.TimeFormats
import nl.elletec.buienradar.ui.mapping.formatter.TimeFormatter
import org.threeten.bp.OffsetDateTime
import javax.inject.Inject

class GraphTimeFormatter @Inject constructor(
  private val timeFormatter: TimeFormatter
) {
  /**
   * This when has no else branch, so the compiler requires every Radar value to be listed here; a
   * newly added value will not compile until it is given a pattern.
   */
  private fun timeFormatFor(radar: Radar): String = when (radar) {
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
    // UV, POLLEN, MOSQUITO and BBQ show a day-of-week label instead of a clock time, and
    // AIR_QUALITY below uses the second day-of-week pattern.
    Radar.UV -> TimeFormats.DAY_OF_WEEK_FORMAT
    Radar.POLLEN -> TimeFormats.DAY_OF_WEEK_FORMAT
    Radar.MOSQUITO -> TimeFormats.DAY_OF_WEEK_FORMAT
    Radar.BBQ -> TimeFormats.DAY_OF_WEEK_FORMAT
    Radar.RAIN_EU -> TimeFormats.SHORT_TIME_FORMAT
    Radar.SATELLITE_EU -> TimeFormats.SHORT_TIME_FORMAT
    Radar.AIR_QUALITY -> TimeFormats.DAY_OF_WEEK_FORMAT_2
    Radar.TEMPERATURE_EU -> TimeFormats.SHORT_TIME_FORMAT
    Radar.CLOUDS_EU -> TimeFormats.SHORT_TIME_FORMAT
  }

  /**
   * The radar is non-null, so callers with no radar must choose one themselves;
   * GraphForecastDisplayMapper always passes RAIN.
   */
  fun format(offsetDateTime: OffsetDateTime, radar: Radar): String =
    timeFormatter.formatOffsetDateTime(offsetDateTime, timeFormatFor(radar))
}
