/*
 * Holds the weather bar's screen state: Success carries a drawable id, preformatted texts and a
 * rain status string resource, while Error carries nothing.
 */
package nl.elletec.buienradar.ui.today.weatherbar.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.runtime.Stable

@Stable
sealed class WeatherBarDisplay {

    data class Success(
        @DrawableRes val iconDrawableId: Int,
        val temperature: String,
        val amountOfRain: String,
        val wind: String,
        @StringRes val rainStatus: Int
    ) : WeatherBarDisplay()

    data object Error : WeatherBarDisplay()
}
