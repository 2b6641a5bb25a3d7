/*
 * Holds one day's warning fields and its alerts; alerts defaults to an empty list when omitted but
 * still admits null.
 */
package nl.elletec.buienradar.data.components.data.announcement

data class WeatherWarningLocationDayEntity(
    val code: String?,
    val type: String?,
    val color: String?,
    val level: Int?,
    val text: String?,
    val typename: String?,
    val alerts: List<WeatherWarningEntity>? = mutableListOf()
)
