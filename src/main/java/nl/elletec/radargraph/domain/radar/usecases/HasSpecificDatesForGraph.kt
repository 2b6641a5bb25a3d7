/*
 * Flags whether a graph uses specific dates; this holds only for TEMPERATURE over
 * NEXT_FORTY_EIGHT_HOURS.
 */
package nl.elletec.radargraph.domain.radar.usecases

import javax.inject.Inject
import nl.elletec.radargraph.domain.radar.enums.Radar
import nl.elletec.radargraph.domain.radar.enums.TimeSpan

class HasSpecificDatesForGraph @Inject constructor() {

    operator fun invoke(radar: Radar, timeSpan: TimeSpan): Boolean {
        return if (timeSpan == TimeSpan.NEXT_FORTY_EIGHT_HOURS && radar == Radar.TEMPERATURE) {
            true
        } else {
            false
        }
    }
}
