/*
 * Holds one alert's icon, string-resource title, and preformatted time and text.
 */
package nl.elletec.buienradar.ui.announcement.weatherwarning.model

import androidx.annotation.StringRes

data class AlertDisplay(
    val icon: WeatherWarningIconDisplay,
    @StringRes val title: Int,
    val time: String,
    val text: String,
)
