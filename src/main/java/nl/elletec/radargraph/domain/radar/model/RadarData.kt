/*
 * The list of radar frames together with the background behind them.
 */
package nl.elletec.radargraph.domain.radar.model

data class RadarData(
    val frames: List<RadarFrame>,
    val background: RadarBackground,
)
