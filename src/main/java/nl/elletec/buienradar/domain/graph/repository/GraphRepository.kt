/*
 * Declares where forecast graphs come from. A graph is looked up by radar, time span and
 * coordinates, and can also be limited to a UTC start and end.
 */
package nl.elletec.buienradar.domain.graph.repository

import nl.elletec.buienradar.domain.graph.model.Graph
import nl.elletec.buienradar.domain.radar.enums.Radar
import nl.elletec.buienradar.domain.radar.enums.TimeSpan
import nl.elletec.buienradar.domain.utils.common.TResult
import org.threeten.bp.LocalDateTime

interface GraphRepository {

    suspend fun getForecastGraph(
        radar: Radar,
        timeSpan: TimeSpan,
        lat: Float,
        lon: Float,
    ): TResult<Graph>

    /**
     * Same query as getForecastGraph, limited to startUtc..endUtc. The LocalDateTime values carry
     * no zone, so callers must pass UTC values.
     */
    suspend fun getForecastGraphOnSpecificDates(
        radar: Radar,
        timeSpan: TimeSpan,
        lat: Float,
        lon: Float,
        startUtc: LocalDateTime,
        endUtc: LocalDateTime,
    ): TResult<Graph>
}
