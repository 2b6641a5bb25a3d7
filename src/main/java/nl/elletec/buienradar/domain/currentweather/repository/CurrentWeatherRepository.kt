/*
 * Declares the fetching of current weather, either by location or by weather station id, with each
 * result wrapped in TResult.
 */
package nl.elletec.buienradar.domain.currentweather.repository

import nl.elletec.buienradar.domain.currentweather.model.CurrentWeather
import nl.elletec.buienradar.domain.utils.common.TResult
import nl.elletec.radargraph.domain.location.Location

interface CurrentWeatherRepository {

    suspend fun getCurrentWeather(location: Location): TResult<CurrentWeather>

    suspend fun getCurrentWeather(weatherStationId: Int): TResult<CurrentWeather>
}
