/*
 * Groups one location's alerts with its id, name, icon and expanded flag.
 */
package nl.elletec.buienradar.ui.announcement.weatherwarning.model

data class LocationDisplay(
    val id: String,
    val name: String,
    val icon: WeatherWarningIconDisplay,
    val isExpanded: Boolean,
    val alerts: List<AlertDisplay>,
)
