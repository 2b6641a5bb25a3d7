/*
 * Converts VideoEntity lists to domain Video lists. It requires title, image, timestamp and uuid
 * to be present. Mapping stops at the first invalid entity.
 */
package nl.elletec.buienradar.data.components.video

import javax.inject.Inject

import nl.elletec.buienradar.data.components.date.LocalDateTimeMapper
import nl.elletec.buienradar.domain.utils.common.TResult
import nl.elletec.buienradar.domain.utils.data.MapperFailureCatcher
import nl.elletec.buienradar.domain.utils.data.PreviousMapperError
import nl.elletec.buienradar.domain.video.model.Video

class VideoMapper @Inject constructor(
	private val localDateTimeMapper: LocalDateTimeMapper
){

    /**
     * A PreviousMapperError from a MapperFailureCatcher call becomes a Failure carrying its
     * exception. The timestamp mapper's value is turned into text and reparsed with
     * LocalDateTime.parse, so its toString must give an ISO-8601 local date-time.
     */
    private fun mapEntity(video: VideoEntity): TResult<Video> = try {
        TResult.success(
            Video(
                title = MapperFailureCatcher.requireNotNull(video.title),
                image = MapperFailureCatcher.requireNotNull(video.image),
                timestamp = java.time.LocalDateTime.parse(MapperFailureCatcher.getOrReturn(
                    localDateTimeMapper.map(MapperFailureCatcher.requireNotNull(video.timestamp))
                ).toString()),
                uuid = MapperFailureCatcher.requireNotNull(video.uuid)
            )
        )
    } catch (e: PreviousMapperError) {
        TResult.failure(e.exception)
    }

    /**
     * An empty input list gives Success with an empty list. With three entities where the second
     * fails, the result is that Failure and the third is never mapped.
     */
    fun map(videos: List<VideoEntity>): TResult<List<Video>> {
        val mappedVideos = mutableListOf<Video>()
        for (video in videos) {
            when (val result = mapEntity(video)) {
                is TResult.Failure -> return TResult.failure(result.exception)
                is TResult.Success -> mappedVideos += result.value
            }
        }
        return TResult.success(mappedVideos)
    }
}
