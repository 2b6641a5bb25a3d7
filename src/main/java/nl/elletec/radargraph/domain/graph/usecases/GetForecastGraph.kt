/*
 * Forwards a forecast-graph request for a radar, time span, latitude and longitude straight to
 * GraphRepository. It adds no checks or mapping, so its result, and any failure carried in the
 * TResult, come from the repository.
 */
package nl.elletec.radargraph.domain.graph.usecases

import javax.inject.Inject

import nl.elletec.radargraph.domain.graph.model.Graph
import nl.elletec.radargraph.domain.graph.repository.GraphRepository
import nl.elletec.radargraph.domain.radar.enums.Radar
import nl.elletec.radargraph.domain.radar.enums.TimeSpan
import nl.elletec.radargraph.domain.utils.common.TResult

class GetForecastGraph @Inject constructor(
    private val graphRepository: GraphRepository
) {
    suspend operator fun invoke(
        radar: Radar,
        timeSpan: TimeSpan,
        lat: Float,
        lon: Float
    ): TResult<Graph> {
        // Named arguments stop lat and lon, both Float, from being swapped.
        return graphRepository.getForecastGraph(
            radar = radar,
            timeSpan = timeSpan,
            lat = lat,
            lon = lon
        )
    }
}
