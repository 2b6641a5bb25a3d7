/*
 * Formats a date as a day-of-week label with the first character upper-cased.
 */
package nl.elletec.buienradar.ui.forecast.graph.mappers.formatters

import javax.inject.Inject
import nl.elletec.buienradar.shared.ui.mapping.formatter.TimeFormatter
import org.threeten.bp.LocalDate

class DayOfTheWeekFormatter @Inject constructor(
    private val dateTimeFormatter: TimeFormatter
) {
    fun format(date: LocalDate): String {
        // The "E" pattern is passed to TimeFormatter, and only the first character of its result
        // is changed; an empty result comes back unchanged.
        return dateTimeFormatter.formatLocalDate(
            date = date,
            timeformat = "E"
        ).replaceFirstChar { char ->
            char.uppercase()
        }
    }
}
