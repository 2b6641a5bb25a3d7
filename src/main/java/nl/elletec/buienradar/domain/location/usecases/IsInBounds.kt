/*
 * Answers whether a location lies strictly inside the rectangle that GetBoundsForRadar returns for
 * the radar and that location's country code.
 */
package nl.elletec.buienradar.domain.location.usecases

import javax.inject.Inject
import nl.elletec.buienradar.domain.location.model.Location
import nl.elletec.buienradar.domain.radar.enums.Radar
import nl.elletec.buienradar.domain.radar.usecases.GetBoundsForRadar

class IsInBounds @Inject constructor(private val getBoundsForRadar: GetBoundsForRadar) {

    fun invoke(radar: Radar, location: Location) =
        getBoundsForRadar.invoke(radar, location.countryCode, true)
            .contains(location)
}
