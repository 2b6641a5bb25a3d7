/*
 * Chooses the background source for a radar map from the radar's enum ordinal, using the stored
 * zoom level for some generated maps.
 */
package unnamed

import nl.elletec.radargraph.domain.location.Location
import nl.elletec.radargraph.domain.radar.enums.Radar

internal class RadarMapLayerFactory(private val radarGraphPreferences: RadarGraphPreferences) {

    fun map(radar: Radar, location: Location): BackgroundSource {
        // Read on every call, with INIT_ZOOM_LEVEL passed as the fallback.
        val lastSeenZoomLevel = radarGraphPreferences.getLastSeenZoomLevel(INIT_ZOOM_LEVEL)
        return when (radar.ordinal) {
            4, 20 -> ResourceBackgroundSource(ScaleMode.CROP)

            0, 5, 2, 1, 3, 18 -> GeneratedBackgroundSource(location, lastSeenZoomLevel, true)

            // Uses the fixed MIN_ZOOM_LEVEL instead of the stored zoom, with the flag set to
            // false.
            19 -> GeneratedBackgroundSource(location, MIN_ZOOM_LEVEL, false)

            15 -> ResourceBackgroundSource(ScaleMode.CROP)

            21 -> RemoteBackgroundSource(RadarBackgroundConfig.RADAR_BACKGROUND_TEMP_EU)

            22 -> RemoteBackgroundSource(RadarBackgroundConfig.RADAR_BACKGROUND_EU)

            else -> ResourceBackgroundSource(ScaleMode.FIT)
        }
    }

    companion object {
        const val INIT_ZOOM_LEVEL = 7.0
        const val MIN_ZOOM_LEVEL = 4.0
    }
}
