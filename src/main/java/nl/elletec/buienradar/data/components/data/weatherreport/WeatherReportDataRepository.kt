/*
 * Fetches weather reports from three sources and turns each into a domain WeatherReport through
 * the same chain: the suspended call runs inside TResult.safeRunAsync, ResponseMapper turns the
 * Retrofit Response into a WeatherReportEntity, and WeatherReportMapper builds the domain model,
 * each step chained with flatMap.
 */
package nl.elletec.buienradar.data.components.data.weatherreport

import javax.inject.Inject
import nl.elletec.buienradar.data.components.ResponseMapper
import nl.elletec.buienradar.data.components.forecast.ForecastApi
import nl.elletec.buienradar.domain.data.weather.weatherreport.model.WeatherReport
import nl.elletec.buienradar.domain.data.weather.weatherreport.repository.WeatherReportRepository
import nl.elletec.buienradar.domain.utils.common.TResult
import nl.elletec.buienradar.domain.utils.common.safeRunAsync

class WeatherReportDataRepository @Inject constructor(
    private val weatherReportApi: WeatherReportApi,
	private val forecastApi: ForecastApi,
    private val responseMapper: ResponseMapper,
	private val weatherReportMapper: WeatherReportMapper
) : WeatherReportRepository {

    override suspend fun getWeatherReportByCountry(countryCode: String, languageCode: String): TResult<WeatherReport> =
        TResult.safeRunAsync {
			weatherReportApi.getWeatherReportByCountry(countryCode, languageCode)
		}
			.flatMap(responseMapper::map)
			.flatMap(weatherReportMapper::map)

	/**
	 * Unlike the other two, the location report comes from ForecastApi, yet it goes through the
	 * same mappers, so that endpoint must also yield a WeatherReportEntity.
	 */
	override suspend fun getWeatherReportByLocation(location: Long): TResult<WeatherReport> =
		TResult.safeRunAsync {
			forecastApi.getWeatherReportByLocation(location)
		}
			.flatMap(responseMapper::map)
			.flatMap(weatherReportMapper::map)

	override suspend fun getWeatherReportWinterSports(): TResult<WeatherReport> =
        TResult.safeRunAsync {
			weatherReportApi.getWeatherReportWinterSports()
		}
			.flatMap(responseMapper::map)
			.flatMap(weatherReportMapper::map)
}
