/*
 * Wraps one nullable image string for a single day's warning summary.
 */
package nl.elletec.buienradar.data.components.data.announcement

data class WeatherWarningDaySummariesDayEntity(
    val image: String?
)
