/*
 * Analytics event pairing a forecast WeatherItem with a SnowPlowEventInfo; both must be supplied.
 */
package nl.elletec.buienradar.domain.analytics.models

import nl.elletec.buienradar.domain.forecast.forecast.model.WeatherItem

data class WeatherItemHeaderClick(
    val weatherItem: WeatherItem,
    val snowPlowEventInfo: SnowPlowEventInfo
) : AnalyticsEvent()
