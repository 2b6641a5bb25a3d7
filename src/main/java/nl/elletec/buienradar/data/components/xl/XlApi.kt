package nl.elletec.buienradar.data.components.xl

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * The XL API (URLProvider.XL_API_URL): the tracking labels of a page, by its abstract key.
 */
interface XlApi {
    @GET("xl/labels/{abstractKey}")
    suspend fun getComscoreInfo(@Path("abstractKey") abstractKey: String): Response<TrackingInfoEntity>
}
