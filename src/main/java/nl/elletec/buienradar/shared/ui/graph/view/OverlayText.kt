/*
 * Holds a text string and the x, y position at which to place it.
 */
package nl.elletec.buienradar.shared.ui.graph.view

data class OverlayText(val x: Float, val y: Float, val text: String)
