/*
 * Event info defaults to SnowPlowEventInfo(), so callers need supply only radar info.
 */
package nl.elletec.buienradar.domain.analytics.models

data class ScrubberSlide(
    val snowPlowEventInfo: SnowPlowEventInfo = SnowPlowEventInfo(),
    val snowPlowRadarInfo: SnowPlowRadarInfo
) : AnalyticsEvent()
