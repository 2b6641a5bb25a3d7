/*
 * Holds the beach forecast as a list of regional forecasts.
 */
package nl.elletec.buienradar.domain.forecast.beach.model

data class BeachWeather(
    val regions: List<BeachWeatherRegion>,
)
