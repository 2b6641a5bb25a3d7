package com.bitmovin.player.api.recovery

import com.bitmovin.player.api.deficiency.ErrorEvent
import com.bitmovin.player.api.media.Quality
import com.bitmovin.player.api.source.Source

/**
 * Context provided during playback recovery attempts.
 *
 * @property errorEvent The error that occurred during playback.
 * @property playbackQuality The quality of the media being played, if available.
 * @property source The source of the media, if specified.
 */
data class RetryPlaybackContext(
    val errorEvent: ErrorEvent,
    val playbackQuality: Quality?,
    val source: Source?,
)
