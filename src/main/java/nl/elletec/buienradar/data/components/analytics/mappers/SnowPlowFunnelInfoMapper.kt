/*
 * Picks out the funnel info carried by onboarding view and click events, so that the funnel
 * section of the SnowPlow entity is filled only for those events. Each matched type exposes its
 * own snowPlowFunnelInfo property, and that property is returned unchanged.
 */
package nl.elletec.buienradar.data.components.analytics.mappers

import javax.inject.Inject
import nl.elletec.buienradar.domain.analytics.models.AnalyticsEvent
import nl.elletec.buienradar.domain.analytics.models.OnBoardingConsentView
import nl.elletec.buienradar.domain.analytics.models.OnBoardingLocationPermissionClick
import nl.elletec.buienradar.domain.analytics.models.OnBoardingLocationPermissionView
import nl.elletec.buienradar.domain.analytics.models.OnBoardingNotificationPermissionClick
import nl.elletec.buienradar.domain.analytics.models.OnBoardingNotificationPermissionView
import nl.elletec.buienradar.domain.analytics.models.OnBoardingPayOrOkContinueClick
import nl.elletec.buienradar.domain.analytics.models.OnBoardingPayOrOkLoginClick
import nl.elletec.buienradar.domain.analytics.models.OnBoardingPayOrOkSubscriptionContinueClick
import nl.elletec.buienradar.domain.analytics.models.OnBoardingPayOrOkSubscriptionView
import nl.elletec.buienradar.domain.analytics.models.OnBoardingPayOrOkView
import nl.elletec.buienradar.domain.analytics.models.SnowPlowFunnelInfo

class SnowPlowFunnelInfoMapper @Inject constructor() {
    /**
     * Ten event types are matched: four onboarding views, then four clicks, the subscription view
     * and its continue click. An onboarding event missing from this list gets no funnel info even
     * if it carries one, because the else branch returns null. Adding a funnel step therefore
     * means adding a branch here as well as in the page name mapper when the step has its own
     * page.
     */
    fun map(
        analyticsEvent: AnalyticsEvent
    ): SnowPlowFunnelInfo? = when (analyticsEvent) {
        is OnBoardingPayOrOkView -> analyticsEvent.snowPlowFunnelInfo
        is OnBoardingConsentView -> analyticsEvent.snowPlowFunnelInfo
        is OnBoardingLocationPermissionView -> analyticsEvent.snowPlowFunnelInfo
        is OnBoardingNotificationPermissionView -> analyticsEvent.snowPlowFunnelInfo

        is OnBoardingPayOrOkLoginClick -> analyticsEvent.snowPlowFunnelInfo
        is OnBoardingPayOrOkContinueClick -> analyticsEvent.snowPlowFunnelInfo
        is OnBoardingLocationPermissionClick -> analyticsEvent.snowPlowFunnelInfo
        is OnBoardingNotificationPermissionClick -> analyticsEvent.snowPlowFunnelInfo
        is OnBoardingPayOrOkSubscriptionView -> analyticsEvent.snowPlowFunnelInfo
        is OnBoardingPayOrOkSubscriptionContinueClick -> analyticsEvent.snowPlowFunnelInfo
        else -> null
    }

}
