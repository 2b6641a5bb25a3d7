/*
 * Decides whether the graph gets a "now" flag; only RAIN with NEXT_THREE_HOURS qualifies.
 */
package nl.elletec.radargraph.domain.radar.usecases

import javax.inject.Inject
import nl.elletec.radargraph.domain.radar.enums.Radar
import nl.elletec.radargraph.domain.radar.enums.TimeSpan

class HasNowFlagGraph @Inject constructor() {

    private fun isNextThreeHourSpan(timeSpan: TimeSpan?): Boolean {
        return when(timeSpan) {
            TimeSpan.NEXT_THREE_HOURS -> true
            else -> false
        }
    }

    /**
     * Both arguments are nullable; a null radar or null span falls through to false.
     */
    operator fun invoke(radar: Radar?, timeSpan: TimeSpan?): Boolean {
        return when(radar) {
            Radar.RAIN -> this.isNextThreeHourSpan(timeSpan = timeSpan)
            else -> false
        }
    }

}
