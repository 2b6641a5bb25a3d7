package nl.elletec.radargraph.ui.view.graph.model

import org.threeten.bp.OffsetDateTime

/**
 * A model for the Scrubber which contains data to be displayed to the Marker View
 *
 * @property time An offset from now position, to show more / less hours of content
 * @property refreshPointer An int which acts as a pointer to facilitate updates to the Marker View
 */
data class ScrubberOffsetDateTime(
    val time: OffsetDateTime,
    val refreshPointer: Int = 0,
)
