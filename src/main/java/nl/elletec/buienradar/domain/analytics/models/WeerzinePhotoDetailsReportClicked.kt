/*
 * Analytics event whose only payload is tracking info, defaulting to a newly built
 * SnowPlowEventInfo.
 */
package nl.elletec.buienradar.domain.analytics.models

class WeerzinePhotoDetailsReportClicked(
    val snowPlowEventInfo: SnowPlowEventInfo = SnowPlowEventInfo()
) : AnalyticsEvent()
