package nl.elletec.radargraph.ui.view.graph.model

import org.threeten.bp.OffsetDateTime

/**
 * A model for the Scrubber of forecast data is to be displayed to the Graph View
 *
 * @property time The time to show in the scrubberView
 * @property timelineTime An offset from now position, to show more / less hours of content
 */
data class ScrubberDisplay(
    val time: String,
    val timelineTime: OffsetDateTime,
)
