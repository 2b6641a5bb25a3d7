/*
 * Only an exact "A" or "N" maps to a RoadType; any other string, or null, gives null.
 */
package nl.elletec.buienradar.data.components.data.traffic.mapper

import nl.elletec.buienradar.domain.data.traffic.model.RoadType
import javax.inject.Inject

class RoadTypeMapper @Inject constructor() {

    fun map(type: String?): RoadType? = when (type) {
        "A" -> RoadType.A
        "N" -> RoadType.N
        else -> null
    }
}
