/*
 * Turns a RadarImageEntity into a RadarDefinition wrapped in a TResult. The time list and hour
 * offset are required, and each time entry becomes a FrameUrl. Only a non-empty frame list gets a
 * background from RadarBackgroundMapper. Errors raised as PreviousMapperError come back as a
 * Failure instead of being thrown.
 */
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
        // Only PreviousMapperError is caught, so any other exception thrown while mapping reaches
        // the caller.
        return try {
            val times = with(MapperFailureCatcher) { entity.times.requireNotNull() }
            val timeOffset = with(MapperFailureCatcher) { entity.timeOffset.requireNotNull() }

            val frames = processFrames(
                entityTimes = times,
                entityTimeOffset = timeOffset
            )
            // An empty times list yields no frames and fails here, before the background is
            // mapped.
            if (frames.isEmpty()) {
                return TResult.failure(IllegalArgumentException("Empty or invalid items"))
            }

            TResult.success(
                RadarDefinition(
                    background = radarBackgroundMapper.map(
                        radar,
                        radarSize, countryCode, location
                    ),
                    items = frames
                )
            )
        } catch (e: PreviousMapperError) {
            // The caller sees the wrapped exception, not the PreviousMapperError itself.
            TResult.failure(e.exception)
        }
    }

    @Throws(PreviousMapperError::class)
    private fun processFrames(
        entityTimes: List<RadarImageEntity.TimeEntity>,
        entityTimeOffset: Float
    ): List<FrameUrl> {
        // Builds one frame per time entry, in the same order. The image url is copied unchanged,
        // and each timestamp is mapped twice with offset 0 before being shifted.
        return with(MapperFailureCatcher) { entityTimes.map {
            // Both fields hold the same instant, shifted to two offsets. dateValue uses the response's
            // hour offset and utcDateValue uses offset zero. With an offset of 2, 12:00Z gives dateValue
            // 14:00+02:00 and utcDateValue 12:00Z.
            FrameUrl(
                dateValue = timeMapper.map(it.timestamp, 0f).getOrReturn()
                    .withOffsetSameInstant(zoneOffsetMapper.mapHours(entityTimeOffset).getOrReturn()),
                utcDateValue = timeMapper.map(it.timestamp, 0f).getOrReturn()
                    .withOffsetSameInstant(zoneOffsetMapper.mapHours(0f).getOrReturn()),
                imageUrl = it.url
            )
        } }
    }
}
