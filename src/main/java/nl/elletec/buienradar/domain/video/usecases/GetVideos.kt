/*
 * Use case that passes the video request straight to the repository.
 */
package nl.elletec.buienradar.domain.video.usecases

import javax.inject.Inject

import nl.elletec.buienradar.domain.utils.common.TResult
import nl.elletec.buienradar.domain.video.model.Video
import nl.elletec.buienradar.domain.video.repository.VideoRepository

class GetVideos @Inject constructor(
    private val videoRespository: VideoRepository,
) {
    /**
     * The TResult comes back unchanged, so callers handle Failure themselves.
     */
    suspend operator fun invoke(): TResult<List<Video>> = videoRespository.getVideos()
}
