/*
 * Combines radar bounds, their projection and the background into one immutable value.
 */
package nl.elletec.buienradar.ui.today.radar.model

import nl.elletec.buienradar.domain.radar.model.Bounds

data class RadarDisplay(
    val radarBounds: Bounds,
    val projection: Projection,
    val background: BackgroundDisplay
)
