/*
 * Turns one forecast day into a graph item that holds the maximum and minimum temperature twice:
 * once as formatted text and once through formatIntValue, each pair in max-then-min order.
 */
package nl.elletec.buienradar.ui.forecast.graph.mappers

import javax.inject.Inject
import nl.elletec.buienradar.domain.forecast.model.Forecast
import nl.elletec.buienradar.shared.ui.mapping.formatter.TemperatureFormatter
import nl.elletec.buienradar.ui.forecast.graph.models.ForecastGraphModelItem

class ForecastGraphModelMapper @Inject constructor(
    private val temperatureFormatter: TemperatureFormatter
) {

    fun map(day: Forecast.Day) = ForecastGraphModelItem(
        temperatureFormatter.format(day.maxTemperature),
        temperatureFormatter.format(day.minTemperature),
        temperatureFormatter.formatIntValue(day.maxTemperature),
        temperatureFormatter.formatIntValue(day.minTemperature)
    )
}
