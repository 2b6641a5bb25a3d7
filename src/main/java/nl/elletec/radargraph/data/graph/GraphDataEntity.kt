/*
 * Holds the forecast graph payload returned by GraphApi: a unit, baseline and border percentages,
 * and timed forecast points, each with value, percentage and color.
 */
package nl.elletec.radargraph.data.graph

data class GraphDataEntity(
    val fillColor: String?,
    val baselinePercentageValue: Float,
    val unit: String,
    val borders: List<BorderEntity>,
    val forecasts: List<ForecastEntity>
) {
    data class BorderEntity(
        val title: String,
        val percentageValue: Float
    )

    data class ForecastEntity(
        val dateTime: String,
        val utcDateTime: String,
        val dataValue: Float,
        val percentageValue: Float,
        val color: String
    )
}
