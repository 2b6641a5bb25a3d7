/*
 * Renders an optional forecast timestamp through TimeFormatter with the short time pattern from
 * TimeFormats, and falls back to "-" when the timestamp is null.
 */
package nl.elletec.buienradar.ui.mapping.formatter

import nl.elletec.buienradar.ui.today.radar.formatter.TimeFormats
import org.threeten.bp.OffsetDateTime
import javax.inject.Inject

class ForecastDayFormatter @Inject constructor(
    private val timeFormatter: TimeFormatter
) {
    fun format(offsetDateTime: OffsetDateTime?) = offsetDateTime?.let {
        timeFormatter.formatOffsetDateTime(it, TimeFormats.SHORT_TIME_FORMAT)
    } ?: "-"
}
