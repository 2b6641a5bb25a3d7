/*
 * Turns a GraphWidget domain object into the display model that the graph widget renders. map
 * derives the current weather from the widget's forecast and formats its temperature, wind and
 * icon through mapCurrentWeather. It then maps each graph forecast point with the graph's unit.
 * Finally it picks the button label from whether the location lies inside the EU rain radar
 * bounds.
 */
package nl.elletec.buienradar.ui.widget.mapper

import javax.inject.Inject
import nl.elletec.buienradar.R
import nl.elletec.buienradar.domain.currentweather.model.CurrentWeather
import nl.elletec.buienradar.domain.widget.model.GraphWidget
import nl.elletec.buienradar.shared.ui.mapping.formatter.TemperatureFormatter
import nl.elletec.buienradar.shared.ui.mapping.formatter.WindFormatter
import nl.elletec.buienradar.shared.ui.mapping.mapper.WeatherIconModelMapper
import nl.elletec.buienradar.ui.today.current.mapper.CurrentWeatherFromForecastMapper
import nl.elletec.buienradar.ui.widget.model.GraphWidgetDisplay
import nl.elletec.buienradar.ui.widget.model.WidgetWeatherDisplay
import nl.elletec.radargraph.domain.location.IsInBounds
import nl.elletec.radargraph.domain.radar.enums.Radar
import nl.elletec.radargraph.ui.view.graph.mappers.GraphForecastDisplayMapper

class GraphWidgetDisplayMapper @Inject constructor(
    private val graphForecastDisplayMapper: GraphForecastDisplayMapper,
    private val temperatureFormatter: TemperatureFormatter,
    private val weatherIconModelMapper: WeatherIconModelMapper,
    private val windFormatter: WindFormatter,
    private val isInBounds: IsInBounds,
    private val currentWeatherFromForecastMapper: CurrentWeatherFromForecastMapper
) {

    /**
     * Wind is rendered from direction plus Beaufort speed as one string. The arguments are
     * positional, so they must stay in the order temperature, wind, icon.
     */
    private fun mapCurrentWeather(currentWeather: CurrentWeather): WidgetWeatherDisplay {
        return WidgetWeatherDisplay(
            temperatureFormatter.format(currentWeather.temperature),
            windFormatter.format(currentWeather.windDirection, currentWeather.windSpeedBft),
            weatherIconModelMapper.map(currentWeather.weatherIcon),
        )
    }

    fun map(widget: GraphWidget): GraphWidgetDisplay.WidgetSuccessDisplay {
        // Inside the EU rain radar area a three-hour graph is available, elsewhere only 24 hours
        val showThreeHoursButton = isInBounds.invoke(Radar.RAIN_EU, widget.location)
        // The arguments are positional, so they must stay in this order: location name, current
        // weather, fill color, mapped forecasts, button string resource.
        return GraphWidgetDisplay.WidgetSuccessDisplay(
            widget.location.name,
            mapCurrentWeather(
                currentWeatherFromForecastMapper.map(widget.forecast)
            ),
            widget.graph.fillColor,
            widget.graph.forecasts.map {
                // Every point shares the graph's single unit. The result keeps the order and size
                // of the forecasts, and an empty list yields an empty list.
                graphForecastDisplayMapper.map(
                    it,
                    widget.graph.unit
                )
            },
            if (showThreeHoursButton) R.string.button_next_three_hours else R.string.button_next_twenty_four_hours
        )
    }

}
