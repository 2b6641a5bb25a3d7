/*
 * Holds one warning's nullable fields; start and end times stay unparsed strings.
 */
package nl.elletec.buienradar.data.components.data.announcement

data class WeatherWarningEntity(
    val code: String?,
    val type: String?,
    val color: String?,
    val level: Int?,
    val starttime: String?,
    val endtime: String?,
    val text: String?,
    val typename: String?
)
