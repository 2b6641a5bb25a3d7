/*
 * Process-wide mutable holder for the selected radar, starting as RAIN.
 */
package nl.elletec.radargraph.domain.radar.usecases

import nl.elletec.radargraph.domain.radar.enums.Radar

object RadarStore {
    var radar: Radar = Radar.RAIN
}
