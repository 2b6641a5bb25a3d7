/*
 * Sealed states for the radar scrubber: loading, error, a plain list of time displays, or graph
 * data with its times. Both data states show the graph unless told otherwise.
 */
package nl.elletec.buienradar.shared.ui.radar.viewmodel

import nl.elletec.buienradar.shared.ui.graph.model.GraphDisplay
import nl.elletec.buienradar.shared.ui.graph.model.ScrubberDisplay
import org.threeten.bp.OffsetDateTime

sealed class Scrubber {
    object Loading : Scrubber()
    object Error : Scrubber()
    data class SimpleScrubber(val times: List<ScrubberDisplay>, val isGraphVisible: Boolean = true) : Scrubber()
    data class Graph(val data: GraphDisplay, val times: List<OffsetDateTime>, val isGraphVisible: Boolean = true) : Scrubber()
}
