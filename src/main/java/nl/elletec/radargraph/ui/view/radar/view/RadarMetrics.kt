/*
 * Plain value holder for four float measurements: deltaX, deltaY, posX and posY.
 */
package nl.elletec.radargraph.ui.view.radar.view

data class RadarMetrics(val deltaX: Float, val deltaY: Float, val posX: Float, val posY: Float)
