/*
 * Extensions on Calendar that move it forward by a period code such as P3M or P1Y, and format it
 * as text through threeten's ZonedDateTime in the calendar's own time zone.
 */
package nl.elletec.buienradar.domain.extensions

import java.util.Calendar
import org.threeten.bp.Instant
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter

/**
 * Changes and returns the receiver itself; any other code leaves it unchanged, and P1W is added as
 * 168 hours.
 */
fun Calendar.getCalendarSubscriptionEndDate(billingPeriod: String): Calendar {
    when (billingPeriod) {
        "P3M" -> add(Calendar.MONTH, 3)
        "P1Y" -> add(Calendar.YEAR, 1)
        "P6M" -> add(Calendar.MONTH, 6)
        "P1W" -> add(Calendar.HOUR, 168)
        "P1M" -> add(Calendar.MONTH, 1)
    }
    return this
}

fun Calendar.getFormattedTime(pattern: String): String {
    // Converts through epoch millis so the text shows the calendar's instant in its own zone.
    return ZonedDateTime.ofInstant(Instant.ofEpochMilli(timeInMillis), ZoneId.of(timeZone.id)).format(DateTimeFormatter.ofPattern(pattern))
}
