/*
 * Holds one day's weather warning; every field is nullable, so any may be absent.
 */
package nl.elletec.buienradar.data.components.data.announcement

data class WeatherWarningDayEntity(
    val code: String?,
    val type: String?,
    val color: String?,
    val level: Int?,
    val text: String?,
    val typename: String?,
)
