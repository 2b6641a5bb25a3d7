package com.bitmovin.player.core.control

import com.bitmovin.player.api.media.audio.quality.AudioQuality
import com.bitmovin.player.api.media.video.quality.VideoQuality
import com.bitmovin.player.core.state.PlaybackState
import com.bitmovin.player.core.state.PlayheadMode
import com.bitmovin.player.core.state.SuppressionReason

/**
 * Each subclass is handled by its own branch of PlaybackStore.reduce, so a new action needs a new
 * branch there.
 */
internal sealed class PlayerAction : PlayerActionBase() {
    /**
     * Add a [sourceId] at [index] to the list of registered source IDs.
     *
     * If [index] is omitted the [sourceId] will be placed at the end of the list.
     */
    internal data class AddSourceId(val sourceId: String, val index: Int?) : PlayerAction()

    /**
     * Sets the active source to the source indicated by [sourceId].
     */
    internal data class SetActiveSourceId(val sourceId: String) : PlayerAction()

    /**
     * Sets the state of the playback.
     */
    internal data class UpdatePlayback(val playback: PlaybackState) : PlayerAction()

    /**
     * Sets the playback suppression state.
     *
     * @param reason Reason for the suppression.
     * @param companionActions Actions associated with the suppression.
     */
    internal data class SetPlaybackSuppressed(
        val reason: SuppressionReason,
        val companionActions: List<PlayerAction> = listOf(UpdatePlayback(PlaybackState.Paused))
    ) : PlayerAction() {
        /**
         * By default a suppression carries an UpdatePlayback to Paused as its item, so suppressing
         * also pauses unless other companion actions are given. An empty list carries nothing.
         */
        override val items: List<PlayerAction>
            get() = companionActions
    }

    /**
     * Sets the current playhead mode.
     */
    internal data class SetPlayheadMode(val playheadMode: PlayheadMode) : PlayerAction()

    /**
     * Removes the source indicated by [sourceId] from the sources registered to the player.
     */
    internal data class RemoveSourceId(val sourceId: String) : PlayerAction()

    /**
     * Sets the playback video quality.
     */
    internal data class SetPlaybackVideoQuality(val quality: VideoQuality) : PlayerAction()

    /**
     * Sets the playback audio quality.
     */
    internal data class SetPlaybackAudioQuality(val quality: AudioQuality) : PlayerAction()

    /**
     * Sets the playback time.
     */
    internal data class SetPlaybackTime(val playbackTime: Double) : PlayerAction()

    /**
     * Sets whether or not the playback is currently in an ad break.
     */
    internal data class SetActiveAdBreak(val activeAdBreak: Boolean) : PlayerAction()

    /**
     * Triggers a reset of the store's state.
     */
    internal object Reset : PlayerAction()
}
