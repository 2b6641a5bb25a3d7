/*
 * Analytics event that holds only SnowPlow funnel info, with no event info.
 */
package nl.elletec.buienradar.domain.analytics.models

class OnBoardingNotificationPermissionView(
    val snowPlowFunnelInfo: SnowPlowFunnelInfo
) : AnalyticsEvent()
