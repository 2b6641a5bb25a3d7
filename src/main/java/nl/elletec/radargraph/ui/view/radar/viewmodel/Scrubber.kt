/*
 * Closed set of scrubber states: an error, loading, a graph with its times, or a simple list of
 * scrubber entries. Both data-carrying variants default isGraphVisible to true.
 */
package nl.elletec.radargraph.ui.view.radar.viewmodel

import nl.elletec.radargraph.ui.view.graph.model.GraphDisplay
import nl.elletec.radargraph.ui.view.graph.model.ScrubberDisplay
import org.threeten.bp.OffsetDateTime

sealed class Scrubber {

    object Error : Scrubber()

    data class Graph(
        val data: GraphDisplay,
        val times: List<OffsetDateTime>,
        val isGraphVisible: Boolean = true
    ) : Scrubber()

    object Loading : Scrubber()

    data class SimpleScrubber(val times: List<ScrubberDisplay>, val isGraphVisible: Boolean = true) : Scrubber()
}
