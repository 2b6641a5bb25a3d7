package nl.elletec.buienradar.domain.radar.model

/**
 * Background definition and frame urls of a radar.
 */
data class RadarDefinition(val background: BackgroundDefinition, val items: List<FrameUrl>)
