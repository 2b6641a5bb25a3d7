/*
 * Builds a GraphDisplay either from a domain Graph or from a list of radar frames.
 * GraphForecastDisplayMapper converts each entry into an item, and the overlay text is either the
 * empty label from GraphEmptyLabelMapper or the fixed error string.
 */
package nl.elletec.buienradar.ui.today.graph.mappers

import nl.elletec.buienradar.R
import nl.elletec.buienradar.domain.graph.model.Graph
import nl.elletec.buienradar.domain.radar.enums.Radar
import nl.elletec.buienradar.domain.radar.model.FrameUrl
import nl.elletec.buienradar.ui.today.graph.model.GraphDisplay
import javax.inject.Inject

class GraphDisplayMapper @Inject constructor(
  private val forecastDisplayMapper: GraphForecastDisplayMapper,
  private val emptyLabelMapper: GraphEmptyLabelMapper
) {
  fun map(forecastGraph: Graph, radar: Radar?, nowFlag: Boolean): GraphDisplay {
    // none is also true for an empty forecast list, so an empty graph counts as dry and gets the
    // label; only percentages above zero count as rain.
    val hasNoRain = forecastGraph.forecasts.none { it.percentage > 0f }
    val noRainEmptyLabel: Int? = if (hasNoRain) {
      // The result can still be null, for radars without an empty label or when radar is null, and
      // then no overlay is shown.
      emptyLabelMapper.map(radar)
    } else {
      null
    }

    return GraphDisplay(
      textOverlay = noRainEmptyLabel,
      color = forecastGraph.color,
      items = forecastGraph.forecasts.map { forecastDisplayMapper.map(it) },
      hasNowFlag = nowFlag
    )
  }

  /**
   * A graph built from frames alone always carries the error label and color 0; hasNowFlag keeps
   * its default.
   */
  fun map(forecastGraph: List<FrameUrl>): GraphDisplay {
    return GraphDisplay(
      textOverlay = R.string.graph_error,
      color = 0,
      items = forecastGraph.map { forecastDisplayMapper.map(it) }
    )
  }
}
