/*
 * Formats a date with a pattern the caller chooses and capitalizes the first character of the
 * result.
 */
package nl.elletec.buienradar.ui.forecast.list.formatters

import java.util.Locale
import javax.inject.Inject
import nl.elletec.buienradar.shared.ui.mapping.formatter.TimeFormatter
import org.threeten.bp.LocalDate

class ForecastHeaderDayFormatter @Inject constructor(
    private val timeFormatter: TimeFormatter
) {
    fun format(date: LocalDate, pattern: String) = timeFormatter.formatLocalDate(date, pattern).let {
        // Locale.ROOT keeps the uppercasing independent of the device locale; an empty result
        // stays empty.
        it.replaceFirstChar { char -> char.uppercase(Locale.ROOT) }
    }
}
