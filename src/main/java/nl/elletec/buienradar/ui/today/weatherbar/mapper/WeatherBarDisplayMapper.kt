/*
 * Turns a domain CurrentWeather into the data shown in the today screen's weather bar. Each
 * injected mapper or formatter produces one field of WeatherBarDisplay.Success, and the private
 * rain-status helper picks a string resource from the raw precipitation value.
 */
package nl.elletec.buienradar.ui.today.weatherbar.mapper

import javax.inject.Inject
import nl.elletec.buienradar.R
import nl.elletec.buienradar.domain.currentweather.model.CurrentWeather
import nl.elletec.buienradar.shared.ui.mapping.formatter.PrecipitationFormatter
import nl.elletec.buienradar.shared.ui.mapping.formatter.TemperatureFormatter
import nl.elletec.buienradar.shared.ui.mapping.formatter.WindFormatter
import nl.elletec.buienradar.shared.ui.mapping.mapper.WeatherIconModelMapper
import nl.elletec.buienradar.ui.today.weatherbar.model.WeatherBarDisplay

class WeatherBarDisplayMapper @Inject constructor(
    private val weatherIconModelMapper: WeatherIconModelMapper,
    private val temperatureFormatter: TemperatureFormatter,
    private val precipitationFormatter: PrecipitationFormatter,
    private val windFormatter: WindFormatter
) {

    /**
     * Thresholds are inclusive upper bounds: null or at most 0 gives no rain, 2.0 gives light
     * rain, 2.1 up to 5 gives medium rain, and anything above 5 gives heavy rain.
     */
    private fun rainStatusResource(precipitation: Float?): Int {
        return when {
            precipitation == null -> R.string.widget_no_rain
            precipitation <= 0 -> R.string.widget_no_rain
            precipitation <= 2 -> R.string.widget_light_rain
            precipitation <= 5 -> R.string.widget_medium_rain
            else -> R.string.widget_heavy_rain
        }
    }

    /**
     * Always builds Success, never Error, and the arguments are positional, so their order must
     * match the Success constructor.
     */
    fun map(currentWeather: CurrentWeather): WeatherBarDisplay.Success {
        return WeatherBarDisplay.Success(
            weatherIconModelMapper.map(currentWeather.weatherIcon),
            temperatureFormatter.format(currentWeather.temperature, true),
            precipitationFormatter.format(currentWeather.precipitation),
            windFormatter.format(currentWeather.windDirection, currentWeather.windSpeedBft),
            rainStatusResource(currentWeather.precipitation)
        )
    }

}
