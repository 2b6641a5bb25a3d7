/*
 * A use case that passes a radar, time span and coordinates unchanged to
 * GraphRepository.getForecastGraph, with no extra logic.
 */
package nl.elletec.buienradar.domain.graph.usecases

import javax.inject.Inject
import nl.elletec.buienradar.domain.graph.repository.GraphRepository
import nl.elletec.buienradar.domain.radar.enums.Radar
import nl.elletec.buienradar.domain.radar.enums.TimeSpan

class GetForecastGraph @Inject constructor(
    private val graphRepository: GraphRepository,
) {

    /**
     * Being an operator invoke, an instance is called like a function, and its return type is
     * inferred as TResult<Graph>.
     */
    suspend operator fun invoke(
        radar: Radar,
        timeSpan: TimeSpan,
        lat: Float,
        lon: Float,
    ) = graphRepository.getForecastGraph(
        radar = radar,
        timeSpan = timeSpan,
        lat = lat,
        lon = lon,
    )
}
