/*
 * Pairs a text string with an x and y coordinate as one immutable value.
 */
package nl.elletec.buienradar.ui.today.graph.view

data class OverlayText(
    val x: Float,
    val y: Float,
    val text: String
)
