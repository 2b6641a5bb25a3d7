package nl.elletec.buienradar.domain.radar.model

/**
 * Radar frames together with the background they are drawn on.
 */
data class RadarData(val frames: List<RadarFrame>, val background: RadarBackground)
