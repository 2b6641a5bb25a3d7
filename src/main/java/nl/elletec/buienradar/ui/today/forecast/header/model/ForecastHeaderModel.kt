/*
 * Bundles the header rows, a nullable chosen WeatherItem and a show flag.
 */
package nl.elletec.buienradar.ui.today.forecast.header.model

import nl.elletec.buienradar.domain.forecast.model.WeatherItem

data class ForecastHeaderModel(
    val list: List<ForecastHeaderModelType>,
    val chosenWeatherItem: WeatherItem?,
    val show: Boolean
)
