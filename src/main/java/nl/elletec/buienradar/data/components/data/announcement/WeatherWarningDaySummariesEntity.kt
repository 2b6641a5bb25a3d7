/*
 * Groups exactly three nullable per-day summaries as fixed fields, not a list.
 */
package nl.elletec.buienradar.data.components.data.announcement

data class WeatherWarningDaySummariesEntity(
    val day1: WeatherWarningDaySummariesDayEntity?,
    val day2: WeatherWarningDaySummariesDayEntity?,
    val day3: WeatherWarningDaySummariesDayEntity?
)
