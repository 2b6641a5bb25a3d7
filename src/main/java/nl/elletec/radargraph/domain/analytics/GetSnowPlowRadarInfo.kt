/*
 * Collects the radar, view mode, location and time span into one flat analytics record of strings
 * and a flag. The time span is first turned into an offset label by AnalyticsTimeSpanMapper. Every
 * missing input becomes an empty string or false, so the record holds no nulls.
 */
package nl.elletec.radargraph.domain.analytics

import javax.inject.Inject
import nl.elletec.buienradar.domain.analytics.models.SnowPlowRadarInfo

import nl.elletec.radargraph.domain.location.Location
import nl.elletec.radargraph.domain.radar.enums.Radar
import nl.elletec.radargraph.domain.radar.enums.TimeSpan
import nl.elletec.radargraph.domain.radar.enums.ViewMode

class GetSnowPlowRadarInfo @Inject constructor(
    private val analyticsTimeSpanMapper: AnalyticsTimeSpanMapper
) {

    operator fun invoke(
        radar: Radar?,
        viewMode: ViewMode,
        location: Location?,
        timeSpan: TimeSpan?
    ): SnowPlowRadarInfo {
        // The radar's toString result is lowercased, and a null radar gives an empty string.
        val radarType = radar?.toString()?.lowercase().orEmpty()
        // GRAPH and NO_RADAR share the label "graph".
        val radarState = when (viewMode) {
            ViewMode.GRAPH,
            ViewMode.NO_RADAR -> "graph"

            ViewMode.RADAR -> "radar"
        }
        // A null span maps to null, which then becomes an empty string.
        val radarTimeOffset = analyticsTimeSpanMapper.map(timeSpan).orEmpty()
        val radarLocation = location?.name.orEmpty()
        val radarCountry = location?.countryName.orEmpty()
        val radarRegion = location?.province?.name.orEmpty()
        // A missing location counts as not a favorite.
        val radarLocationFavorite = location?.isFavorite ?: false

        return SnowPlowRadarInfo(
            radarType = radarType,
            radarState = radarState,
            radarTimeOffset = radarTimeOffset,
            radarLocation = radarLocation,
            radarCountry = radarCountry,
            radarRegion = radarRegion,
            radarLocationFavorite = radarLocationFavorite
        )
    }
}
