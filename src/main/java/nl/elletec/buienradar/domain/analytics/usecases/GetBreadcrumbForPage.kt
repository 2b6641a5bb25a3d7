/*
 * Returns the breadcrumb string for an analytics event by passing it to the injected
 * BreadcrumbMapper, with no logic of its own.
 */
package nl.elletec.buienradar.domain.analytics.usecases

import javax.inject.Inject

import nl.elletec.buienradar.domain.analytics.BreadcrumbMapper
import nl.elletec.buienradar.domain.analytics.models.AnalyticsEvent

class GetBreadcrumbForPage @Inject constructor(
    private val breadcrumbMapper: BreadcrumbMapper
) {
    operator fun invoke(analyticsEvent: AnalyticsEvent): String {
        return breadcrumbMapper.map(analyticsEvent)
    }
}
