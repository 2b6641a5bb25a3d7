/*
 * Fetches a forecast by id and maps it to the domain model as a chain of TResult steps.
 * safeRunAsync wraps the network call, ResponseMapper turns the Response into its body, and
 * ForecastMapper builds the Forecast. flatMap passes a failure through without running the later
 * steps.
 */
package nl.elletec.buienradar.data.components.forecast

import javax.inject.Inject
import nl.elletec.buienradar.data.components.ResponseMapper
import nl.elletec.buienradar.domain.forecast.model.Forecast
import nl.elletec.buienradar.domain.forecast.repository.ForecastRepository
import nl.elletec.buienradar.domain.utils.common.TResult
import nl.elletec.buienradar.domain.utils.common.safeRunAsync

class ForecastDataRepository @Inject constructor(
    private val forecastApi: ForecastApi,
    private val forecastMapper: ForecastMapper,
    private val responseMapper: ResponseMapper,
) : ForecastRepository {

    override suspend fun getForecastById(id: Long): TResult<Forecast> =
        TResult.safeRunAsync { forecastApi.getForecast(id) }
            .flatMap { responseBody -> responseMapper.map(responseBody) }
            .flatMap { body -> forecastMapper.map(body) }
}
