/*
 * Declares the single Retrofit endpoint for reporting a video play. Each argument is sent as a
 * query parameter next to the fixed t=videoPlay, and the raw Response lets callers check the HTTP
 * status.
 */
package nl.elletec.videoplayer.analytics.network

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface SmartOctoApi {

    @GET("/v?t=videoPlay")
    suspend fun trackPageView(
        @Query("bid") brandId: String,
        @Query("vpd") timestamp: String,
        @Query("vt") title: String,
        @Query("vid") videoID: String,
        @Query("rid") rVideoID: String,
        @Query("uri") uri: String,
        @Query("ch") platform: String
    ): Response<String>

}
