/*
 * Sealed, so a when over it can be exhaustive: Moving carries a timeline offset, and Up carries no
 * data.
 */
package nl.elletec.buienradar.ui.today.graph.model

import org.threeten.bp.OffsetDateTime

sealed class GraphTouchEvent {
    data class Moving(val currentOffset: OffsetDateTime) : GraphTouchEvent()

    object Up : GraphTouchEvent()
}
