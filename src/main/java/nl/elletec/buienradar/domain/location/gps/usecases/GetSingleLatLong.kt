package nl.elletec.buienradar.domain.location.gps.usecases

import javax.inject.Inject
import nl.elletec.buienradar.domain.location.gps.entity.GpsLocation
import nl.elletec.buienradar.domain.location.gps.repository.GpsRepository
import nl.elletec.buienradar.domain.utils.common.TResult

class GetSingleLatLong @Inject constructor(
    private val gpsRepository: GpsRepository
) {
    suspend operator fun invoke(): TResult<GpsLocation> = gpsRepository.getSingleLatLong()
}
