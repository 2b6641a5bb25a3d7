/*
 * Builds a GraphDisplay either from a domain Graph or from bare radar frame times. The Graph
 * overload flags the graph as empty when no point is above zero, converts points and borders
 * through GraphForecastDisplayMapper and asks it for the first day-change flag. The FrameUrl
 * overload builds a flat placeholder with an error prompt. Both overloads query GetGraphType and
 * IsWatch on each call.
 */
package nl.elletec.buienradar.shared.ui.graph.mappers

import androidx.annotation.StringRes

import javax.inject.Inject

import nl.elletec.buienradar.domain.graph.model.Graph
import nl.elletec.buienradar.domain.radar.enums.Radar
import nl.elletec.buienradar.domain.radar.model.FrameUrl
import nl.elletec.buienradar.domain.radar.usecases.GetGraphType
import nl.elletec.buienradar.domain.screen.usecases.IsWatch
import nl.elletec.buienradar.shared.R
import nl.elletec.buienradar.shared.ui.graph.model.BorderDisplay
import nl.elletec.buienradar.shared.ui.graph.model.GraphDisplay

/**
 * Maps the forecast graph from the domain layer to the graph display model
 */
class GraphDisplayMapper @Inject constructor(
    private val graphForecastDisplayMapper: GraphForecastDisplayMapper,
    private val graphEmptyLabelMapper: GraphEmptyLabelMapper,
    private val getGraphType: GetGraphType,
    private val isWatch: IsWatch
) {

    fun map(forecastGraph: Graph, radar: Radar?, nowFlag: Boolean): GraphDisplay {
        // none is also true for an empty list, so a graph without points counts as empty, and
        // points at exactly 0f never count as data.
        val graphIsEmpty = forecastGraph.forecasts.none { it.percentageValue > 0f }
        // Stays null when the graph has data, and also for any radar GraphEmptyLabelMapper has no
        // label for, including a null radar.
        val emptyPromptResId = if (graphIsEmpty) graphEmptyLabelMapper.map(radar) else null
        val fillColor = forecastGraph.fillColor
        val forecasts = forecastGraph.forecasts.map { graphForecastDisplayMapper.map(it, forecastGraph.unit) }
        val boundaries = forecastGraph.borders.map(graphForecastDisplayMapper::map)
        val graphType = getGraphType(radar)
        val isWatch = this.isWatch()
        val baseline = forecastGraph.baselinePercentageValue
        // Null when all points share the first point's day of month, or when there are none.
        val firstDayTextAndPosition = graphForecastDisplayMapper.map(forecastGraph)

        return GraphDisplay(
            emptyPromptResId,
            fillColor,
            forecasts,
            boundaries,
            nowFlag = nowFlag,
            graphType = graphType,
            isWatch = isWatch,
            baselinePercentageValue = baseline,
            firstDayFlagAndPosition = firstDayTextAndPosition
        )
    }

    /**
     * Every frame becomes a point at 0 percent with no borders and fill colour 0. The prompt is
     * always errorMsg, which defaults to R.string.graph_error, even for an empty list. The graph
     * type is resolved as for a missing radar.
     */
    fun map(forecastGraph: List<FrameUrl>, @StringRes errorMsg: Int = R.string.graph_error): GraphDisplay {
        val emptyResultTitle = errorMsg

        val startTimeFormatted = forecastGraph.map(graphForecastDisplayMapper::map)
        val boundaries = emptyList<BorderDisplay>()
        val graphType = getGraphType(null)
        val isWatch = this.isWatch()

        return GraphDisplay(
            emptyResultTitle,
            fillColor = 0,
            startTimeFormatted,
            boundaries,
            graphType = graphType,
            isWatch = isWatch
        )
    }
}
