/*
 * Replaces the source's state flow value with windows computed from the initial list and radar.
 */
package unnamed

import kotlinx.coroutines.flow.update
import nl.elletec.radargraph.domain.radar.enums.Radar

class RadarListSyncer(
    private val initialSource: RadarSource,
    private val initialList: List<*>,
    private val initialRadar: Radar
) {
    suspend fun sync() {
        val holder = initialSource
        val flow = holder.stateFlow
        val scheduler = holder.scheduler
        // The current state is ignored, and update may rerun the lambda under concurrent writes.
        flow.update { currentState ->
            scheduler.computeWindows(initialList, initialRadar)
        }
    }
}
