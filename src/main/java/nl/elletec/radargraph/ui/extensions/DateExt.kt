package nl.elletec.radargraph.ui.extensions

import org.threeten.bp.Instant
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter

const val AMSTERDAM_ZONE_ID = "Europe/Amsterdam"

/**
 * This getter returns the current time as a formatted string of this string.
 */
val String.currentTime: String
    get() {
        val instant = Instant.now()
        val zoneId = ZoneId.of(AMSTERDAM_ZONE_ID)
        val zonedDateTime = ZonedDateTime.ofInstant(instant, zoneId)

        // The receiver is the pattern. For example, "HH:mm" yields the Amsterdam wall-clock time,
        // ignoring the device time zone.
        val formatter = DateTimeFormatter.ofPattern(this)
        return zonedDateTime.format(formatter)
    }
