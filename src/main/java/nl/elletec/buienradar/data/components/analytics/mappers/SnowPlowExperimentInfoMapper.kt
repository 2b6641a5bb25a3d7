/*
 * Only ForecastPage events supply experiment info, and their value is returned as is. Every other
 * event yields null, which leaves the experiment entity absent downstream.
 */
package nl.elletec.buienradar.data.components.analytics.mappers

import javax.inject.Inject
import nl.elletec.buienradar.domain.analytics.models.AnalyticsEvent
import nl.elletec.buienradar.domain.analytics.models.ForecastPage
import nl.elletec.buienradar.domain.analytics.models.SnowPlowExperimentInfo

class SnowPlowExperimentInfoMapper @Inject constructor() {
    fun map(
        analyticsEvent: AnalyticsEvent
    ): SnowPlowExperimentInfo? = when (analyticsEvent) {
        is ForecastPage -> analyticsEvent.snowPlowExperimentInfo
        else -> null
    }

}
