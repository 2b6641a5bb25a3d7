/*
 * Fetches videos and maps them to domain models in three steps. It makes the network call, unwraps
 * the response, then converts the entities. The first failing step's TResult.Failure is returned
 * unchanged.
 */
package nl.elletec.buienradar.data.components.video

import javax.inject.Inject

import nl.elletec.buienradar.data.components.ResponseMapper
import nl.elletec.buienradar.domain.utils.common.TResult
import nl.elletec.buienradar.domain.utils.common.safeRunAsync
import nl.elletec.buienradar.domain.video.model.Video
import nl.elletec.buienradar.domain.video.repository.VideoRepository

class VideoDataRepository @Inject constructor(
	private val videoApi: VideoApi,
	private val responseMapper: ResponseMapper,
	private val videoMapper: VideoMapper
) : VideoRepository{

	override suspend fun getVideos(): TResult<List<Video>> {
		// safeRunAsync turns a thrown exception, such as a network error, into a Failure instead
		// of letting it propagate.
		val response = when (val result = TResult.safeRunAsync { videoApi.getVideos() }) {
			is TResult.Failure -> return result
			is TResult.Success -> result.value
		}
		val entities = when (val result = responseMapper.map(response)) {
			is TResult.Failure -> return result
			is TResult.Success -> result.value
		}
		return videoMapper.map(entities)
	}
}
