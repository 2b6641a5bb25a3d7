/*
 * Immutable radar graph model: fill colour, baseline percentage, unit, titled border levels and
 * timed forecast points.
 */
package unnamed

data class RadarGraphData(
    val fillColor: String?,
    val baselinePercentageValue: Float,
    val unit: String,
    val borders: List<BorderEntity>,
    val forecasts: List<ForecastEntity>,
    val description: String?
) {
    // Printed under the entity name rather than the class name.
    override fun toString(): String =
        "GraphDataEntity(fillColor=$fillColor, baselinePercentageValue=$baselinePercentageValue, unit=$unit, borders=$borders, forecasts=$forecasts, description=$description)"

    /**
     * One titled border level with its percentage.
     */
    data class BorderEntity(
        val title: String,
        val percentageValue: Float
    )

    /**
     * One forecast point with local and UTC timestamp strings, value, percentage and colour.
     */
    data class ForecastEntity(
        val dateTime: String,
        val utcDateTime: String,
        val dataValue: Float,
        val percentageValue: Float,
        val color: String
    )
}
