/*
 * Holds one day's warning details, with every field nullable.
 */
package nl.elletec.buienradar.domain.data.announcement.model

data class WeatherWarningLocationDay(
    val code: String?,
    val type: String?,
    val color: String?,
    val level: Int?,
    val text: String?,
    val typename: String?,
    val alerts: List<WeatherWarning>? = ArrayList()
)
