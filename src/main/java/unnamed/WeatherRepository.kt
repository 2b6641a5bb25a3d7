/*
 * Loads forecast and beach weather from a data source and turns each response into domain models
 * wrapped in a Result. Both methods follow the same path: they run the data source call inside
 * runSuspendCatching, pass a successful response through resultHandler, then map each day with the
 * matching mapper. A mapper failure is thrown as ParseException from inside the mapping lambda and
 * caught once, so a single bad day fails the whole load.
 */
package unnamed

import nl.elletec.buienradar.data.components.forecast.forecast.ForecastMapper
import nl.elletec.buienradar.domain.forecast.forecast.model.Forecast

class WeatherRepository(
    val dataSource: WeatherDataSource,
    val forecastMapper: ForecastMapper,
    val beachMapper: BeachMapper,
    val resultHandler: ResultHandler
) {
    suspend fun loadForecast(offsetTimeSeconds: Long): Result<Forecast, Unit> {
        // An exception thrown by the data source becomes a Failure, which the when below returns
        // unchanged.
        val response = Result.runSuspendCatching {
            dataSource.loadForecast(offsetTimeSeconds)
        }

        return when (response) {
            is Failure -> response
            is Success -> {
                val forecastData = resultHandler.toResultFromResponse(response.value)

                when (forecastData) {
                    is Success -> {
                        try {
                            // A null or empty days list, or a missing timeOffset, throws
                            // ParseException(NullPointerException()) and ends as a failure. For
                            // example, days = [] gives a failure, not an empty Forecast.
                            val result = forecastData.value.days
                                ?.takeIf { it.isNotEmpty() }
                                ?.map { forecastDay ->
                                    val forecast = forecastData.value.timeOffset
                                        ?: throw ParseException(NullPointerException())

                                    // Every day is mapped with the same timeOffset taken from the
                                    // response.
                                    when (val result = forecastMapper.mapDay(forecastDay, forecast)) {
                                        is Failure -> throw ParseException(result.error)
                                        is Success -> result.value
                                    }
                                }
                                ?: throw ParseException(NullPointerException())

                            Success(Forecast(result))
                        } catch (e: ParseException) {
                            // Turns the exception's reason back into a Failure, so callers get a
                            // Result instead of an exception.
                            Result.failure(e.reason)
                        }
                    }
                    is Failure -> forecastData
                }
            }
        }
    }

    suspend fun loadBeachWeather(): Result<BeachWeather, Unit> {
        // Load beach weather from data source
        val response = Result.runSuspendCatching {
            dataSource.loadBeachWeather()
        }

        return when (response) {
            is Failure -> response
            is Success -> {
                val forecastData = resultHandler.toResultFromResponse(response.value)

                when (forecastData) {
                    is Success -> {
                        try {
                            // Unlike loadForecast, an empty regions list is not rejected here. It
                            // yields a BeachWeather with no regions.
                            val result = forecastData.value.regions
                                .map { forecastRegion ->
                                    RegionForecast(forecastRegion.region, forecastRegion.days.map { forecastDay ->
                                        when (val result = beachMapper.toBeachWeather(forecastDay)) {
                                            is Failure -> throw ParseException(result.error)
                                            is Success -> result.value
                                        }
                                    })
                                }

                            Success(BeachWeather(result))
                        } catch (e: ParseException) {
                            Result.failure(e.reason)
                        }
                    }
                    is Failure -> forecastData
                }
            }
        }
    }
}
