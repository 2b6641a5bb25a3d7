/*
 * Formats dates and times with a caller-supplied pattern, and each call builds a new
 * DateTimeFormatter from that pattern. formatDutchTime and formatLocalTime take
 * java.time.LocalDateTime, while the other methods take the ThreeTen backport types.
 */
package nl.elletec.buienradar.shared.ui.mapping.formatter

import javax.inject.Inject
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.OffsetTime
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter

class TimeFormatter @Inject constructor() {

    /**
     * Reads the value as UTC and shifts it to Europe/Amsterdam before formatting, so 12:00 UTC in
     * winter is shown as 13:00.
     */
    fun formatDutchTime(time: java.time.LocalDateTime, timeformat: String): String =
        time.atZone(java.time.ZoneId.of("UTC")).withZoneSameInstant(java.time.ZoneId.of("Europe/Amsterdam")).format(
            java.time.format.DateTimeFormatter.ofPattern(timeformat))

    fun formatLocalDate(date: LocalDate, timeformat: String) = date.format(
            DateTimeFormatter.ofPattern(timeformat))

    /**
     * Formats the value exactly as given, with no zone conversion.
     */
    fun formatLocalTime(time: java.time.LocalDateTime, timeformat: String): String = time.format(
            java.time.format.DateTimeFormatter.ofPattern(timeformat))

    fun formatOffsetTime(time: OffsetTime, timeformat: String) = time.format(
            DateTimeFormatter.ofPattern(timeformat))

    fun formatOffsetDateTime(time: OffsetDateTime, timeformat: String) = time.format(
            DateTimeFormatter.ofPattern(timeformat))
}
