package nl.elletec.radargraph.ui.view.graph.model

/**
 * A model for a border with a percentage value and a text label
 */
data class BorderDisplay(
    val title: String,
    val percentageValue: Float,
)
