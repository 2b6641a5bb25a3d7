/*
 * Pairs the scrubber's display time text with its OffsetDateTime on the timeline.
 */
package nl.elletec.buienradar.ui.today.graph.model

import org.threeten.bp.OffsetDateTime

data class ScrubberDisplay(
    val time: String,
    val timelineTime: OffsetDateTime
)
