/*
 * Holds two delta values and an x/y position, all as floats.
 */
package nl.elletec.buienradar.shared.ui.radar.view

data class RadarMetrics(
    val deltaX: Float,
    val deltaY: Float,
    val posX: Float,
    val posY: Float
)
