/*
 * Carries a location name, nullable alert list, and a title and summary.
 */
package nl.elletec.buienradar.ui.announcement.weatherwarning.model

data class WeatherWarningDetailDisplay(
    val locationName: String,
    val locationAlerts: List<AlertDisplay>?,
    val title: String,
    val summary: String,
)
