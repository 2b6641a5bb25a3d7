/*
 * Models a multi-day weather forecast as read-only data: a Forecast holds a list of Days, and each
 * Day holds its own list of Hours. Apart from dates and times, every measurement is nullable, so
 * each missing value must be handled field by field.
 */
package nl.elletec.buienradar.domain.forecast.model

import nl.elletec.buienradar.domain.currentweather.enums.WindDirection
import nl.elletec.buienradar.domain.models.WeatherIcon
import org.threeten.bp.LocalDate
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.OffsetTime

data class Forecast(
        val days: List<Day>
) {
    /**
     * Sunrise and sunset are full date-times with an offset, and either may be null; its hourly
     * values sit in hours.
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
            val hours: List<Hour>
    ) {
        /**
         * Only an OffsetTime is stored, so an hour's calendar date comes from its enclosing Day.
         */
        data class Hour(
                val time: OffsetTime,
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
                val sunPower: Int?
        )
    }
}
