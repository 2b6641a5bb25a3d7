/*
 * Turns a RadarImageEntity into a RadarDefinition. Each timestamp becomes a FrameUrl that holds
 * the same instant both in the entity's offset and in UTC, and RadarBackgroundMapper supplies the
 * background. The map method catches PreviousMapperError and returns its wrapped exception as a
 * failed TResult instead of throwing it.
 */
package nl.elletec.buienradar.data.components.radardefinition.mappers

import nl.elletec.buienradar.data.components.date.OffsetDateTimeMapper
import nl.elletec.buienradar.data.components.date.ZoneOffsetMapper
import nl.elletec.buienradar.data.components.radar.RadarImageEntity
import nl.elletec.buienradar.domain.location.model.Location
import nl.elletec.buienradar.domain.radar.enums.Radar
import nl.elletec.buienradar.domain.radar.model.FrameUrl
import nl.elletec.buienradar.domain.radar.model.RadarDefinition
import nl.elletec.buienradar.domain.utils.common.TResult
import nl.elletec.buienradar.domain.utils.data.MapperFailureCatcher
import nl.elletec.buienradar.domain.utils.data.PreviousMapperError
import javax.inject.Inject

class RadarDefinitionMapper @Inject constructor(
    private val timeMapper: OffsetDateTimeMapper,
    private val radarBackgroundMapper: RadarBackgroundMapper,
    private val zoneOffsetMapper: ZoneOffsetMapper,
) {
    private fun toFrameUrls(
        entityTimes: List<RadarImageEntity.TimeEntity>,
        entityTimeOffset: Float,
    ): List<FrameUrl> = with(MapperFailureCatcher) {
        // Each timestamp is parsed with a zero offset and then shifted without changing the
        // instant: with a timeOffset of 2.0, 12:00+00:00 becomes a time of 14:00+02:00, while
        // timeUtc stays 12:00+00:00.
        entityTimes.map { entity ->
            val time = timeMapper.map(entity.timestamp, 0f).getOrReturn()
                .withOffsetSameInstant(zoneOffsetMapper.mapHours(entityTimeOffset).getOrReturn())
            val timeUtc = timeMapper.map(entity.timestamp, 0f).getOrReturn()
                .withOffsetSameInstant(zoneOffsetMapper.mapHours(0f).getOrReturn())

            FrameUrl(
                time = time,
                timeUtc = timeUtc,
                url = entity.url,
            )
        }
    }

    fun map(
        radar: Radar,
        entity: RadarImageEntity,
        radarSize: String,
        countryCode: String,
        location: Location,
    ): TResult<RadarDefinition> =
        try {
            with(MapperFailureCatcher) {
                // Both times and timeOffset must be present, and the offset is passed on as a
                // number of hours for mapHours.
                val frames = toFrameUrls(
                    entity.times.requireNotNull(),
                    entity.timeOffset.requireNotNull().toFloat(),
                )
                // An empty times list is reported as a failure rather than as a definition with no
                // frames.
                if (frames.isEmpty()) {
                    TResult.failure(IllegalArgumentException("Empty or invalid items"))
                } else {
                    // The background is built only after the frames have proved valid.
                    val background = radarBackgroundMapper.map(
                        radar,
                        radarSize,
                        countryCode,
                        location,
                    )
                    TResult.success(RadarDefinition(background, frames))
                }
            }
        } catch (e: PreviousMapperError) {
            TResult.failure(e.exception)
        }
}
