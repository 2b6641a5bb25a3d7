package nl.elletec.buienradar.ui.weatherreport.formatter

import javax.inject.Inject
import nl.elletec.buienradar.shared.ui.mapping.formatter.TimeFormats
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.format.DateTimeFormatter

class WeatherReportTimeFormatter @Inject constructor() {

    /**
     * Uses the value's own offset, with no conversion to the device time zone.
     */
    fun format(offsetDateTime: OffsetDateTime): String =
        offsetDateTime.format(DateTimeFormatter.ofPattern(TimeFormats.SHORT_TIME_FORMAT))

}
