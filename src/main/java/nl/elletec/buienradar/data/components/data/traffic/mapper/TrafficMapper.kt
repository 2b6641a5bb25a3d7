/*
 * Maps the whole traffic entity into a domain Traffic, wrapped in a successful TResult so it can
 * be chained with flatMap after response mapping. The jam list and the train disruption list each
 * go element by element through their own mappers.
 */
package nl.elletec.buienradar.data.components.data.traffic.mapper

import nl.elletec.buienradar.data.components.data.traffic.model.TrafficEntity
import nl.elletec.buienradar.domain.data.traffic.model.Traffic
import nl.elletec.buienradar.domain.utils.common.TResult
import javax.inject.Inject

class TrafficMapper @Inject constructor(
    private val trendTypeMapper: TrendTypeMapper,
    private val jamMapper: JamMapper,
    private val trainDisruptionMapper: TrainDisruptionMapper,
) {

    fun map(entity: TrafficEntity): TResult<Traffic> =
        TResult.success(
            Traffic(
                totalJams = entity.totalJams,
                totalJamsTrend = trendTypeMapper.map(entity.totalJamsTrend),
                totalLength = entity.totalLength,
                totalLengthTrend = trendTypeMapper.map(entity.totalLengthTrend),
                jams = entity.jams?.map(jamMapper::map).orEmpty(),
                trainDisruptions = entity.traindisruptions?.map(trainDisruptionMapper::map)
                    .orEmpty(),
            )
        )
}
