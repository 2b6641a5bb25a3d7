package nl.elletec.buienradar.extensions

import org.threeten.bp.Instant
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter

const val AMSTERDAM_ZONE_ID = "Europe/Amsterdam"

/**
 * Returns the current Amsterdam time formatted with this string as pattern
 */
fun String.getCurrentTime(): String {
    val currentMoment = Instant.now()
    val zonedAmsterdam = ZonedDateTime.ofInstant(currentMoment, ZoneId.of(AMSTERDAM_ZONE_ID))
    // The receiver is the pattern, e.g. "HH:mm"; an invalid pattern throws
    // IllegalArgumentException.
    return zonedAmsterdam.format(DateTimeFormatter.ofPattern(this))
}
