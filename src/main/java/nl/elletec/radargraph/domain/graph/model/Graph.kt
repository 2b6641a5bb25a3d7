/*
 * Holds one graph: a fill colour, a baseline and named borders as percentages, a unit, an optional
 * description, and the forecast points in list order.
 */
package nl.elletec.radargraph.domain.graph.model

import androidx.annotation.ColorInt
import org.threeten.bp.OffsetDateTime

data class Graph(
        @ColorInt
        val fillColor: Int,
        val baselinePercentageValue: Float,
        val unit: String,
        val borders: List<Border>,
        val forecasts: List<Forecast>,
        val description: String?
) {
    /**
     * One point of the graph. dataValue and percentageValue are stored side by side, and nothing
     * here derives one from the other.
     */
    data class Forecast(
        val dateTime: OffsetDateTime,
        val utcDateTime: OffsetDateTime,
        val dataValue: Float,
        val percentageValue: Float,
        @ColorInt val color: Int
    )

    /**
     * A titled mark drawn at a given percentage.
     */
    data class Border(
        val title: String,
        val percentageValue: Float
    )
}
