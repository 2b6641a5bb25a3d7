/*
 * Turns a location, a current-weather reading and an optional forecast into the all-text Success
 * state for the current-weather card. Each injected formatter handles one measurement. Sunrise and
 * sunset come from the forecast's first day rather than from the reading, so a missing forecast
 * affects only those two values. The class holds no state, so map can be called again with fresh
 * data.
 */
package nl.elletec.buienradar.ui.today.current.mapper

import javax.inject.Inject
import nl.elletec.buienradar.R
import nl.elletec.buienradar.domain.currentweather.model.CurrentWeather
import nl.elletec.buienradar.domain.forecast.model.Forecast
import nl.elletec.buienradar.shared.ui.mapping.formatter.AirPressureFormatter
import nl.elletec.buienradar.shared.ui.mapping.formatter.ForecastDayFormatter
import nl.elletec.buienradar.shared.ui.mapping.formatter.HumidityFormatter
import nl.elletec.buienradar.shared.ui.mapping.formatter.SunIntensityFormatter
import nl.elletec.buienradar.shared.ui.mapping.formatter.TemperatureFormatter
import nl.elletec.buienradar.shared.ui.mapping.formatter.TimeFormats
import nl.elletec.buienradar.shared.ui.mapping.formatter.TimeFormatter
import nl.elletec.buienradar.shared.ui.mapping.formatter.VisibilityFormatter
import nl.elletec.buienradar.shared.ui.mapping.formatter.WindGustFormatter
import nl.elletec.buienradar.ui.today.current.model.CurrentWeatherDisplay
import nl.elletec.radargraph.domain.location.Location

class CurrentWeatherDisplayMapper @Inject constructor(
    private val temperatureFormatter: TemperatureFormatter,
    private val timeFormatter: TimeFormatter,
    private val humidityFormatter: HumidityFormatter,
    private val windGustFormatter: WindGustFormatter,
    private val visibilityFormatter: VisibilityFormatter,
    private val airPressureFormatter: AirPressureFormatter,
    private val sunIntensityFormatter: SunIntensityFormatter,
    private val forecastDayFormatter: ForecastDayFormatter,
) {

    /**
     * Builds the result in one expression. The header is always the fixed current-weather title
     * resource, and the location name is copied unchanged.
     */
    fun map(location: Location, model: CurrentWeather, forecast: Forecast?): CurrentWeatherDisplay.Success = CurrentWeatherDisplay.Success(
        header = R.string.current_weather_title,
        locationName = location.name,
        sunrise = forecastDayFormatter.format(forecast?.days?.firstOrNull()?.sunrise),
        sunset = forecastDayFormatter.format(forecast?.days?.firstOrNull()?.sunset),
        feelTemperature = temperatureFormatter.format(model.feelTemperature),
        groundTemperature = temperatureFormatter.format(model.groundTemperature),
        sunIntensity = sunIntensityFormatter.format(model.sunPower),
        airPressure = airPressureFormatter.format(model.airPressure),
        humidity = humidityFormatter.format(model.humidity),
        windGusts = windGustFormatter.format(model.windGusts),
        visibility = visibilityFormatter.format(model.visibility),
        lastMeasurement = model.timestamp?.let { timeFormatter.formatLocalTime(it, TimeFormats.SHORT_FORMAT) } ?: "-"
    )
}
