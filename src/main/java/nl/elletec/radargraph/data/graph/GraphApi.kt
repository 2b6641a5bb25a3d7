package nl.elletec.radargraph.data.graph

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Both calls use the same path; the dated one only adds startUtc and endUtc. Retrofit leaves a
 * null languageCode out of the query.
 */
interface GraphApi {

    /**
     * @param type is the type of the graph you want
     */
    @GET("/3.0/forecast/geo/{type}")
    suspend fun getForecastGraph(
        @Path("type") type: String,
        @Query("lat") latitude: Float,
        @Query("lon") longitude: Float,
        @Query("language") languageCode: String?
    ): Response<GraphDataEntity>

    /**
     * @param type is the type of the graph you want
     */
    @GET("/3.0/forecast/geo/{type}")
    suspend fun getForecastGraphWithDates(
        @Path("type") type: String,
        @Query("lat") latitude: Float,
        @Query("lon") longitude: Float,
        @Query("startUtc") startUtc: String,
        @Query("endUtc") endUtc: String,
        @Query("language") languageCode: String?
    ): Response<GraphDataEntity>
}
