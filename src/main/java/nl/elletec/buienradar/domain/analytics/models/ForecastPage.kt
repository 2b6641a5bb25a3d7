package nl.elletec.buienradar.domain.analytics.models

import nl.elletec.buienradar.domain.forecast.model.ForecastType

/**
 * Keyed by forecast type, with the experiment the page was shown under; carries no
 * SnowPlowEventInfo.
 */
data class ForecastPage(
    val type: ForecastType,
    val snowPlowExperimentInfo: SnowPlowExperimentInfo? = null,
) : AnalyticsEvent()
