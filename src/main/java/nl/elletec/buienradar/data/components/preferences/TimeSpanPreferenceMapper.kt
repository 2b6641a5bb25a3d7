/*
 * Converts `TimeSpan` values to and from the stored strings, which match the constant names
 * exactly. Matching is case-sensitive, so for example "last_hour" maps to null. Any unknown string
 * maps to null, and any constant not listed in `mapToString` also maps to null.
 */
package nl.elletec.buienradar.data.components.preferences

import javax.inject.Inject

import nl.elletec.radargraph.domain.radar.enums.TimeSpan

class TimeSpanPreferenceMapper @Inject constructor() {

  fun mapFromString(timeSpan: String): TimeSpan? = when (timeSpan) {
    "LAST_THREE_HOURS" -> TimeSpan.LAST_THREE_HOURS
    "LAST_HOUR" -> TimeSpan.LAST_HOUR
    "NEXT_THREE_HOURS" -> TimeSpan.NEXT_THREE_HOURS
    "NEXT_EIGHT_HOURS" -> TimeSpan.NEXT_EIGHT_HOURS
    else -> null
  }

  fun mapToString(timeSpan: TimeSpan): String? {
    return when (timeSpan) {
      TimeSpan.LAST_THREE_HOURS -> "LAST_THREE_HOURS"
      TimeSpan.LAST_HOUR -> "LAST_HOUR"
      TimeSpan.NEXT_THREE_HOURS -> "NEXT_THREE_HOURS"
      TimeSpan.NEXT_EIGHT_HOURS -> "NEXT_EIGHT_HOURS"
      else -> null
    }
  }
}
