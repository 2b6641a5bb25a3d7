/*
 * Pulls SnowPlow radar context out of an analytics event. Eight radar interaction events each
 * carry their own snowPlowRadarInfo, and the mapper returns that object for any of them. Every
 * other event type gives null. The return type matches what SnowPlowRadarEntityMapper.map accepts,
 * and that mapper passes a null straight through. So chaining the two gives no radar entity when
 * the event has no radar context.
 */
package nl.elletec.buienradar.data.components.analytics.mappers

import nl.elletec.buienradar.domain.analytics.models.AnalyticsEvent
import nl.elletec.buienradar.domain.analytics.models.GraphButtonClicked
import nl.elletec.buienradar.domain.analytics.models.LegendButtonClicked
import nl.elletec.buienradar.domain.analytics.models.RadarButtonClicked
import nl.elletec.buienradar.domain.analytics.models.RadarSelectedButtonClick
import nl.elletec.buienradar.domain.analytics.models.RadarSelectorDismissed
import nl.elletec.buienradar.domain.analytics.models.ScrubberSlide
import nl.elletec.buienradar.domain.analytics.models.TimeSpanButtonClicked
import nl.elletec.buienradar.domain.analytics.models.ZoomButtonClicked
import nl.elletec.buienradar.domain.analytics.models.SnowPlowRadarInfo
import javax.inject.Inject

class SnowPlowRadarInfoMapper @Inject constructor() {
    fun map(analyticsEvent: AnalyticsEvent): SnowPlowRadarInfo? {
        // A new radar event type needs its own branch here. Otherwise it falls to the else case
        // and silently loses its radar info.
        return when (analyticsEvent) {
            is RadarButtonClicked -> {
                analyticsEvent.snowPlowRadarInfo
            }
            is TimeSpanButtonClicked -> {
                analyticsEvent.snowPlowRadarInfo
            }
            is GraphButtonClicked -> {
                analyticsEvent.snowPlowRadarInfo
            }
            is ZoomButtonClicked -> {
                analyticsEvent.snowPlowRadarInfo
            }
            is LegendButtonClicked -> {
                analyticsEvent.snowPlowRadarInfo
            }
            is RadarSelectedButtonClick -> {
                analyticsEvent.snowPlowRadarInfo
            }
            is RadarSelectorDismissed -> {
                analyticsEvent.snowPlowRadarInfo
            }
            is ScrubberSlide -> {
                analyticsEvent.snowPlowRadarInfo
            }
            else -> null
        }
    }
}
