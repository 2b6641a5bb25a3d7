/*
 * Chooses BAR for TEMPERATURE and AIR_QUALITY and LINE for every other radar. A null radar also
 * gets LINE, because null falls to else.
 */
package nl.elletec.radargraph.domain.radar.usecases

import javax.inject.Inject
import nl.elletec.radargraph.domain.graph.model.GraphType
import nl.elletec.radargraph.domain.radar.enums.Radar

class GetGraphType @Inject constructor() {
    operator fun invoke(radar: Radar?): GraphType {
        return when (radar) {
            Radar.TEMPERATURE, Radar.AIR_QUALITY -> GraphType.BAR
            else -> GraphType.LINE
        }
    }
}
