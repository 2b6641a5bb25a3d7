/*
 * Immutable value holding a title with lower and upper integer bounds; nothing checks their order.
 */
package nl.elletec.buienradar.ui.today.graph.model

data class Border(
    val title: String,
    val lower: Int,
    val upper: Int
)
