/*
 * Exposes traffic loading as a callable use case that forwards to the injected repository.
 */
package nl.elletec.buienradar.domain.data.traffic.usecases

import nl.elletec.buienradar.domain.data.traffic.model.Traffic
import nl.elletec.buienradar.domain.data.traffic.repository.TrafficRepository
import nl.elletec.buienradar.domain.utils.common.TResult
import javax.inject.Inject

class GetTraffic @Inject constructor(
    private val trafficRepository: TrafficRepository
) {

    /**
     * Returns the repository's TResult as is, so failures reach the caller without being mapped or
     * caught here.
     */
    suspend operator fun invoke(): TResult<Traffic> = trafficRepository.getTraffic()
}
