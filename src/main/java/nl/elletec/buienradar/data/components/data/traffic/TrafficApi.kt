/*
 * Declares the Retrofit endpoint that fetches all traffic data as a raw Response, so callers
 * handle the HTTP status themselves.
 */
package nl.elletec.buienradar.data.components.data.traffic

import nl.elletec.buienradar.data.components.data.traffic.model.TrafficEntity
import retrofit2.Response
import retrofit2.http.GET

interface TrafficApi {

    @GET(RADAR_PATH)
    suspend fun getTraffic(): Response<TrafficEntity>

    private companion object {
        const val RADAR_PATH = "/1.0/traffic/all"
    }
}
