/*
 * Wraps the header model built by ForecastHeaderModelMapper in the ForecastHeaderDisplay.Success
 * state. The forecast, chosen weather item and show flag are passed through unchanged.
 */
package nl.elletec.buienradar.ui.today.forecast.header.mapper

import javax.inject.Inject
import nl.elletec.buienradar.domain.forecast.model.Forecast
import nl.elletec.buienradar.domain.forecast.model.WeatherItem
import nl.elletec.buienradar.ui.today.forecast.header.model.ForecastHeaderDisplay

class ForecastHeaderDisplayMapper @Inject constructor(
    private val modelMapper: ForecastHeaderModelMapper
) {

    /**
     * Always returns the Success case. Any exception thrown by the model mapper propagates to the
     * caller.
     */
    fun map(forecast: Forecast, weatherItem: WeatherItem, show: Boolean): ForecastHeaderDisplay.Success {
        return ForecastHeaderDisplay.Success(
            model = modelMapper.map(
                forecast = forecast,
                weatherItem = weatherItem,
                show = show
            )
        )
    }
}
