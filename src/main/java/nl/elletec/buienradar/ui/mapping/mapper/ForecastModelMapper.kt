/*
 * Provides an injectable mapper with an empty @Inject constructor whose single function takes a
 * domain Forecast and returns nothing.
 */
package nl.elletec.buienradar.ui.mapping.mapper

import javax.inject.Inject
import nl.elletec.buienradar.domain.forecast.model.Forecast

class ForecastModelMapper @Inject constructor() {

    fun mapForecast(forecast: Forecast) {
    }

}
