/*
 * Builds the date text for a report. Weekday and month names come from the resource-backed
 * formatters, day and year come from the OffsetDateTime, and the four parts are joined with single
 * spaces.
 */
package nl.elletec.buienradar.ui.weatherreport.formatter

import javax.inject.Inject
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter

class WeatherReportDateFormatter @Inject constructor(
    private val dayOfWeekFormatter: DayOfWeekFormatter,
    private val monthFormatter: MonthFormatter,
) {
    fun format(offsetDateTime: OffsetDateTime): String {
        val dayOfWeek = dayOfWeekFormatter.format(offsetDateTime.dayOfWeek)
        // Pattern "dd" pads to two digits, so day 5 becomes "05".
        val day = offsetDateTime.format(DateTimeFormatter.ofPattern("dd"))
        val month = monthFormatter.format(offsetDateTime.month)
        val year = offsetDateTime.year
        return "$dayOfWeek $day $month $year"
    }
}
