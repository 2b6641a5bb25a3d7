/*
 * Turns a radar time span into the short signed label used in analytics. A minus marks a past
 * window and a plus a future one, with the unit in hours or days.
 */
package nl.elletec.buienradar.domain.analytics

import javax.inject.Inject

import nl.elletec.buienradar.domain.radar.enums.TimeSpan

class AnalyticsTimeSpanMapper @Inject constructor() {

    fun map(timeSpan: TimeSpan?): String? {
        val timespanString: String? = when (timeSpan) {
            TimeSpan.LAST_TWENTY_FOUR_HOURS -> "-24h"
            TimeSpan.LAST_THREE_HOURS -> "-3h"
            TimeSpan.LAST_HOUR -> "-1h"
            TimeSpan.NEXT_THREE_HOURS -> "+3h"
            TimeSpan.NEXT_EIGHT_HOURS -> "+8h"
            TimeSpan.NEXT_TWENTY_FOUR_HOURS -> "+24h"
            TimeSpan.NEXT_FORTY_EIGHT_HOURS -> "+48h"
            TimeSpan.NEXT_FIVE_DAYS -> "+5d"
            TimeSpan.NOW -> "now"
            TimeSpan.MAX -> "max"
            // A missing time span gives null, not a label.
            null -> null
        }

        return timespanString
    }
}
