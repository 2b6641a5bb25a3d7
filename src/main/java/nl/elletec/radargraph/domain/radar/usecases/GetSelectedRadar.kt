/*
 * Returns RadarStore's current radar, which may be null. Nothing here actually suspends.
 */
package nl.elletec.radargraph.domain.radar.usecases

import javax.inject.Inject
import nl.elletec.radargraph.domain.radar.enums.Radar

class GetSelectedRadar @Inject constructor() {
    suspend operator fun invoke(): Radar? {
        return RadarStore.radar
    }
}
