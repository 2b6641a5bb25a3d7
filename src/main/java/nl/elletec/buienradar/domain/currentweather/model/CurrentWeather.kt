/*
 * Holds one current-weather reading; every field is nullable, so any measurement can be missing
 * and readers must handle null.
 */
package nl.elletec.buienradar.domain.currentweather.model

import java.time.LocalDateTime
import nl.elletec.buienradar.domain.currentweather.enums.WindDirection
import nl.elletec.buienradar.domain.models.WeatherIcon

/**
 * Wind speed is carried twice, as windSpeed and as Beaufort windSpeedBft, and nothing here keeps
 * the two consistent.
 */
data class CurrentWeather(
    val timestamp: LocalDateTime?,
    val airPressure: Float?,
    val temperature: Float?,
    val groundTemperature: Float?,
    val weatherIcon: WeatherIcon?,
    val windDirection: WindDirection?,
    val visibility: Int?,
    val windGusts: Float?,
    val windSpeed: Float?,
    val windSpeedBft: Int?,
    val feelTemperature: Float?,
    val humidity: Int?,
    val precipitation: Float?,
    val snowHeight: Float?,
    val sunPower: Int?
)
