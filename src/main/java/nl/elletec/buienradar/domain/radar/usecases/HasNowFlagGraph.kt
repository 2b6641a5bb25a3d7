/*
 * Reports whether a graph carries a now flag, which holds only for RAIN with NEXT_THREE_HOURS; a
 * null radar, a null timespan or any other pair gives false.
 */
package nl.elletec.buienradar.domain.radar.usecases

import javax.inject.Inject
import nl.elletec.buienradar.domain.radar.enums.Radar
import nl.elletec.buienradar.domain.radar.enums.Radar.RAIN
import nl.elletec.buienradar.domain.radar.enums.TimeSpan
import nl.elletec.buienradar.domain.radar.enums.TimeSpan.NEXT_THREE_HOURS

class HasNowFlagGraph @Inject constructor() {

    operator fun invoke(radar: Radar?, timeSpan: TimeSpan?) =
        when (radar) {
            RAIN -> NOW_TIMESPAN.contains(timeSpan)
            else -> false
        }

    companion object {

        val NOW_TIMESPAN = listOf(NEXT_THREE_HOURS)
    }
}
