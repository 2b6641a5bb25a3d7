/*
 * Chooses which weather report to fetch for an optional location and returns the repository's
 * TResult unchanged. A null location gets the winter sports report. A location with country code
 * NL or BE gets a country-wide report in the language from LanguageService. Any other location is
 * fetched by its id.
 */
package nl.elletec.buienradar.domain.data.weather.weatherreport.usecases

import nl.elletec.buienradar.domain.data.weather.weatherreport.model.WeatherReport
import nl.elletec.buienradar.domain.data.weather.weatherreport.repository.WeatherReportRepository
import nl.elletec.buienradar.domain.language.LanguageService
import nl.elletec.buienradar.domain.utils.common.TResult
import nl.elletec.radargraph.domain.location.Location
import javax.inject.Inject

class GetWeatherReport @Inject constructor (
    private val weatherReportRepository: WeatherReportRepository,
    private val languageService: LanguageService
) {

    suspend operator fun invoke(location: Location?): TResult<WeatherReport> {
        val weatherReportTResult = if (location == null) {
            weatherReportRepository.getWeatherReportWinterSports()
        } else {
            // The string comparison is exact and case-sensitive, so a code such as "nl" falls
            // through to the fetch by location id.
            if(location.countryCode == "NL" || location.countryCode == "BE") {
                // NL and BE reports are fetched per country and language
                weatherReportRepository.getWeatherReportByCountry(
                    location.countryCode,
                    languageService.getLanguageInitials()
                )
            } else {
                weatherReportRepository.getWeatherReportByLocation(location.id)
            }
        }

        return weatherReportTResult
    }
}
