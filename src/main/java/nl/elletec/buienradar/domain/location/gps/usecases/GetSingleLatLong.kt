/*
 * A use case that returns the repository's current position. In GpsDataRepository this reads only
 * the cached fix.
 */
package nl.elletec.buienradar.domain.location.gps.usecases

import javax.inject.Inject
import nl.elletec.buienradar.domain.location.gps.repository.GpsRepository
import nl.elletec.buienradar.domain.utils.common.TResult
import nl.elletec.radargraph.domain.location.GpsLocation

class GetSingleLatLong @Inject constructor(
    private val gpsRepository: GpsRepository
) {
    operator fun invoke(): TResult<GpsLocation> = gpsRepository.getSingleLatLong()
}
