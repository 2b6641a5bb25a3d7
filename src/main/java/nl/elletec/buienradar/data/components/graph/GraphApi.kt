/*
 * Declares Retrofit suspend calls for forecast graph data at a coordinate; the path segment picks
 * the graph kind, and the raw Response is returned so callers can check the status.
 */
package nl.elletec.buienradar.data.components.graph

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface GraphApi {
  @GET("/3.0/forecast/geo/{type}")
  suspend fun getForecastGraph(
    @Path("type") type: String,
    @Query("lat") latitude: Float,
    @Query("lon") longitude: Float
  ): Response<GraphDataEntity>

  /**
   * Same endpoint, adding start and end times as query strings.
   */
  @GET("/3.0/forecast/geo/{type}")
  suspend fun getForecastGraphWithDates(
    @Path("type") type: String,
    @Query("lat") latitude: Float,
    @Query("lon") longitude: Float,
    @Query("startUtc") startUtc: String,
    @Query("endUtc") endUtc: String
  ): Response<GraphDataEntity>
}
