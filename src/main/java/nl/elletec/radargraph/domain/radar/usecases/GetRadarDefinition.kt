/*
 * Suspending use case that passes the radar, optional time span, country code and location by name
 * to the definition repository and returns its TResult unchanged. A null timeSpan reaches the
 * repository as null, and no default is applied here.
 */
package nl.elletec.radargraph.domain.radar.usecases

import javax.inject.Inject
import nl.elletec.radargraph.domain.location.Location
import nl.elletec.radargraph.domain.radar.enums.Radar
import nl.elletec.radargraph.domain.radar.enums.TimeSpan
import nl.elletec.radargraph.domain.radar.model.RadarDefinition
import nl.elletec.radargraph.domain.radar.repository.RadarDefinitionRepository
import nl.elletec.radargraph.domain.utils.common.TResult

class GetRadarDefinition @Inject constructor(
    private val radarDefinitionRepository: RadarDefinitionRepository
) {

    /**
     * Named arguments keep the parameters from being swapped, even though the call repeats the
     * repository's parameter order.
     */
    suspend operator fun invoke(
        radar: Radar,
        timeSpan: TimeSpan?,
        countryCode: String,
        location: Location
    ): TResult<RadarDefinition> {
        return radarDefinitionRepository.getRadarDefinition(
            radar = radar,
            timeSpan = timeSpan,
            countryCode = countryCode,
            location = location
        )
    }
}
