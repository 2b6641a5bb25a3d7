/*
 * Immutable point with x and y coordinates and a color defaulting to 0.
 */
package nl.elletec.buienradar.shared.ui.graph.view.models

data class GraphItem(
    val x: Float,
    val y: Float,
    val color: Int = 0
)
