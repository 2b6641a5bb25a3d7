/*
 * Analytics event carrying only a ForecastType, with no SnowPlowEventInfo attached.
 */
package nl.elletec.buienradar.domain.analytics.models

import nl.elletec.buienradar.domain.forecast.model.ForecastType

data class ForecastHeaderClicked(
    val forecastType: ForecastType,
) : AnalyticsEvent()
