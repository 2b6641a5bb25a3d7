/*
 * Wraps a single nullable image string for one day of a weather warning.
 */
package nl.elletec.buienradar.domain.data.announcement.model

data class WeatherWarningDayModel(
    val image: String?
)
