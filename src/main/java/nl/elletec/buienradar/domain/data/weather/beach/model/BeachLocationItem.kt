/*
 * An immutable record for one beach location, with wind, UV and description kept as display
 * strings.
 */
package nl.elletec.buienradar.domain.data.weather.beach.model

data class BeachLocationItem(
    val id: Int,
    val location: String,
    val isSwimmingAllowed: Boolean,
    val wind: String,
    val uv: String,
    val description: String
)
