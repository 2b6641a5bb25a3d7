/*
 * Declares one suspending source of traffic data, with success or failure carried in a TResult.
 */
package nl.elletec.buienradar.domain.data.traffic.repository

import nl.elletec.buienradar.domain.data.traffic.model.Traffic
import nl.elletec.buienradar.domain.utils.common.TResult

interface TrafficRepository {
    suspend fun getTraffic(): TResult<Traffic>
}
