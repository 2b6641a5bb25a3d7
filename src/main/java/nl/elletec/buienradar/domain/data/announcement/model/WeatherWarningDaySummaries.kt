/*
 * Groups up to three per-day warning models in fixed slots, any of which may be null.
 */
package nl.elletec.buienradar.domain.data.announcement.model

data class WeatherWarningDaySummaries(
    val day1: WeatherWarningDayModel?,
    val day2: WeatherWarningDayModel?,
    val day3: WeatherWarningDayModel?
)
