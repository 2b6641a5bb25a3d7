package nl.elletec.radargraph.ui.view.graph.view

/**
 * Represents the dimensions of the graph for drawing
 *
 * This data class contains all the dimensional information needed for the graph
 * to be properly drawn, including the drawable area dimensions and boundary points.
 *
 * @property drawWidth The width available for drawing
 * @property drawHeight The height available for drawing
 * @property bounds The boundary points defining the drawable area
 */
data class GraphDimensions(
    val drawWidth: Float,
    val drawHeight: Float,
    val bounds: Bounds
) {
    /**
     * Represents the boundary points of the graph
     *
     * This data class defines the rectangular drawing area with left, top, right,
     * and bottom coordinates.
     *
     * @property left Left boundary coordinate
     * @property top Top boundary coordinate
     * @property right Right boundary coordinate
     * @property bottom Bottom boundary coordinate
     */
    data class Bounds(
        val left: Float,
        val top: Float,
        val right: Float,
        val bottom: Float
    )
}
