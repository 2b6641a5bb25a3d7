/*
 * Formats a date as a day-month label by passing the "dd-MM" pattern to the injected
 * TimeFormatter.
 */
package nl.elletec.buienradar.ui.forecast.graph.mappers.formatters

import javax.inject.Inject
import nl.elletec.buienradar.shared.ui.mapping.formatter.TimeFormatter
import org.threeten.bp.LocalDate

class ForecastDateFormatter @Inject constructor(
    private val timeFormatter: TimeFormatter
) {
    fun format(date: LocalDate): String {
        return timeFormatter.formatLocalDate(
            date = date,
            timeformat = "dd-MM"
        )
    }
}
