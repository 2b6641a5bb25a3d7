/*
 * Pairs an x and y coordinate as one immutable value.
 */
package nl.elletec.buienradar.ui.today.graph.view.models

data class GraphItem(
    val x: Float,
    val y: Float
)
