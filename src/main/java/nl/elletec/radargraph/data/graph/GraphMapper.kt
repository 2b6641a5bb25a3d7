/*
 * Converts a parsed GraphDataEntity into the domain Graph, rescaling percentage fields and handing
 * date-time and color parsing to the injected mappers. Each level (border, forecast, list, whole
 * graph) runs inside catchMapperFailures, and nested results are unwrapped with getOrReturn inside
 * the enclosing block, so a problem in one forecast surfaces through map.
 */
package nl.elletec.radargraph.data.graph

import javax.inject.Inject

import nl.elletec.radargraph.data.utils.ColorMapper
import nl.elletec.radargraph.data.utils.OffsetDateTimeMapper
import nl.elletec.radargraph.domain.graph.model.Graph
import nl.elletec.radargraph.domain.utils.data.catchMapperFailures

class GraphMapper @Inject constructor(
    private val dateTimeMapper: OffsetDateTimeMapper,
    private val colorMapper: ColorMapper
) {
    /**
     * Divides the incoming percentage by 100, so a value of 75 becomes 0.75f.
     */
    private fun mapBorder(border: GraphDataEntity.BorderEntity) = catchMapperFailures {
        Graph.Border(
            title = border.title.requireNotNull(),
            percentageValue = border.percentageValue.requireNotNull() / 100f
        )
    }

    private fun mapBorders(borders: List<GraphDataEntity.BorderEntity>) = catchMapperFailures {
        // Each element goes through mapBorder and is unwrapped with getOrReturn, keeping the input
        // order.
        borders.map { border ->
            mapBorder(border.requireNotNull()).getOrReturn()
        }
    }

    private fun mapForecast(forecast: GraphDataEntity.ForecastEntity) = catchMapperFailures {
        Graph.Forecast(
            dateTime = dateTimeMapper.map(forecast.dateTime.requireNotNull(), 0f).getOrReturn(),
            utcDateTime = dateTimeMapper.map(forecast.utcDateTime.requireNotNull(), 0f).getOrReturn(),
            dataValue = forecast.dataValue.requireNotNull(),
            percentageValue = forecast.percentageValue.requireNotNull() / 100f,
            color = colorMapper.map(forecast.color.requireNotNull())
        )
    }

    private fun mapForecasts(forecasts: List<GraphDataEntity.ForecastEntity>) = catchMapperFailures {
        forecasts.map { forecast ->
            mapForecast(forecast.requireNotNull()).getOrReturn()
        }
    }

    fun map(entity: GraphDataEntity) = catchMapperFailures {
        Graph(
            fillColor = colorMapper.map(entity.fillColor ?: "#5A9BD3"),
            baselinePercentageValue = entity.baselinePercentageValue
                .requireNotNull() / 100f,
            unit = entity.unit.requireNotNull(),
            borders = mapBorders(entity.borders.requireNotNull()).getOrReturn(),
            forecasts = mapForecasts(entity.forecasts.requireNotNull()).getOrReturn(),
            description = null
        )
    }
}
