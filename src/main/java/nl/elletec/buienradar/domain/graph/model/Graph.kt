package nl.elletec.buienradar.domain.graph.model

import org.threeten.bp.OffsetDateTime

/**
 * A Graph object comes with a list of [Forecast]s, its [baselinePercentageValue] and [borders].
 */
data class Graph(
    val fillColor: Int,
    val baselinePercentageValue: Float,
    val unit: String,
    val borders: List<Border>,
    val forecasts: List<Forecast>
) {

    data class Border(val title: String, val percentageValue: Float)

    /**
     * Equality compares OffsetDateTime values including their offset, so the same instant with a
     * different offset is unequal.
     */
    data class Forecast(
        val dateTime: OffsetDateTime,
        val utcDateTime: OffsetDateTime,
        val dataValue: Float,
        val percentageValue: Float,
        val color: Int
    )
}
