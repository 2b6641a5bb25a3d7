/*
 * Retrofit endpoints for the forecast and the weather report of a location id, with paths relative
 * to the base URL the client is built with.
 */
package nl.elletec.buienradar.data.components.forecast

import nl.elletec.buienradar.data.components.data.weatherreport.WeatherReportEntity
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

interface ForecastApi {

    /**
     * Returns the raw Response, so HTTP error statuses arrive as values rather than as exceptions.
     */
    @GET("2.0/forecast/{id}")
    suspend fun getForecast(@Path("id") id: Long): Response<ForecastDataEntity>

    @GET("2.0/weatherreport/{locationId}")
    suspend fun getWeatherReportByLocation(
        @Path("locationId") locationId: Long
    ): Response<WeatherReportEntity>
}
