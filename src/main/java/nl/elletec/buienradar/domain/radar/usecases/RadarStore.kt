/*
 * Process-wide mutable holder of the current radar, starting as RAIN.
 */
package nl.elletec.buienradar.domain.radar.usecases

import nl.elletec.buienradar.domain.radar.enums.Radar

object RadarStore {

    var radar: Radar = Radar.RAIN
}
