/*
 * Pairs a BackgroundDefinition with the list of frame image URLs.
 */
package nl.elletec.radargraph.domain.radar.model

data class RadarDefinition(
    val background: BackgroundDefinition,
    val items: List<FrameUrl>,
)
