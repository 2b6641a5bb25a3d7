/*
 * Declares three suspending ways to fetch a weather report: by country code with a language code,
 * by numeric location id, or the winter sports report.
 */
package nl.elletec.buienradar.domain.data.weather.weatherreport.repository

import nl.elletec.buienradar.domain.data.weather.weatherreport.model.WeatherReport
import nl.elletec.buienradar.domain.utils.common.TResult

interface WeatherReportRepository {

    suspend fun getWeatherReportByCountry(countryCode: String, languageCode: String): TResult<WeatherReport>

    suspend fun getWeatherReportByLocation(locationId: Long): TResult<WeatherReport>

    suspend fun getWeatherReportWinterSports(): TResult<WeatherReport>
}
