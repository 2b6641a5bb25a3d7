package nl.elletec.radargraph.data.radardefinition.mappers

import nl.elletec.radargraph.data.radar.RadarImageEntity
import nl.elletec.radargraph.data.utils.OffsetDateTimeMapper
import nl.elletec.radargraph.data.utils.ZoneOffsetMapper
import nl.elletec.radargraph.domain.location.Location
import nl.elletec.radargraph.domain.radar.enums.Radar
import nl.elletec.radargraph.domain.radar.model.FrameUrl
import nl.elletec.radargraph.domain.radar.model.RadarDefinition
import nl.elletec.radargraph.domain.utils.common.TResult
import nl.elletec.radargraph.domain.utils.data.MapperFailureCatcher
import nl.elletec.radargraph.domain.utils.data.PreviousMapperError
import javax.inject.Inject

class RadarDefinitionMapper @Inject constructor(
    private val timeMapper: OffsetDateTimeMapper,
    private val radarBackgroundMapper: RadarBackgroundMapper,
    private val zoneOffsetMapper: ZoneOffsetMapper
) {

    fun map(
        radar: Radar,
        entity: RadarImageEntity,
        radarSize: String,
        countryCode: String,
        location: Location
    ): TResult<RadarDefinition> {
        // Only PreviousMapperError, thrown by MapperFailureCatcher on a null field or failed
        // sub-mapping, becomes a Failure here. Other exceptions propagate to the caller.
        return try {
            val times = MapperFailureCatcher.requireNotNull(entity.times)
            val timeOffset = MapperFailureCatcher.requireNotNull(entity.timeOffset)

            val frames = processFrames(
                entityTimes = times,
                entityTimeOffset = timeOffset
            )
            // An empty times list is rejected, so a successful RadarDefinition always has at least
            // one frame.
            if (frames.isEmpty()) {
                return TResult.failure(IllegalArgumentException("Empty or invalid items"))
            }

            TResult.success(
                RadarDefinition(
                    background = radarBackgroundMapper.map(
                        radar,
                        radarSize, countryCode, location
                    ),
                    frames = frames
                )
            )
        } catch (e: PreviousMapperError) {
            TResult.failure(e.exception)
        }
    }

    @Throws(PreviousMapperError::class)
    private fun processFrames(
        entityTimes: List<RadarImageEntity.TimeEntity>,
        entityTimeOffset: Float
    ): List<FrameUrl> {
        // Frames keep the order of entity.times. One unmappable timestamp fails the whole
        // definition.
        return entityTimes.map {
            // Both fields hold the same instant, shifted to two offsets. time uses the response's
            // hour offset and exactTime uses offset zero. With an offset of 2, 12:00Z gives time
            // 14:00+02:00 and exactTime 12:00Z.
            FrameUrl(
                time = MapperFailureCatcher.getOrReturn(timeMapper.map(it.timestamp, 0f))
                    .withOffsetSameInstant(MapperFailureCatcher.getOrReturn(zoneOffsetMapper.mapHours(entityTimeOffset))),
                exactTime = MapperFailureCatcher.getOrReturn(timeMapper.map(it.timestamp, 0f))
                    .withOffsetSameInstant(MapperFailureCatcher.getOrReturn(zoneOffsetMapper.mapHours(0f))),
                url = it.url
            )
        }
    }
}
