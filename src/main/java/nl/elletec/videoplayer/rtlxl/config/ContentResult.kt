/*
 * Sealed set of outcomes a content load can report, so an exhaustive `when` over a ContentResult
 * must handle each case listed below.
 */
package nl.elletec.videoplayer.rtlxl.config

import androidx.annotation.OptIn
import androidx.media3.common.util.UnstableApi
import nl.elletec.videoplayer.RtlPlayerError
import nl.elletec.videoplayer.content.VideoContent

@OptIn(UnstableApi::class)
sealed class ContentResult {
    /**
     * A successful load carries the loaded content together with its config and a position.
     */
    data class Success(val content: VideoContent, val config: Config, val position: Long) : ContentResult()
    data class Error(val ex: RtlPlayerError) : ContentResult()
    data class FailedToLoad(val error: String): ContentResult()
    object Loading: ContentResult()
    object IpRestricted: ContentResult()
    object Unavailable: ContentResult()
}
