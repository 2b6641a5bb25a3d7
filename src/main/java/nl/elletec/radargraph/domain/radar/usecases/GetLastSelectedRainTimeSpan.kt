/*
 * Returns the repository's last selected rain time span, or NEXT_THREE_HOURS when that value is
 * null, so callers never receive null.
 */
package nl.elletec.radargraph.domain.radar.usecases

import javax.inject.Inject
import nl.elletec.radargraph.domain.radar.enums.TimeSpan
import nl.elletec.radargraph.domain.radar.repository.RadarDefinitionRepository

class GetLastSelectedRainTimeSpan @Inject constructor(
    private val radarDefinitionRepository: RadarDefinitionRepository
) {
    operator fun invoke(): TimeSpan {
        return radarDefinitionRepository.lastSelectedRainTimeSpan ?: TimeSpan.NEXT_THREE_HOURS
    }
}
