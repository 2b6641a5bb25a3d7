/*
 * Wraps ThreeTenBP formatting so that each call builds a DateTimeFormatter from the given pattern
 * and applies it; only formatDutchTime shifts the time zone, and the others print the value as
 * stored.
 */
package nl.elletec.radargraph.ui.view.mapping

import javax.inject.Inject

import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.OffsetTime
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter

class TimeFormatter
@Inject constructor() {
    // Reads the wall time as UTC and converts it to the same instant in Europe/Amsterdam, so 12:00
    // prints as 14:00 in summer (+02:00) and as 13:00 in winter.
    fun formatDutchTime(time: LocalDateTime, timeformat: String): String {
        return time.atZone(ZoneId.of("UTC"))
                .withZoneSameInstant(ZoneId.of("Europe/Amsterdam"))
                .format(DateTimeFormatter.ofPattern(timeformat))
    }

    fun formatLocalDate(date: LocalDate, timeformat: String): String {
        return date.format(DateTimeFormatter.ofPattern(timeformat))
    }

    fun formatLocalTime(time: LocalDateTime, timeformat: String): String {
        return time.format(DateTimeFormatter.ofPattern(timeformat))
    }

    fun formatOffsetDateTime(time: OffsetDateTime, timeformat: String): String {
        return time.format(DateTimeFormatter.ofPattern(timeformat))
    }

    fun formatOffsetTime(time: OffsetTime, timeformat: String): String {
        return time.format(DateTimeFormatter.ofPattern(timeformat))
    }
}
