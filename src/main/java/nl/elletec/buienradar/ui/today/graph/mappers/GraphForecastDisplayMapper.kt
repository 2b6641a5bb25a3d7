/*
 * Converts a domain forecast point or a radar frame into a GraphForecastDisplay. Both overloads
 * format the time label with the RAIN pattern, whatever radar the graph belongs to, and keep the
 * raw time as timelineTime.
 */
package nl.elletec.buienradar.ui.today.graph.mappers

import nl.elletec.buienradar.domain.graph.model.Graph
import nl.elletec.buienradar.domain.radar.enums.Radar
import nl.elletec.buienradar.domain.radar.model.FrameUrl
import nl.elletec.buienradar.ui.mapping.formatter.PrecipitationFormatter
import nl.elletec.buienradar.ui.today.graph.formatters.GraphTimeFormatter
import nl.elletec.buienradar.ui.today.graph.model.GraphForecastDisplay
import javax.inject.Inject

class GraphForecastDisplayMapper @Inject constructor(
  private val graphTimeFormatter: GraphTimeFormatter,
  private val precipitationFormatter: PrecipitationFormatter
) {
  fun map(forecast: Graph.Forecast): GraphForecastDisplay {
    return GraphForecastDisplay(
      time = graphTimeFormatter.format(forecast.datetime, Radar.RAIN),
      precipitation = if (forecast.precipitation == 0f) {
        null
      } else {
        precipitationFormatter.format(forecast.precipitation)
      },
      percentage = forecast.percentage,
      timelineTime = forecast.datetime
    )
  }

  /**
   * A frame carries no measurement, so it becomes a flat point with percentage 0 and no amount
   * text, and only its time is kept.
   */
  fun map(forecast: FrameUrl): GraphForecastDisplay {
    return GraphForecastDisplay(
      time = graphTimeFormatter.format(forecast.time, Radar.RAIN),
      precipitation = null,
      percentage = 0f,
      timelineTime = forecast.time
    )
  }
}
