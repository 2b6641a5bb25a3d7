/*
 * Builds the domain RoadLocation from its entity, renaming hmp_from and hmp_to to the hecto meter
 * pole fields and passing the road type string through RoadTypeMapper.
 */
package nl.elletec.buienradar.data.components.data.traffic.mapper

import nl.elletec.buienradar.data.components.data.traffic.model.RoadLocationEntity
import nl.elletec.buienradar.domain.data.traffic.model.RoadLocation
import javax.inject.Inject

class RoadLocationMapper @Inject constructor(
    private val roadTypeMapper: RoadTypeMapper,
) {

    fun map(entity: RoadLocationEntity) = RoadLocation(
        roadName = entity.road_name,
        roadType = roadTypeMapper.map(entity.road_type),
        number = entity.number,
        hectoMeterPoleFrom = entity.hmp_from,
        hectoMeterPoleTo = entity.hmp_to,
        side = entity.side,
        name = entity.name,

    )
}
