/*
 * Picks the jam with the highest severity and maps it through JamDisplayMapper, returning null for
 * an empty list.
 */
package nl.elletec.buienradar.ui.traffic.mapper

import javax.inject.Inject
import nl.elletec.buienradar.domain.data.traffic.model.Jam
import nl.elletec.buienradar.ui.traffic.model.JamDisplay

class TopJamDisplayMapper @Inject constructor(
        private val jamDisplayMapper: JamDisplayMapper
) {

    fun map(jams: List<Jam>): JamDisplay? {
        // On a tie, maxByOrNull keeps the first such jam in list order.
        val maxSeverityJam = jams.maxByOrNull { it.severity }
        
        return if (maxSeverityJam != null) {
            jamDisplayMapper.map(maxSeverityJam)
        } else {
            null
        }
    }
}
