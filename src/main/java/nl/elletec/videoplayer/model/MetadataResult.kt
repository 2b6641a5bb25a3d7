/*
 * The states of loading content metadata: in progress, success carrying the Content and an
 * optional session tracker factory, or one of three error kinds, of which only FailedToLoad
 * carries a message.
 */
package nl.elletec.videoplayer.model

import androidx.annotation.OptIn
import androidx.media3.common.util.UnstableApi
import nl.elletec.videoplayer.analytics.tracker.SessionTrackerFactory

@OptIn(UnstableApi::class)
sealed interface MetadataResult {
    object Loading : MetadataResult
    data class Success(val videoContent: Content, val sessionTrackerFactory: SessionTrackerFactory?) : MetadataResult

    sealed interface Error: MetadataResult {
        data class FailedToLoad(val error: String): Error
        object IpRestricted: Error
        object Unavailable: Error
    }
}
