/*
 * Formats an OffsetDateTime as a time of day with the shared SHORT_TIME_FORMAT pattern, using the
 * value's own offset without any zone conversion.
 */
package nl.elletec.buienradar.ui.weatherreport.formatter

import javax.inject.Inject
import nl.elletec.buienradar.shared.ui.mapping.formatter.TimeFormats
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter

class WeatherReportTimeFormatter @Inject constructor() {

    fun format(offsetDateTime: OffsetDateTime): String =
        offsetDateTime.format(DateTimeFormatter.ofPattern(TimeFormats.SHORT_TIME_FORMAT))

}
