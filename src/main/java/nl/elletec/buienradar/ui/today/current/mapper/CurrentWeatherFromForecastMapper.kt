/*
 * Derives a CurrentWeather from a forecast alone, using the first hour of the earliest day that
 * lists any hours.
 */
package nl.elletec.buienradar.ui.today.current.mapper

import javax.inject.Inject
import nl.elletec.buienradar.domain.currentweather.model.CurrentWeather
import nl.elletec.buienradar.domain.forecast.model.Forecast

class CurrentWeatherFromForecastMapper @Inject constructor() {

    fun map(forecast: Forecast): CurrentWeather {

        // Days without hours are skipped, so an empty first day falls through to the next
        // non-empty one. When no day has hours, both values are null and every field below comes
        // out null.
        val currentDay = forecast.days
            .firstOrNull { day -> day.hours.isNotEmpty() }
        val currentHour = currentDay
            ?.hours
            ?.firstOrNull()

        return CurrentWeather(
            null,
            null,
            currentHour?.temperature,
            null,
            currentHour?.iconCode,
            currentHour?.windDirection,
            currentHour?.visibility,
            null,
            currentHour?.windSpeed,
            currentHour?.beaufort,
            currentHour?.feelTemperature,
            currentHour?.humidity,
            currentHour?.precipitationMM,
            currentDay?.snowHeight,
            currentHour?.sunPower,
        )
    }
}
