package nl.elletec.videoplayer.ui

/**
 * A view placed on the focus grid; position is its (x, y) cell.
 */
internal interface TvClickableView {
    /**
     * Position at grid of player control view
     */
    val position: Coordinates
}
