/*
 * Retrofit endpoint returning the raw video list response.
 */
package nl.elletec.buienradar.data.components.video

import retrofit2.Response
import retrofit2.http.GET

interface VideoApi {

    @GET("/1.0/content/videos")
    suspend fun getVideos(): Response<List<VideoEntity>>
}
