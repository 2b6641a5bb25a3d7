/*
 * Holds the scrubber's time label with its matching timeline timestamp.
 */
package nl.elletec.buienradar.shared.ui.graph.model

import org.threeten.bp.OffsetDateTime

internal data class ScrubberDisplay(
        val time: String,
        val timelineTime: OffsetDateTime
)
