/*
 * Converts a time-span string from a link into a TimeSpan, and returns null for null or unlisted
 * input.
 */
package nl.elletec.buienradar.ui.today.args

import javax.inject.Inject
import nl.elletec.radargraph.domain.radar.enums.TimeSpan

class TimeSpanArgumentMapper @Inject constructor() {
    fun map(timeSpanString: String?, radarTypeArgument: String? = null): TimeSpan? {
        // The three current-time names share one branch that depends on radarTypeArgument:
        // "europa" gives LAST_THREE_HOURS, and anything else, null included, gives LAST_HOUR. The
        // other names ignore it, and several aliases map to the same value, such as "plus24" and
        // "24uurs".
        return when (timeSpanString) {
            "actueel", "min1", "min3" -> if (radarTypeArgument == "europa") TimeSpan.LAST_THREE_HOURS else TimeSpan.LAST_HOUR
            "plus24" -> TimeSpan.NEXT_TWENTY_FOUR_HOURS
            "plus48" -> TimeSpan.NEXT_FORTY_EIGHT_HOURS
            "24uur-terug" -> TimeSpan.LAST_TWENTY_FOUR_HOURS
            "max" -> TimeSpan.MAX
            "now" -> TimeSpan.NOW
            "3uurs" -> TimeSpan.NEXT_THREE_HOURS
            "8uurs" -> TimeSpan.NEXT_EIGHT_HOURS
            "min24" -> TimeSpan.LAST_TWENTY_FOUR_HOURS
            "plus3" -> TimeSpan.NEXT_THREE_HOURS
            "plus8" -> TimeSpan.NEXT_EIGHT_HOURS
            "24uurs" -> TimeSpan.NEXT_TWENTY_FOUR_HOURS
            "48uurs" -> TimeSpan.NEXT_FORTY_EIGHT_HOURS
            "5dagen" -> TimeSpan.NEXT_FIVE_DAYS
            else -> null
        }
    }
}
