/*
 * Turns a TimeSpan into a short offset label for analytics, such as "-3h" for a past span or "+5d"
 * for a future one. It keeps no state, so one instance can serve any caller.
 */
package nl.elletec.radargraph.domain.analytics

import javax.inject.Inject

import nl.elletec.radargraph.domain.radar.enums.TimeSpan

class AnalyticsTimeSpanMapper @Inject constructor() {
    /**
     * A null span gives null, so each caller picks its own fallback. The when is exhaustive over
     * TimeSpan, so any new constant needs a label here before the code compiles.
     */
    fun map(timeSpan: TimeSpan?): String? {
        return when (timeSpan) {
            null -> null
            TimeSpan.LAST_TWENTY_FOUR_HOURS -> "-24h"
            TimeSpan.LAST_THREE_HOURS -> "-3h"
            TimeSpan.LAST_HOUR -> "-1h"
            TimeSpan.NEXT_THREE_HOURS -> "+3h"
            TimeSpan.NEXT_EIGHT_HOURS -> "+8h"
            TimeSpan.NEXT_TWELVE_HOURS -> "+12h"
            TimeSpan.NEXT_TWENTY_FOUR_HOURS -> "+24h"
            TimeSpan.NEXT_FORTY_EIGHT_HOURS -> "+48h"
            TimeSpan.NEXT_FIVE_DAYS -> "+5d"
            TimeSpan.NOW -> "now"
            TimeSpan.MAX -> "max"
        }
    }
}
