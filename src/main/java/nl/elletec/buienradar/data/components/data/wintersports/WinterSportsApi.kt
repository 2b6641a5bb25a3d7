/*
 * Retrofit endpoints for a ski resort's report, looked up by a string key, and for the webcams of
 * a given webcam key; callers get the raw Response.
 */
package nl.elletec.buienradar.data.components.data.wintersports

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

interface WinterSportsApi {

    @GET("/1.0/winter/skiresort/{skiKey}")
    suspend fun getWinterSports(@Path("skiKey") skiKey: String): Response<WinterSportsEntity>

    @GET("/1.0/webcam/byid/{webCamKey}")
    suspend fun getWinterSportsWebCam(@Path("webCamKey") webCamKey: String): Response<List<WinterSportsWebCamEntity>>


}
