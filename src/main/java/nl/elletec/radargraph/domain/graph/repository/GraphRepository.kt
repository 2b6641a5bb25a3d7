/*
 * Declares the suspending source of forecast graphs for a radar, time span and coordinate. One
 * method uses a default window, and the other is bounded by explicit start and end times. Each
 * returns its graph wrapped in TResult.
 */
package nl.elletec.radargraph.domain.graph.repository

import nl.elletec.radargraph.domain.graph.model.Graph
import nl.elletec.radargraph.domain.radar.enums.Radar
import nl.elletec.radargraph.domain.radar.enums.TimeSpan
import nl.elletec.radargraph.domain.utils.common.TResult

import org.threeten.bp.LocalDateTime

interface GraphRepository {
    suspend fun getForecastGraph(
        radar: Radar,
        timeSpan: TimeSpan,
        lat: Float,
        lon: Float
    ): TResult<Graph>

    /**
     * The bounds are LocalDateTime values with no zone attached, so callers must pass UTC
     * wall-clock times.
     */
    suspend fun getForecastGraphOnSpecificDates(
        radar: Radar,
        timeSpan: TimeSpan,
        lat: Float,
        lon: Float,
        startUtc: LocalDateTime,
        endUtc: LocalDateTime
    ): TResult<Graph>
}
