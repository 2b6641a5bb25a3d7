/*
 * Forwards a forecast-graph request bounded by UTC start and end times to GraphRepository. It adds
 * no validation, so an end before the start, or any failure, is left to the repository and its
 * TResult.
 */
package nl.elletec.radargraph.domain.graph.usecases

import javax.inject.Inject

import nl.elletec.radargraph.domain.graph.model.Graph
import nl.elletec.radargraph.domain.graph.repository.GraphRepository
import nl.elletec.radargraph.domain.radar.enums.Radar
import nl.elletec.radargraph.domain.radar.enums.TimeSpan
import nl.elletec.radargraph.domain.utils.common.TResult

import org.threeten.bp.LocalDateTime

class GetForecastGraphOnSpecificDates @Inject constructor(
    private val graphRepository: GraphRepository
) {
    suspend operator fun invoke(
        radar: Radar,
        timeSpan: TimeSpan,
        lat: Float,
        lon: Float,
        startUtc: LocalDateTime,
        endUtc: LocalDateTime
    ): TResult<Graph> {
        // Named arguments keep the two Float coordinates and the two LocalDateTime bounds in
        // order, since their types alone would not catch a swap.
        return graphRepository.getForecastGraphOnSpecificDates(
            radar = radar,
            timeSpan = timeSpan,
            lat = lat,
            lon = lon,
            startUtc = startUtc,
            endUtc = endUtc
        )
    }
}
