/*
 * Turns a domain Graph, or a list of radar frames, into the GraphDisplay the graph view draws. For
 * a Graph, each forecast, border and the day labels go through GraphForecastDisplayMapper,
 * GraphEmptyLabelMapper picks an overlay label, and the use cases supply the graph type and
 * whether the screen is a watch. For frames, it builds an error display over the frame times.
 */
package nl.elletec.radargraph.ui.view.graph.mappers

import javax.inject.Inject
import nl.elletec.radargraph.domain.graph.model.Graph
import nl.elletec.radargraph.domain.radar.enums.Radar
import nl.elletec.radargraph.domain.radar.enums.TimeSpan
import nl.elletec.radargraph.domain.radar.model.FrameUrl
import nl.elletec.radargraph.domain.radar.usecases.GetGraphType
import nl.elletec.radargraph.domain.screen.usecases.IsWatch
import nl.elletec.radargraph.ui.R
import nl.elletec.radargraph.ui.view.graph.model.GraphDisplay

class GraphDisplayMapper @Inject constructor(
    private val forecastDisplayMapper: GraphForecastDisplayMapper,
    private val emptyLabelMapper: GraphEmptyLabelMapper,
    private val graphTypeUseCase: GetGraphType,
    private val isWatchUseCase: IsWatch
) {

    fun map(
        forecastGraph: Graph,
        radar: Radar?,
        timeSpan: TimeSpan?,
        nowFlag: Boolean
    ): GraphDisplay {
        // The empty label shows only when no forecast has a percentage above zero. An empty
        // forecast list counts as no data, and the label mapper may still return null.
        val label: Int? = if (forecastGraph.forecasts.any { it.percentageValue > 0f }) {
            null
        } else {
            emptyLabelMapper.map(radar, timeSpan)
        }
        return GraphDisplay(
            textOverlay = label,
            color = forecastGraph.fillColor,
            items = forecastGraph.forecasts.map {
                forecastDisplayMapper.map(
                    it,
                    forecastGraph.unit
                )
            },
            borders = forecastGraph.borders.map { forecastDisplayMapper.map(it) },
            hasNowFlag = nowFlag,
            graphType = graphTypeUseCase(radar),
            isWatch = isWatchUseCase(),
            baselinePercentValue = forecastGraph.baselinePercentageValue,
            dayFlag = forecastDisplayMapper.map(forecastGraph)
        )
    }

    /**
     * Frames carry no values, so the error message is overlaid, colour is 0, there are no borders,
     * and the graph type is requested with no radar.
     */
    fun map(forecastGraph: List<FrameUrl>, errorMsg: Int = R.string.graph_error): GraphDisplay {
        return GraphDisplay(
            textOverlay = errorMsg,
            color = 0,
            items = forecastGraph.map { forecastDisplayMapper.map(it) },
            borders = emptyList(),
            graphType = graphTypeUseCase(null),
            isWatch = isWatchUseCase()
        )
    }
}
