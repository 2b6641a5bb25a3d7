/*
 * Pairs one day's map image URL with its list of location entries.
 */
package nl.elletec.buienradar.ui.announcement.weatherwarning.model

data class WeatherWarningDayDisplay(
    val mapImageUrl: String,
    val locations: List<LocationDisplay>,
)
