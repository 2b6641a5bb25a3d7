/*
 * Retrofit declaration of the terms-approval endpoint, where a POST records acceptance and a GET
 * reads the current approval state, each returning the raw HTTP Response around a TermsInfoEntity.
 */
package nl.elletec.buienradar.data.components.terms

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface TermsApi {

    /**
     * Takes the same path and query parameters as the GET below; only the HTTP method differs.
     */
    @POST("/v2/approval/{app}/{version}/")
    suspend fun acceptTerms(
        @Path("app") appName: String,
        @Path("version") version: String,
        @Query("advertisingId") id: String,
        @Query("localId") localId: String
    ): Response<TermsInfoEntity>

    @GET("/v2/approval/{app}/{version}/")
    suspend fun getTermsInfo(
        @Path("app") appName: String,
        @Path("version") version: String,
        @Query("advertisingId") id: String,
        @Query("localId") localId: String
    ): Response<TermsInfoEntity>
}
