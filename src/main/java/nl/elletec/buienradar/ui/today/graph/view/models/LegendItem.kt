/*
 * Holds a legend label's text and its x offset from the left bound.
 */
package nl.elletec.buienradar.ui.today.graph.view.models

data class LegendItem(
    val x: Float,
    val text: String
)
