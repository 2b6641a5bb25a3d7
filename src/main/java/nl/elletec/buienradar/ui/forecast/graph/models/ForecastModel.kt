/*
 * Bundles the graph point list and the per-day item list for a forecast.
 */
package nl.elletec.buienradar.ui.forecast.graph.models

data class ForecastModel(
    val forecastGraphModel: List<ForecastGraphModelItem>,
    val forecastItemModel: List<ForecastItemModel>
)
