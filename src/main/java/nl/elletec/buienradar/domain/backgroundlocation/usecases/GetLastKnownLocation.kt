/*
 * Returns the repository's last recorded background location, or null when none is available.
 */
package nl.elletec.buienradar.domain.backgroundlocation.usecases

import javax.inject.Inject

import nl.elletec.buienradar.domain.backgroundlocation.BackgroundLocationRepository
import nl.elletec.buienradar.domain.location.model.LatLon

class GetLastKnownLocation @Inject constructor(
    private val backgroundLocationRepository: BackgroundLocationRepository
) {
    operator fun invoke(): LatLon? = backgroundLocationRepository.getLastLocation()
}
