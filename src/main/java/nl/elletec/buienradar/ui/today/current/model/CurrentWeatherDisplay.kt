/*
 * Models three UI states for the current-weather card, marked @Stable for Compose. Success carries
 * every value as preformatted text plus a string resource id for its title. Error carries only an
 * optional plain-text header, and Loading carries nothing.
 */
package nl.elletec.buienradar.ui.today.current.model

import androidx.annotation.StringRes
import androidx.compose.runtime.Stable

@Stable
sealed class CurrentWeatherDisplay {
    data class Success(
        @StringRes val header: Int,
        val locationName: String,
        val sunrise: String,
        val sunset: String,
        val feelTemperature: String,
        val groundTemperature: String,
        val sunIntensity: String,
        val airPressure: String,
        val humidity: String,
        val windGusts: String,
        val visibility: String,
        val lastMeasurement: String,
    ) : CurrentWeatherDisplay()

    data class Error(
        val header: String?
    ) : CurrentWeatherDisplay()

    object Loading : CurrentWeatherDisplay()
}
