package nl.elletec.radargraph.ui.view.graph.model

import org.threeten.bp.OffsetDateTime

/**
 * Actions which a user can perform on the Graph View
 */
sealed class GraphTouchEvent {
    /**
     * Represents an event whilst the user is touching / dragging the Graph View
     *
     * @property currentOffset An offset from now position, to show more / less hours of content
     */
    data class Moving(val currentOffset: OffsetDateTime): GraphTouchEvent()

    /**
     * Represents an event whereby the user's touch on the Graph View was released
     */
    object Up: GraphTouchEvent()
}
