/*
 * Implements the domain TrafficRepository by calling the traffic API and turning the outcome into
 * a TResult<Traffic>. The call is wrapped by safeRunAsync, then passed through ResponseMapper and
 * finally TrafficMapper, with each step joined by flatMap.
 */
package nl.elletec.buienradar.data.components.data.traffic.repository

import nl.elletec.buienradar.data.components.ResponseMapper
import nl.elletec.buienradar.data.components.data.traffic.TrafficApi
import nl.elletec.buienradar.data.components.data.traffic.mapper.TrafficMapper
import nl.elletec.buienradar.domain.data.traffic.model.Traffic
import nl.elletec.buienradar.domain.data.traffic.repository.TrafficRepository
import nl.elletec.buienradar.domain.utils.common.TResult
import nl.elletec.buienradar.domain.utils.common.safeRunAsync
import javax.inject.Inject

class TrafficDataRepository @Inject constructor(
    private val trafficApi: TrafficApi,
    private val responseMapper: ResponseMapper,
    private val trafficMapper: TrafficMapper,
) : TrafficRepository {

    override suspend fun getTraffic(): TResult<Traffic> {
        // The order matters: TrafficMapper takes a TrafficEntity, so ResponseMapper must first
        // unwrap the Response.
        return TResult.safeRunAsync { trafficApi.getTraffic() }
            .flatMap(responseMapper::map)
            .flatMap(trafficMapper::map)
    }
}
