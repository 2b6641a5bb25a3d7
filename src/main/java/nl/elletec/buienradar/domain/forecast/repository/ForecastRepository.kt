/*
 * Loads forecasts by location id.
 */
package nl.elletec.buienradar.domain.forecast.repository

import nl.elletec.buienradar.domain.forecast.model.Forecast
import nl.elletec.buienradar.domain.utils.common.TResult

interface ForecastRepository {
    /**
     * The failure case of the result is left to the implementation.
     */
    suspend fun getForecastById(id: Long): TResult<Forecast>
}
