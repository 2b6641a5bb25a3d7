/*
 * Reports whether the location service is available by delegating to GpsRepository; it takes no
 * activity.
 */
package nl.elletec.buienradar.domain.permission.gps.usecases

import javax.inject.Inject
import nl.elletec.buienradar.domain.location.gps.repository.GpsRepository

class HasLocationService @Inject constructor(
    private val gpsRepository: GpsRepository,
) {
    operator fun invoke() = gpsRepository.hasLocationService()
}
