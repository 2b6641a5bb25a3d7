/*
 * Converts TimeSpan values to and from the strings stored in preferences, using each constant's
 * name as its stored form.
 */
package nl.elletec.buienradar.data.components

import javax.inject.Inject

import nl.elletec.buienradar.domain.radar.enums.TimeSpan

class TimeSpanPreferenceMapper @Inject constructor() {
    /**
     * Matching is exact and case-sensitive: "LAST_HOUR" gives LAST_HOUR, while "last_hour" or any
     * unknown text gives null.
     */
    fun mapFromString(timeSpan: String): TimeSpan? = when (timeSpan) {
        TimeSpan.NEXT_THREE_HOURS.name -> TimeSpan.NEXT_THREE_HOURS
        TimeSpan.NEXT_EIGHT_HOURS.name -> TimeSpan.NEXT_EIGHT_HOURS
        TimeSpan.NEXT_FORTY_EIGHT_HOURS.name -> TimeSpan.NEXT_FORTY_EIGHT_HOURS
        TimeSpan.LAST_THREE_HOURS.name -> TimeSpan.LAST_THREE_HOURS
        TimeSpan.LAST_HOUR.name -> TimeSpan.LAST_HOUR
        TimeSpan.NEXT_TWENTY_FOUR_HOURS.name -> TimeSpan.NEXT_TWENTY_FOUR_HOURS
        else -> null
    }

    /**
     * Returns the constant's name, so mapFromString(mapToString(x)) gives back x for the six
     * listed constants. Any other constant maps to null.
     */
    fun mapToString(timeSpan: TimeSpan): String? = when (timeSpan) {
        TimeSpan.LAST_THREE_HOURS -> TimeSpan.LAST_THREE_HOURS.name
        TimeSpan.LAST_HOUR -> TimeSpan.LAST_HOUR.name
        TimeSpan.NEXT_THREE_HOURS -> TimeSpan.NEXT_THREE_HOURS.name
        TimeSpan.NEXT_EIGHT_HOURS -> TimeSpan.NEXT_EIGHT_HOURS.name
        TimeSpan.NEXT_TWENTY_FOUR_HOURS -> TimeSpan.NEXT_TWENTY_FOUR_HOURS.name
        TimeSpan.NEXT_FORTY_EIGHT_HOURS -> TimeSpan.NEXT_FORTY_EIGHT_HOURS.name
        else -> null
    }
}
