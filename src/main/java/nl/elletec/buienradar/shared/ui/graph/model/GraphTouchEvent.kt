/*
 * Models graph touch input as a closed set of events.
 */
package nl.elletec.buienradar.shared.ui.graph.model

import org.threeten.bp.OffsetDateTime

sealed class GraphTouchEvent {
    data class Moving(val currentOffset: OffsetDateTime) : GraphTouchEvent()
    /**
     * A singleton, so every release is the same instance.
     */
    object Up : GraphTouchEvent()
}
