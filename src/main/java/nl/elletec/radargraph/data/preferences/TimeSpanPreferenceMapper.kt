/*
 * Converts TimeSpan values to and from the strings stored in preferences; the four supported spans
 * map to their own names and anything else maps to null.
 */
package nl.elletec.radargraph.data.preferences

import javax.inject.Inject
import nl.elletec.radargraph.domain.radar.enums.TimeSpan

/**
 * Preference mapping for timespans
 */
class TimeSpanPreferenceMapper @Inject constructor() {

    /**
     * A null result is handed to putString, which Android treats as removing the key.
     */
    fun mapToString(timeSpan: TimeSpan): String? {
        return  when (timeSpan) {
            TimeSpan.LAST_THREE_HOURS -> "LAST_THREE_HOURS"
            TimeSpan.LAST_HOUR -> "LAST_HOUR"
            TimeSpan.NEXT_THREE_HOURS -> "NEXT_THREE_HOURS"
            TimeSpan.NEXT_EIGHT_HOURS -> "NEXT_EIGHT_HOURS"
            else -> null
        }
    }

    /**
     * Unknown strings yield null, so a stale saved value reads as no last selection.
     */
    fun mapFromString(timeSpan: String): TimeSpan? {
        return when(timeSpan) {
            "NEXT_THREE_HOURS" -> {TimeSpan.NEXT_THREE_HOURS}
            "NEXT_EIGHT_HOURS" -> {TimeSpan.NEXT_EIGHT_HOURS}
            "LAST_THREE_HOURS" -> {TimeSpan.LAST_THREE_HOURS}
            "LAST_HOUR" -> {TimeSpan.LAST_HOUR}
            else -> null
        }
    }
}
