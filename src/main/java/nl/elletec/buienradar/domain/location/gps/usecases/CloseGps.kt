/*
 * A use case that stops the location updates that InitGps started.
 */
package nl.elletec.buienradar.domain.location.gps.usecases

import javax.inject.Inject
import nl.elletec.buienradar.domain.location.gps.repository.GpsRepository

class CloseGps @Inject constructor(
    private val gpsRepository: GpsRepository
) {
    operator fun invoke() = gpsRepository.closeGps()
}
