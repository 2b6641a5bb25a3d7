/*
 * Immutable pairing of an x position with a text string.
 */
package nl.elletec.buienradar.shared.ui.graph.view.models

data class LegendItem(
    val x: Float,
    val text: String
)
