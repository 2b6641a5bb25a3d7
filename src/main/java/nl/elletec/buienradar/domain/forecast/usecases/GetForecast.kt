/*
 * A use case that passes the location's id to the forecast repository.
 */
package nl.elletec.buienradar.domain.forecast.usecases

import javax.inject.Inject
import nl.elletec.buienradar.domain.forecast.model.Forecast
import nl.elletec.buienradar.domain.forecast.repository.ForecastRepository
import nl.elletec.buienradar.domain.utils.common.TResult
import nl.elletec.radargraph.domain.location.Location

/**
 * The forecast for a location, fetched by the location's id.
 */
class GetForecast @Inject constructor(
    private val forecastRepository: ForecastRepository
) {
    /**
     * Only location.id is used; the name, the coordinates and the other fields play no part.
     */
    suspend operator fun invoke(location: Location): TResult<Forecast> =
        forecastRepository.getForecastById(location.id)
}
