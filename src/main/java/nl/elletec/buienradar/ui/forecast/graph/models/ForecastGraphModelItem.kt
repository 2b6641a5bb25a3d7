/*
 * Holds one graph point: display strings for the maximum and minimum temperature, plus their
 * nullable numeric values.
 */
package nl.elletec.buienradar.ui.forecast.graph.models

data class ForecastGraphModelItem(
    val maxTemperatureFormatted: String,
    val minTemperatureFormatted: String,
    val maxTemperature: Int?,
    val minTemperature: Int?
)
