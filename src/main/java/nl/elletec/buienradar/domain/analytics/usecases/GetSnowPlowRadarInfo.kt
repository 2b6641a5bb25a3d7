/*
 * Builds the analytics description of the current radar view from the radar, view mode, location
 * and time span, with the time span mapped through AnalyticsTimeSpanMapper. The radar type is
 * lowercased with Locale.ROOT, so the label does not depend on the device language. Missing inputs
 * never give nulls: each string falls back to empty and the favorite flag to false.
 */
package nl.elletec.buienradar.domain.analytics.usecases

import java.util.Locale

import javax.inject.Inject

import nl.elletec.buienradar.domain.analytics.AnalyticsTimeSpanMapper
import nl.elletec.buienradar.domain.analytics.models.SnowPlowRadarInfo
import nl.elletec.buienradar.domain.location.model.Location
import nl.elletec.buienradar.domain.radar.enums.Radar
import nl.elletec.buienradar.domain.radar.enums.TimeSpan
import nl.elletec.buienradar.domain.radar.enums.ViewMode

class GetSnowPlowRadarInfo @Inject constructor(
    private val analyticsTimeSpanMapper: AnalyticsTimeSpanMapper
) {
    operator fun invoke(
        radar: Radar?,
        viewMode: ViewMode,
        location: Location?,
        timeSpan: TimeSpan?
    ): SnowPlowRadarInfo {
        return SnowPlowRadarInfo(
            radarType = radar?.toString()?.lowercase(Locale.ROOT) ?: "",
            radarState = when (viewMode) {
                // With no radar, the view is still reported as graph, so two modes share one
                // label.
                ViewMode.NO_RADAR, ViewMode.GRAPH -> "graph"
                ViewMode.RADAR -> "radar"
            },
            radarTimeOffset = analyticsTimeSpanMapper.map(timeSpan).orEmpty(),
            radarLocation = location?.name.orEmpty(),
            radarCountry = location?.countryName.orEmpty(),
            radarRegion = location?.province?.name.orEmpty(),
            radarLocationFavorite = location?.isFavorite ?: false
        )
    }
}
