/*
 * Passes current-weather requests to CurrentWeatherRepository, by location or by weather station
 * id, and returns the repository's TResult unchanged.
 */
package nl.elletec.buienradar.domain.currentweather.usecases

import javax.inject.Inject

import nl.elletec.buienradar.domain.currentweather.model.CurrentWeather
import nl.elletec.buienradar.domain.currentweather.repository.CurrentWeatherRepository
import nl.elletec.buienradar.domain.utils.common.TResult
import nl.elletec.radargraph.domain.location.Location

class GetCurrentWeather @Inject constructor(
    private val currentWeatherRepository: CurrentWeatherRepository,
) {
    suspend operator fun invoke(location: Location): TResult<CurrentWeather> {
        return currentWeatherRepository.getCurrentWeather(location = location)
    }

    /**
     * This overload is chosen by argument type, so passing an Int asks for station-based weather
     * instead of location-based weather.
     */
    suspend operator fun invoke(weatherStationId: Int): TResult<CurrentWeather> {
        return currentWeatherRepository.getCurrentWeather(weatherStationId = weatherStationId)
    }
}
