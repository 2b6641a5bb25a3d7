/*
 * Converts single forecasts, frames and borders into display items, and derives the day-change
 * labels for a graph; every time label comes from GraphTimeFormatter.
 */
package nl.elletec.radargraph.ui.view.graph.mappers

import android.graphics.Color
import javax.inject.Inject
import nl.elletec.radargraph.domain.graph.model.Graph
import nl.elletec.radargraph.domain.radar.enums.Radar
import nl.elletec.radargraph.domain.radar.model.FrameUrl
import nl.elletec.radargraph.ui.view.graph.formatters.GraphTimeFormatter
import nl.elletec.radargraph.ui.view.graph.model.BorderDisplay
import nl.elletec.radargraph.ui.view.graph.model.GraphForecastDisplay
import org.threeten.bp.OffsetDateTime

class GraphForecastDisplayMapper @Inject constructor(
    private val graphTimeFormatter: GraphTimeFormatter
) {

    fun map(forecast: Graph.Forecast, unit: String): GraphForecastDisplay {
        // The time is formatted with the RAIN radar setting, whatever radar the graph belongs to.
        val title = graphTimeFormatter.format(forecast.dateTime, Radar.RAIN)
        // Dots become commas, so a value of 1.5 with unit mm reads "1,5 mm"; any dot in the unit
        // is replaced as well.
        val value = "${forecast.dataValue} $unit".replace(".", ",")
        return GraphForecastDisplay(
            time = title,
            dataValue = value,
            percentageValue = forecast.percentageValue,
            timelineTime = forecast.utcDateTime,
            color = forecast.color
        )
    }

    fun map(forecast: FrameUrl): GraphForecastDisplay {
        val title = graphTimeFormatter.format(forecast.dateValue, Radar.RAIN)
        // Frames have no measured value, so the item gets a null value, zero percentage and blue
        // colour.
        val value: String? = null
        return GraphForecastDisplay(
            time = title,
            dataValue = value,
            percentageValue = 0f,
            timelineTime = forecast.utcDateValue,
            color = Color.BLUE
        )
    }

    fun map(border: Graph.Border): BorderDisplay {
        return BorderDisplay(
            title = border.title,
            percentageValue = border.percentageValue
        )
    }

    fun map(forecastGraph: Graph): List<Pair<String, OffsetDateTime>> {
        val dateTimePair = ArrayList<Pair<String, OffsetDateTime>>()
        // Holds the day of month of the last day seen; 0 means none yet, since real days start at
        // 1.
        var flag = 0

        forecastGraph.forecasts.forEach {

            if (flag == 0) {
                flag = it.dateTime.dayOfMonth
            }
            // The test is true only when the day differs from flag. So a label is added at each
            // day change, but never for the first forecast's day: days 31, 31, 1 give one label,
            // at the 1.
            if (!(flag >= it.dateTime.dayOfMonth && flag - it.dateTime.dayOfMonth <= 0)) {
                flag = it.dateTime.dayOfMonth
                val dayFlagString =
                    graphTimeFormatter.getGraphDayFlagLabel(it.dateTime)
                        .run {
                            // Capitalises the first character of the formatter's label; an empty
                            // label is kept unchanged.
                            if (isNotEmpty()) {
                                val first = this[0].toString().uppercase()
                                "${first}${this.substring(1)}"
                            } else {
                                this
                            }
                        }
                // The label is placed at the forecast's UTC time, the same value the items use as
                // timelineTime.
                val dayFlagDate = it.utcDateTime
                dateTimePair.add(Pair(dayFlagString, dayFlagDate))
            }
        }
        return dateTimePair
    }
}
