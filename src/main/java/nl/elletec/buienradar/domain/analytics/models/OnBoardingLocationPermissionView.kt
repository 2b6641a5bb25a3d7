/*
 * Analytics event that holds only SnowPlow funnel info, with no event info.
 */
package nl.elletec.buienradar.domain.analytics.models

class OnBoardingLocationPermissionView(
    val snowPlowFunnelInfo: SnowPlowFunnelInfo
) : AnalyticsEvent()
