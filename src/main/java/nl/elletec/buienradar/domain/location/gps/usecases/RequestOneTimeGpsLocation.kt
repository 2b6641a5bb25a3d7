/*
 * A use case that asks the repository for one fresh fix; false means none came.
 */
package nl.elletec.buienradar.domain.location.gps.usecases

import javax.inject.Inject
import nl.elletec.buienradar.domain.location.gps.repository.GpsRepository

class RequestOneTimeGpsLocation @Inject constructor(
    private val gpsRepository: GpsRepository
) {
    suspend operator fun invoke(): Boolean = gpsRepository.requestOneTimeGpsLocation()
}
