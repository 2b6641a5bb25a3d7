/*
 * Models the states of a forecast widget: loading, an error or permission message as a string
 * resource, or success with city, coming hours and current weather.
 */
package nl.elletec.buienradar.ui.widget.model

import androidx.annotation.StringRes
import nl.elletec.buienradar.ui.today.forecast.cominghours.model.ComingHoursDisplay
import nl.elletec.buienradar.ui.today.weatherbar.model.WeatherBarDisplay

sealed class ForecastWidgetDisplay() {
    data object Loading : ForecastWidgetDisplay()

    data class Error(
        @StringRes val message: Int
    ) : ForecastWidgetDisplay()

    data class Permission(
        @StringRes val message: Int
    ) : ForecastWidgetDisplay()

    /**
     * Only success variants of the nested displays are accepted here.
     */
    data class Success(
        val cityName: String,
        val comingHoursDisplay: ComingHoursDisplay.Success,
        val currentWeatherDisplay: WeatherBarDisplay.Success
    ) : ForecastWidgetDisplay()
}
