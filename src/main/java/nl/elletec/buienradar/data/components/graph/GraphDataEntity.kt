/*
 * Holds a forecast graph response: a baseline, a unit and labelled borders as percentage values,
 * plus timed forecast points, each with a raw value, a percentage and a color.
 */
package nl.elletec.buienradar.data.components.graph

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
