/*
 * Converts domain graph parts into display models. Forecasts and frame times become points, and
 * borders keep their title and height. A whole Graph is scanned for the first point that starts a
 * new day. Labels come from GraphTimeFormatter, and no drawing coordinates are computed here.
 */
package nl.elletec.buienradar.shared.ui.graph.mappers

import android.graphics.Color

import javax.inject.Inject

import nl.elletec.buienradar.domain.graph.model.Graph
import nl.elletec.buienradar.domain.radar.enums.Radar
import nl.elletec.buienradar.domain.radar.model.FrameUrl
import nl.elletec.buienradar.shared.ui.graph.formatters.GraphTimeFormatter
import nl.elletec.buienradar.shared.ui.graph.model.BorderDisplay
import nl.elletec.buienradar.shared.ui.graph.model.GraphForecastDisplay

import org.threeten.bp.OffsetDateTime

/**
 * Maps the [Graph.Forecast] from the domain layer to the [GraphForecastDisplay] model.
 *
 * Does not compute the x or y axis value for drawing on the graph.
 */
class GraphForecastDisplayMapper @Inject constructor(
    private val graphTimeFormatter: GraphTimeFormatter
) {

    /**
     * Times are always formatted as for Radar.RAIN, whatever the graph's radar. The value label
     * joins value and unit with a space, so a value printing as 1.2 with unit "mm" gives "1.2 mm".
     */
    fun map(forecast: Graph.Forecast, unit: String) = GraphForecastDisplay(
        time = graphTimeFormatter.format(forecast.dateTime, Radar.RAIN),
        dataValue = "${forecast.dataValue} $unit",
        percentageValue = forecast.percentageValue,
        timelineTime = forecast.utcDateTime,
        color = forecast.color
    )

    fun map(forecast: FrameUrl) = GraphForecastDisplay(
        time = graphTimeFormatter.format(forecast.dateValue, Radar.RAIN),
        dataValue = null,
        percentageValue = 0f, // Since we have no data, we just set that as baseline
        timelineTime = forecast.utcDateValue,
        color = Color.BLUE
    )

    fun map(border: Graph.Border) = BorderDisplay(
        title = border.title,
        percentageValue = border.percentageValue
    )

    /**
     * Only the first point's day of month is stored, and it is never updated. Returns the
     * capitalised day label and UTC time of the first point whose day of month differs: for days
     * 14, 14, 15 it returns at the 15. Returns null when no point differs.
     */
    fun map(forecastGraph: Graph): Pair<String, OffsetDateTime?>? {
        var previousItemDayOfMonth: Int? = null

        for (forecastItem in forecastGraph.forecasts) {
            if (previousItemDayOfMonth == null) {
                previousItemDayOfMonth = forecastItem.dateTime.dayOfMonth
            }

            // Go until we have a new day
            if (previousItemDayOfMonth >= forecastItem.dateTime.dayOfMonth &&
                previousItemDayOfMonth - forecastItem.dateTime.dayOfMonth <= 0) {

                // Both tests together hold only when the day equals the first point's, so only
                // same-day points are skipped.
                continue
            }

            val textForDay = graphTimeFormatter.getGraphDayFlagLabel(forecastItem.dateTime)
                .replaceFirstChar { char -> char.uppercase() }
            val coordinatesForDay = forecastItem.utcDateTime

            return textForDay to coordinatesForDay
        }

        return null
    }
}
