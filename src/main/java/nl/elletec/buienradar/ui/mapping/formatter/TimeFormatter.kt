/*
 * Formats ThreeTenBP dates and times with a pattern that the caller supplies. Each method compiles
 * a new DateTimeFormatter from the pattern on every call. An invalid pattern therefore throws
 * IllegalArgumentException when the method is called. A pattern that asks for fields the type
 * lacks, such as an hour on a LocalDate, fails during formatting.
 */
package nl.elletec.buienradar.ui.mapping.formatter

import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.OffsetTime
import org.threeten.bp.format.DateTimeFormatter
import javax.inject.Inject

class TimeFormatter @Inject constructor() {

    fun formatOffsetTime(time: OffsetTime, timeformat: String): String = time
        .format(DateTimeFormatter.ofPattern(timeformat))

    fun formatOffsetDateTime(time: OffsetDateTime, timeformat: String): String = time
        .format(DateTimeFormatter.ofPattern(timeformat))

    fun formatLocalTime(time: LocalDateTime, timeformat: String): String = time
        .format(DateTimeFormatter.ofPattern(timeformat))

    fun formatLocalDate(
        date: LocalDate,
        timeformat: String
    ): String = date.format(DateTimeFormatter.ofPattern(timeformat))
}
