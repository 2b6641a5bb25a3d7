/*
 * Pairs a border's display title with its float percentage value.
 */
package nl.elletec.buienradar.shared.ui.graph.model

internal data class BorderDisplay(
        val title: String,
        val percentageValue: Float
)
