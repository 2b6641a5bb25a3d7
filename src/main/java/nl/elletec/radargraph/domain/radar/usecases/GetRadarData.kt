/*
 * Hands a radar definition to the repository and returns its RadarData Flow directly, adding no
 * mapping, buffering or error handling of its own.
 */
package nl.elletec.radargraph.domain.radar.usecases

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import nl.elletec.radargraph.domain.radar.model.RadarData
import nl.elletec.radargraph.domain.radar.model.RadarDefinition
import nl.elletec.radargraph.domain.radar.repository.RadarRepository

class GetRadarData @Inject constructor(private val radarRepository: RadarRepository) {

    operator fun invoke(radarDefinition: RadarDefinition): Flow<RadarData> {
        return radarRepository.getRadarImage(radarDefinition)
    }
}
