/*
 * Holds a day display for today and another for tomorrow.
 */
package nl.elletec.buienradar.ui.announcement.weatherwarning.model

data class WeatherWarningDisplay(
    val today: WeatherWarningDayDisplay,
    val tomorrow: WeatherWarningDayDisplay,
)
