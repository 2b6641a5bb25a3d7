/*
 * Retrofit endpoint that fetches current readings for one weather station by its numeric id,
 * returned as a raw Response.
 */
package nl.elletec.buienradar.data.components.data.weatherstation

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

interface WeatherStationApi {


    @GET("/1.0/actual/weatherstation/{id}")
    suspend fun getWeatherStationById(@Path("id") weatherStationId: Int): Response<WeatherStationEntity>



}
