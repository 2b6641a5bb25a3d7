package com.bitmovin.player.api.recovery

/**
 * Represents the possible actions to take when a playback error needs recovery.
 */
sealed interface RetryPlaybackAction {
    /**
     * Limits the bitrate used during recovery.
     *
     * @property maxBitrate The maximum bitrate allowed.
     */
    data class LimitBitrate(val maxBitrate: Int) : RetryPlaybackAction

    /**
     * Skips to the next source.
     */
    data object SkipToNextSource : RetryPlaybackAction

    /**
     * Indicates no action is to be performed for the retry.
     */
    data object None : RetryPlaybackAction
}
