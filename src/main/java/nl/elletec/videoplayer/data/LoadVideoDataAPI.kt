package nl.elletec.videoplayer.data

import nl.elletec.videoplayer.rtlxl.model.internal.PlayResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * This interface defines the API for loading video data from a streaming service.
 */
interface LoadVideoDataAPI {

    /**
     * The Authorization value must already include its scheme prefix. Returning Response lets
     * non-2xx statuses be inspected rather than thrown.
     */
    @GET("xl/{uuid}?")
    suspend fun loadVideoURL(
        @Header("Authorization") token: String,
        @Path("uuid") uuid: String,
        @Query("device") device: String,
        @Query("format") format: String,
        @Query("drm") drm: String
    ): Response<PlayResponse>
}
