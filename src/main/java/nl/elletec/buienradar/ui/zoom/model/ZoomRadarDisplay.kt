/*
 * Bundles what the zoomed radar view needs: location, bounds, radar, an optional time span, the
 * location button, and the last zoom level.
 */
package nl.elletec.buienradar.ui.zoom.model

import nl.elletec.radargraph.domain.location.Location
import nl.elletec.radargraph.domain.radar.enums.Radar
import nl.elletec.radargraph.domain.radar.enums.TimeSpan
import nl.elletec.radargraph.domain.radar.model.Bounds

data class ZoomRadarDisplay(
    val location: Location,
    val bounds: Bounds,
    val radar: Radar,
    val timeSpan: TimeSpan?,
    val shouldReloadedRadar: Boolean,
    val zoomLocationButtonDisplay: ZoomLocationButtonDisplay,
    val lastSeenZoomLevel: Double,
    val forceGpsLocationUpdate: Boolean = false,
)
