/*
 * Contract for loading videos, with failure reported through TResult instead.
 */
package nl.elletec.buienradar.domain.video.repository

import nl.elletec.buienradar.domain.utils.common.TResult
import nl.elletec.buienradar.domain.video.model.Video

interface VideoRepository {
    suspend fun getVideos(): TResult<List<Video>>
}
