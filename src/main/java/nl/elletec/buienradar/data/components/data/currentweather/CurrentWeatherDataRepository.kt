/*
 * Fetches the current weather for a location, using live weather-station readings when the
 * location has a station and the location's forecast when it does not. Both paths run the API call
 * inside TResult.safeRunAsync, pass the response through ResponseMapper, then hand the resulting
 * entity to CurrentWeatherMapper. Each step is chained with flatMap, so the first failure becomes
 * the returned TResult and the later steps are skipped. The repository keeps no state between
 * calls.
 */
package nl.elletec.buienradar.data.components.data.currentweather

import javax.inject.Inject

import nl.elletec.buienradar.data.components.ResponseMapper
import nl.elletec.buienradar.data.components.data.weatherstation.WeatherStationApi
import nl.elletec.buienradar.data.components.data.weatherstation.WeatherStationEntity
import nl.elletec.buienradar.data.components.forecast.ForecastApi
import nl.elletec.buienradar.data.components.forecast.ForecastDataEntity
import nl.elletec.buienradar.domain.currentweather.model.CurrentWeather
import nl.elletec.buienradar.domain.currentweather.repository.CurrentWeatherRepository
import nl.elletec.buienradar.domain.utils.common.TResult
import nl.elletec.buienradar.domain.utils.common.safeRunAsync
import nl.elletec.radargraph.domain.location.Location

class CurrentWeatherDataRepository @Inject constructor(
    private val weatherStationApi: WeatherStationApi,
    private val forecastApi: ForecastApi,
    private val responseMapper: ResponseMapper,
    private val currentWeatherMapper: CurrentWeatherMapper
) : CurrentWeatherRepository {

    override suspend fun getCurrentWeather(location: Location): TResult<CurrentWeather> {
        val weatherStationId = location.weatherStationId

        // Without a weather station the first forecast hour is used instead
        return if (weatherStationId != null) {
            // Delegates to the Int overload, so a location that has a station and a direct station
            // lookup share one code path.
            getCurrentWeather(weatherStationId)
        } else {
            loadForecastWeather(location.id)
        }
    }

    override suspend fun getCurrentWeather(weatherStationId: Int): TResult<CurrentWeather> {
        return TResult.safeRunAsync { weatherStationApi.getWeatherStationById(weatherStationId) }.flatMap { response ->
            responseMapper.map(response).flatMap { weatherStationEntity: WeatherStationEntity ->
                currentWeatherMapper.mapWithWeatherStation(weatherStationEntity)
            }
        }
    }

    private suspend fun loadForecastWeather(locationId: Long): TResult<CurrentWeather> {
        return TResult.safeRunAsync { forecastApi.getForecast(locationId) }.flatMap { response ->
            val dataEntity = responseMapper.map(response)

            // responseMapper.map yields its own TResult, which is why flatMap is used here: a
            // failed mapping becomes the result instead of reaching CurrentWeatherMapper.
            dataEntity.flatMap { forecastDataEntity: ForecastDataEntity ->
                currentWeatherMapper.mapWithForecast(forecastDataEntity)
            }
        }
    }
}
