/*
 * Builds the long title for an expanded day: full weekday name, unpadded day number and full month
 * name.
 */
package nl.elletec.buienradar.ui.forecast.list.formatters

import javax.inject.Inject
import nl.elletec.buienradar.shared.ui.mapping.formatter.TimeFormatter
import org.threeten.bp.LocalDate

class ForecastHeaderExpandedTitleFormatter @Inject constructor(
    private val timeFormatter: TimeFormatter
) {
    fun format(date: LocalDate) = timeFormatter.formatLocalDate(date, "EEEE d MMMM")
}
