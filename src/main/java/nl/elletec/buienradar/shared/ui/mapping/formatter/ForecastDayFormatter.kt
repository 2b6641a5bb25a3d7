/*
 * Renders an optional OffsetDateTime as hour and minute, such as 14:05, through TimeFormatter with
 * the HH:mm pattern, and returns "-" when it is null.
 */
package nl.elletec.buienradar.shared.ui.mapping.formatter

import javax.inject.Inject
import org.threeten.bp.OffsetDateTime

class ForecastDayFormatter @Inject constructor(
    private val timeFormatter: TimeFormatter
) {
    fun format(offsetDateTime: OffsetDateTime?) = offsetDateTime?.let {
        timeFormatter.formatOffsetDateTime(offsetDateTime, TimeFormats.SHORT_TIME_FORMAT)
    } ?: "-"
}
