/*
 * Declares the Retrofit endpoints for an anonymous token, content metadata, a VMAP URL response
 * and analytics labels. Every call except the token call is keyed by a content uuid in the path.
 * All of them are suspend functions that return a Response. Callers can therefore hand them to
 * safeApiCall or safeApiCallWithResult to get either a body or a failure.
 */
package nl.elletec.videoplayer.data

import nl.elletec.videoplayer.rtlxl.model.internal.AnonymousToken
import nl.elletec.videoplayer.rtlxl.model.internal.ContentMetadata
import nl.elletec.videoplayer.rtlxl.model.internal.LabelsResponse
import nl.elletec.videoplayer.rtlxl.model.internal.VmapUrlResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query

interface LoadDataAPI {

    @GET("token/api/token")
    suspend fun fetchToken(): Response<AnonymousToken>

    @GET("metadata/api/metadata/{uuid}")
    suspend fun getContentMetadata(
        @Path("uuid") uuid: String
    ): Response<ContentMetadata>

    /**
     * This is the only endpoint that sends headers. Every argument after uuid becomes a query
     * parameter, and showTestAds is sent under _t as the text true or false.
     */
    @GET("vmap-url/api/url/{uuid}?")
    suspend fun loadVmapUrl(
        @Header("Authorization") token: String,
        @Header("rtl-platform") platform: String,
        @Path("uuid") uuid: String,
        @Query("publicationPoint") publicationPoint: String,
        @Query("creative") creative: String,
        @Query("device") device: String,
        @Query("omp") omp: String,
        @Query("om") om: String,
        @Query("playername") playerName: String,
        @Query("playerversion") playerVersion: String,
        @Query("os") os: String,
        @Query("appname") appName: String,
        @Query("appversion") appVersion: String,
        @Query("appstoreurl") appStoreUrl: String,
        @Query("bundleid") bundleId: String,
        @Query("consapl") consApl: String,
        @Query("consstat") consStat: String,
        @Query("trackConsent") trackConsent: String,
        @Query("referer") referer: String,
        @Query("encodedUrl") encodedUrl: String,
        @Query("ai") ai: String,
        @Query("rtl_vsid") rtlVSID: String,
        @Query("_t") showTestAds: Boolean,
        @Query("contenttype") contentType: String,
    ): Response<VmapUrlResponse>

    /**
     * Analytics labels come back as a LabelsResponse keyed only by the content uuid.
     */
    @GET("label/api/labels/video/{uuid}")
    suspend fun loadAnalyticsData(
        @Path("uuid") uuid: String
    ): Response<LabelsResponse>

}
