/*
 * Holds a text string and the position where it is drawn.
 */
package nl.elletec.radargraph.ui.view.graph.view

data class OverlayText(val x: Float, val y: Float, val text: String)
