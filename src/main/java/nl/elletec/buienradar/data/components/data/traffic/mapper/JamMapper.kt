/*
 * Converts one jam entity from the traffic response into the domain Jam. Road location and both
 * trend fields go through injected mappers, and the remaining fields are copied unchanged.
 */
package nl.elletec.buienradar.data.components.data.traffic.mapper

import nl.elletec.buienradar.data.components.data.traffic.model.JamEntity
import nl.elletec.buienradar.domain.data.traffic.model.Jam
import javax.inject.Inject

class JamMapper @Inject constructor(
    private val roadLocationMapper: RoadLocationMapper,
    private val trendTypeMapper: TrendTypeMapper,
) {

    fun map(entity: JamEntity) = Jam(
        type = entity.type,
        severity = entity.severity ?: 0,
        reason = entity.reason,
        roadLocation = entity.road_location?.let(roadLocationMapper::map),
        from = entity.from,
        to = entity.to,
        areaDetail = entity.area_detail,
        totalLength = entity.total_length,
        totalLengthTrend = trendTypeMapper.map(entity.total_length_trend),
        totalDelay = entity.total_delay,
        totalDelayTrend = trendTypeMapper.map(entity.total_delay_trend),
        totalAverageSpeed = entity.total_avg_speed,
        description = entity.description,
    )
}
