/*
 * Records the chosen radar by overwriting the shared value in RadarStore.
 */
package nl.elletec.radargraph.domain.radar.usecases

import javax.inject.Inject
import nl.elletec.radargraph.domain.radar.enums.Radar

class SelectRadar @Inject constructor() {
    operator fun invoke(radar: Radar) {
        RadarStore.radar = radar
    }
}
