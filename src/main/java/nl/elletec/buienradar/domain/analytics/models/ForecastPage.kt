package nl.elletec.buienradar.domain.analytics.models

import nl.elletec.buienradar.domain.forecast.forecast.model.ForecastType

/**
 * Keyed by forecast type alone; carries no SnowPlowEventInfo.
 */
data class ForecastPage(
    val type: ForecastType,
) : AnalyticsEvent()
