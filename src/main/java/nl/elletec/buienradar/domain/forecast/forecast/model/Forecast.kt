/*
 * Holds a multi-day weather forecast as immutable data: a list of days, each with daily summary
 * values, its own hourly entries and its sunniest intervals. Most measurements are nullable, so
 * consumers must handle absent values.
 */
package nl.elletec.buienradar.domain.forecast.forecast.model

import java.time.LocalDate
import java.time.OffsetDateTime
import java.time.OffsetTime
import nl.elletec.buienradar.domain.currentweather.enums.WindDirection
import nl.elletec.buienradar.domain.models.WeatherIcon

data class Forecast(
    val days: List<Day>
) {
    /**
     * The date is the only required scalar here; hours and sunniestHours may be empty but are
     * never null.
     */
    data class Day(
        val date: LocalDate,
        val sunrise: OffsetDateTime?,
        val sunset: OffsetDateTime?,
        val minTemperature: Float?,
        val maxTemperature: Float?,
        val beaufort: Int?,
        val windDirection: WindDirection?,
        val iconCode: WeatherIcon?,
        val precipitationMM: Float?,
        val precipitationPercentage: Int?,
        val snowHeight: Float?,
        val sunniestHours: List<SolarEnergyInterval>,
        val hours: List<Hour>,
    ) {
        /**
         * Both times carry an offset but no date, so an hour is tied to a calendar day only
         * through its enclosing Day.
         */
        data class Hour(
            val time: OffsetTime,
            val timeUtc: OffsetTime,
            val temperature: Float?,
            val feelTemperature: Float?,
            val beaufort: Int?,
            val windDirection: WindDirection?,
            val visibility: Int?,
            val windSpeed: Float?,
            val humidity: Int?,
            val iconCode: WeatherIcon?,
            val precipitationMM: Float?,
            val precipitation: Int?,
            val sunPower: Int?,
            val cloudCover: Double?
        )

        /**
         * Unlike Hour, both bounds are full date-times, so they can be compared directly with
         * sunrise and sunset.
         */
        data class SolarEnergyInterval(
            val startTime: OffsetDateTime,
            val endTime: OffsetDateTime
        )
    }
}
