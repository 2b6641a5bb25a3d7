/*
 * A use case that passes a radar, time span, coordinates and UTC window unchanged to
 * GraphRepository.getForecastGraphOnSpecificDates.
 */
package nl.elletec.buienradar.domain.graph.usecases

import javax.inject.Inject
import nl.elletec.buienradar.domain.graph.repository.GraphRepository
import nl.elletec.buienradar.domain.radar.enums.Radar
import nl.elletec.buienradar.domain.radar.enums.TimeSpan
import org.threeten.bp.LocalDateTime

class GetForecastGraphOnSpecificDates @Inject constructor(
    private val graphRepository: GraphRepository,
) {

    /**
     * Called like a function through operator invoke. It passes startUtc and endUtc on without
     * checking their order, and its result type is inferred as TResult<Graph>.
     */
    suspend operator fun invoke(
        radar: Radar,
        timeSpan: TimeSpan,
        lat: Float,
        lon: Float,
        startUtc: LocalDateTime,
        endUtc: LocalDateTime,
    ) = graphRepository.getForecastGraphOnSpecificDates(
        radar = radar,
        timeSpan = timeSpan,
        lat = lat,
        lon = lon,
        startUtc = startUtc,
        endUtc = endUtc,
    )
}
