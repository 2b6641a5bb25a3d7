/*
 * Ties a location, with a non-null id and name, to its warnings and up to three optional per-day
 * entries.
 */
package nl.elletec.buienradar.domain.data.announcement.model

data class WeatherWarningLocation(
    val id: String,
    val name: String,
    val alerts: List<WeatherWarning>,
    val day1: WeatherWarningLocationDay?,
    val day2: WeatherWarningLocationDay?,
    val day3: WeatherWarningLocationDay?
)
