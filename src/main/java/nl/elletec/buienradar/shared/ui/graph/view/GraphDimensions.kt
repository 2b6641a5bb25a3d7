package nl.elletec.buienradar.shared.ui.graph.view

/**
 * Dimension constraints for the graph within the bounds.
 */
data class GraphDimensions(val drawWidth: Float, val drawHeight: Float, val bounds: Bounds) {
    /**
     * Nothing in this class ties the bounds to drawWidth or drawHeight.
     */
    data class Bounds(val left: Float, val top: Float, val right: Float, val bottom: Float)
}
