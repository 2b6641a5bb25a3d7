/*
 * Declares the Retrofit endpoints for weather reports: one fills the country and language codes
 * into the path, the other fetches a fixed winter-sports report.
 */
package nl.elletec.buienradar.data.components.data.weatherreport

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

interface WeatherReportApi {
    @GET("/1.1/content/weatherreport/{countryCode}/false/no/{languageCode}")
    suspend fun getWeatherReportByCountry(
        @Path("countryCode") countryCode: String,
        @Path("languageCode") languageCode: String
    ): Response<WeatherReportEntity>

    @GET("/1.1/content/weatherreport/alpen/false")
    suspend fun getWeatherReportWinterSports(): Response<WeatherReportEntity>
}
