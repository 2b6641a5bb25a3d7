package nl.elletec.buienradar.ui.today.graph.view

/**
 * Defines the dimensions that are used in this rendering pipeline, used as a return type in [GraphView]
 *
 * @param drawWidth The width available (excluding padding)
 * @param drawHeight The height available (excluding padding)
 * @param bounds The specific [GraphDimensions.Bounds] for the container of the graph
 */
data class GraphDimensions(
    val drawWidth: Float,
    val drawHeight: Float,
    val bounds: Bounds
) {
    /**
     * Specifies the coordinate boundaries for a box
     *
     * @param left The left edge
     * @param top The top edge
     * @param bottom The bottom edge
     * @param right The right edge
     */
    data class Bounds(
        val left: Float,
        val top: Float,
        val right: Float,
        val bottom: Float
    )
}
