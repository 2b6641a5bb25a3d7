/*
 * Declares the Retrofit endpoints that look up a location by coordinates, by numeric id or by
 * free-text query; each suspends and returns the raw Response, so callers check the status and
 * body.
 */
package nl.elletec.buienradar.data.components.location

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface LocationApi {

    /**
     * The locale is sent with each coordinate lookup; the caller chooses its value.
     */
    @GET("1.1/location/geo")
    suspend fun getLocation(
        @Query("lat") latitude: Float,
        @Query("lon") longitude: Float,
        @Query("locale") locale: String
    ): Response<LocationDataEntity>

    @GET("1.1/location/id/{locationId}")
    suspend fun getLocationById(@Path("locationId") locationId: Long): Response<LocationDataEntity>

    @GET("1.1/location/search")
    suspend fun searchLocation(
        @Query("query") query: String
    ): Response<List<LocationDataEntity>>

}
