/*
 * Turns a forecast day's date into its short header label through the shared TimeFormatter, using
 * day-month order.
 */
package nl.elletec.buienradar.ui.forecast.list.formatters

import javax.inject.Inject
import nl.elletec.buienradar.shared.ui.mapping.formatter.TimeFormatter
import org.threeten.bp.LocalDate

class ForecastHeaderDateFormatter @Inject constructor(
    private val timeFormatter: TimeFormatter
) {
    fun format(date: LocalDate) = timeFormatter.formatLocalDate(date, "dd-MM")
}
