/*
 * Models the states of a current-weather widget: loading, an error or permission message as a
 * string resource, or success with a city name and weather bar.
 */
package nl.elletec.buienradar.ui.widget.model

import androidx.annotation.StringRes
import nl.elletec.buienradar.ui.today.weatherbar.model.WeatherBarDisplay

sealed class CurrentWeatherWidgetDisplay() {
    data object Loading : CurrentWeatherWidgetDisplay()

    data class Error(
        @StringRes val message: Int
    ) : CurrentWeatherWidgetDisplay()

    data class Permission(
        @StringRes val message: Int
    ) : CurrentWeatherWidgetDisplay()

    data class Success(
        val cityName: String,
        val currentWeatherDisplay: WeatherBarDisplay.Success
    ) : CurrentWeatherWidgetDisplay()
}
