/*
 * Tracks an analytics event by first building tracking info from the tablet and watch checks, then
 * passing the event and that info to the repository.
 */
package nl.elletec.buienradar.domain.analytics.usecases

import javax.inject.Inject

import nl.elletec.buienradar.domain.analytics.AnalyticsRepository
import nl.elletec.buienradar.domain.analytics.models.AnalyticsEvent
import nl.elletec.buienradar.domain.screen.usecases.IsTablet
import nl.elletec.buienradar.domain.screen.usecases.IsWatch
import nl.elletec.buienradar.domain.xl.usecases.GetTrackingInfo

class TrackEvent @Inject constructor(
    private val analyticsRepository: AnalyticsRepository,
    private val isTablet: IsTablet,
    private val isWatch: IsWatch,
    private val getTrackingInfo: GetTrackingInfo,
) {

    suspend operator fun invoke(analyticsEvent: AnalyticsEvent) {
        // The tablet and watch checks run again on every call, so the tracking info matches the
        // device when the event is sent.
        val trackingInfo = getTrackingInfo(isTablet(), isWatch())
        analyticsRepository.trackPage(analyticsEvent, trackingInfo)
    }
}
