/*
 * Models the scrubber's possible states: loading, error, a graph with its time points, or a plain
 * list of scrubber displays. Loading and Error are singletons.
 */
package nl.elletec.buienradar.ui.today.radar.viewmodel

import nl.elletec.buienradar.ui.today.graph.model.GraphDisplay
import nl.elletec.buienradar.ui.today.graph.model.ScrubberDisplay
import org.threeten.bp.OffsetDateTime

sealed class Scrubber {

    object Loading : Scrubber()
    object Error : Scrubber()

    data class Graph(val data: GraphDisplay, val times: List<OffsetDateTime>) : Scrubber()

    data class SimpleScrubber(val times: List<ScrubberDisplay>) : Scrubber()
}
