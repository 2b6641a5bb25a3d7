/*
 * Groups a radar's geographic bounds, its map projection and its background display into one
 * value.
 */
package nl.elletec.radargraph.ui.view.radar.model

import nl.elletec.radargraph.domain.radar.model.Bounds

data class RadarDisplay(
    val radarBounds: Bounds,
    val projection: Projection,
    val background: BackgroundDisplay,
)
