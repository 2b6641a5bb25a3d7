/*
 * Maps a forecast into a model holding one graph item and one list item per day, with both lists
 * in day order.
 */
package nl.elletec.buienradar.ui.forecast.graph.mappers

import javax.inject.Inject
import nl.elletec.buienradar.domain.forecast.model.Forecast
import nl.elletec.buienradar.ui.forecast.graph.models.ForecastModel

class ForecastModelMapper @Inject constructor(
    private val graphModelMapper: ForecastGraphModelMapper,
    private val itemModelMapper: ForecastItemModelMapper
) {

    fun map(forecast: Forecast): ForecastModel {
        val days = forecast.days
        // Days without rain data are ignored. If no day has any, maxRain is 0, so every list
        // item's rain fraction becomes 0.
        val maxRain = days.mapNotNull { it.precipitationMM }.maxOrNull() ?: 0f

        val graphItems = days.map(graphModelMapper::map)
        val items = days.map { itemModelMapper.map(it, maxRain) }
        
        return ForecastModel(
            graphItems,
            items
        )
    }
}
