/*
 * Analytics event that holds both SnowPlow event info and funnel info.
 */
package nl.elletec.buienradar.domain.analytics.models

class OnBoardingLocationPermissionClick(
    val snowPlowEventInfo: SnowPlowEventInfo,
    val snowPlowFunnelInfo: SnowPlowFunnelInfo
) : AnalyticsEvent()
