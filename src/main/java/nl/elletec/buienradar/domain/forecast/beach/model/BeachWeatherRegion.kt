/*
 * Pairs a region name with its list of daily beach forecasts.
 */
package nl.elletec.buienradar.domain.forecast.beach.model

data class BeachWeatherRegion(
    val region: String,
    val days: List<BeachWeatherDay>,
)
