package nl.elletec.buienradar.domain.radar.usecases

import javax.inject.Inject
import nl.elletec.buienradar.domain.radar.enums.Radar
import nl.elletec.buienradar.domain.radar.enums.TimeSpan
import nl.elletec.buienradar.domain.radar.enums.TimeSpan.NEXT_FORTY_EIGHT_HOURS

/**
 * Tells whether the graph of a radar shows specific dates for the given timespan
 */
class HasSpecificDatesForGraph @Inject constructor() {

    operator fun invoke(radar: Radar, timeSpan: TimeSpan) =
        when (timeSpan) {
            // Only the 48-hour span shows specific dates, and only for RAIN and TEMPERATURE. Every
            // other combination gives false.
            NEXT_FORTY_EIGHT_HOURS -> radar in listOf(Radar.RAIN, Radar.TEMPERATURE)
            else -> false
        }
}
