/*
 * Runs one of two repository tasks chosen by type: 0 loads the graph, and any other type waits
 * half a second, then hands the no-radar result to ResultThrower with a callback.
 */
package unnamed

import kotlinx.coroutines.delay

internal class NoRadarJob(private val type: Int, private val owner: RadarRepository) {
    suspend fun run(): Any? = when (type) {
        0 -> loadGraph()
        else -> waitForNoRadar()
    }

    private suspend fun loadGraph(): Any? {
        owner.loadGraph()
        return Unit
    }

    private suspend fun waitForNoRadar() {
        delay(500L)
        ResultThrower.handle((owner.dependencies.radarImageProvider as RadarImageProvider).getNoRadarAvailable(), RadarCallback(owner, 2))
    }
}
