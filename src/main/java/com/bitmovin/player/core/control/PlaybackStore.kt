/*
 * Holds the player's playback state as a set of observable values and turns each PlayerAction into
 * an update of one of them. reduce matches the action type and enqueues an update function on the
 * matching value through toPlaybackStateHolder. The companion functions compute the new value from
 * the action and the current value. Two actions are guarded: an active source ID must already be
 * registered in sourceIds, and a playback change must pass canTransition.
 */
package com.bitmovin.player.core.control

import com.bitmovin.player.api.media.audio.quality.AudioQuality
import com.bitmovin.player.api.media.video.quality.VideoQuality
import com.bitmovin.player.core.state.PlaybackState
import com.bitmovin.player.core.state.PlayheadMode
import com.bitmovin.player.core.state.SuppressionReason
import unnamed.ur

/**
 * sourceIds and activeSourceId have no defaults and must be supplied; every other value starts at
 * its initial default, with playback at Initial and resetTrigger at true.
 */
internal class PlaybackStore(
    /**
     * List of sourceIds which are registered to the player.
     */
    val sourceIds: ObservableValue<List<String>>,
    /**
     * Identifier of the active source.
     */
    val activeSourceId: ObservableValue<String>,
    /**
     * PlaybackState of the player, tracks the current player state.
     */
    val playback: ObservableValue<PlaybackState> = MutableObservableValue(PlaybackState.Initial),
    /**
     * Reason for the playback suppression, `null` when no suppression is applied.
     */
    val playbackSuppression: ObservableValue<SuppressionReason?> = MutableObservableValue(null),
    /**
     * Playhead mode of the player.
     */
    val playheadMode: ObservableValue<PlayheadMode> = MutableObservableValue(PlayheadMode.DETERMINATE_CONTROL),
    // Set to true when a reset of the store is triggered
    val resetTrigger: ObservableValue<Boolean> = MutableObservableValue(true),
    val videoQuality: ObservableValue<VideoQuality?> = MutableObservableValue(null),
    val audioQuality: ObservableValue<AudioQuality?> = MutableObservableValue(null),
    val playbackTime: ObservableValue<Double> = MutableObservableValue(0.0),
    val activeAdBreak: ObservableValue<Boolean> = MutableObservableValue(false),
) : NamedBase() {
    companion object {
        /**
         * A null index appends; e.g. ["a","c"] with index 1 and "b" gives ["a","b","c"], while an
         * index above the size makes add throw IndexOutOfBoundsException. Duplicates are not
         * checked, and a new list is returned, leaving the input unchanged.
         */
        private fun insertSourceId(action: PlayerAction, sourceIds: List<String>): List<String> {
            // The cast throws ClassCastException for any other action type; reduce only calls this
            // for AddSourceId, and the same holds for each extractor below and its matching
            // action.
            action as PlayerAction.AddSourceId
            val index = action.index ?: sourceIds.size
            return sourceIds.toMutableList().apply {
                add(index, action.sourceId)
            }.toList()
        }

        /**
         * Like the other extractors, this ignores the current value and returns the value carried
         * by the action.
         */
        private fun extractSourceIdValue(action: PlayerAction, activeSourceId: String): String {
            action as PlayerAction.SetActiveSourceId
            return action.sourceId
        }

        private fun extractPlaybackValue(action: PlayerAction, playback: PlaybackState): PlaybackState {
            action as PlayerAction.UpdatePlayback
            return action.playback
        }

        private fun extractPlaybackSuppressionValue(action: PlayerAction, playbackSuppression: SuppressionReason?): SuppressionReason {
            action as PlayerAction.SetPlaybackSuppressed
            return action.reason
        }

        private fun extractPlayheadModeValue(action: PlayerAction, playheadMode: PlayheadMode): PlayheadMode {
            action as PlayerAction.SetPlayheadMode
            return action.playheadMode
        }

        private fun withoutSourceId(action: PlayerAction, sourceIds: List<String>): List<String> {
            action as PlayerAction.RemoveSourceId
            // List minus removes only the first match; e.g. ["a","b","a"] minus "a" gives
            // ["b","a"], and an unregistered ID leaves the list as it is.
            return sourceIds - action.sourceId
        }

        private fun extractVideoQualityValue(action: PlayerAction, videoQuality: VideoQuality?): VideoQuality {
            action as PlayerAction.SetPlaybackVideoQuality
            return action.quality
        }

        private fun extractAudioQualityValue(action: PlayerAction, audioQuality: AudioQuality?): AudioQuality {
            action as PlayerAction.SetPlaybackAudioQuality
            return action.quality
        }

        private fun extractPlaybackTimeValue(action: PlayerAction, playbackTime: Double): Double {
            action as PlayerAction.SetPlaybackTime
            return action.playbackTime
        }

        private fun extractActiveAdBreakValue(action: PlayerAction, activeAdBreak: Boolean): Boolean {
            action as PlayerAction.SetActiveAdBreak
            return action.activeAdBreak
        }

        // Update functions applied to the current value of a property
        fun addSourceId(action: PlayerAction, state: List<String>): List<String> = insertSourceId(action, state)
        fun removeSourceId(action: PlayerAction, state: List<String>): List<String> = withoutSourceId(action, state)
        fun extractActiveSourceId(action: PlayerAction, state: String): String = extractSourceIdValue(action, state)
        fun extractPlayback(action: PlayerAction, state: PlaybackState): PlaybackState = extractPlaybackValue(action, state)
        fun extractPlaybackSuppression(action: PlayerAction, state: SuppressionReason?): SuppressionReason = extractPlaybackSuppressionValue(action, state)
        fun extractPlayheadMode(action: PlayerAction, state: PlayheadMode): PlayheadMode = extractPlayheadModeValue(action, state)
        /**
         * Ignores its input, so enqueuing it always clears the suppression.
         */
        fun noPlaybackSuppression(input: SuppressionReason?): SuppressionReason? = null
        /**
         * Ignores its input, so enqueuing it always sets resetTrigger to true.
         */
        fun alwaysTrue(input: Boolean): Boolean = true
        fun extractVideoQuality(action: PlayerAction, state: VideoQuality?): VideoQuality = extractVideoQualityValue(action, state)
        fun extractAudioQuality(action: PlayerAction, state: AudioQuality?): AudioQuality = extractAudioQualityValue(action, state)
        fun extractPlaybackTime(action: PlayerAction, state: Double): Double = extractPlaybackTimeValue(action, state)
        fun extractActiveAdBreak(action: PlayerAction, state: Boolean): Boolean = extractActiveAdBreakValue(action, state)
    }

    /**
     * Handles only the action itself; the items list, such as the companionActions of
     * SetPlaybackSuppressed, is not read here.
     */
    override fun reduce(action: PlayerAction) {
        when (action) {
            is PlayerAction.AddSourceId ->
                sourceIds.toPlaybackStateHolder().enqueue { addSourceId(action, it) }
            is PlayerAction.RemoveSourceId ->
                sourceIds.toPlaybackStateHolder().enqueue { removeSourceId(action, it) }
            is PlayerAction.SetActiveSourceId ->
                if (sourceIds.value.contains(action.sourceId)) {
                    // Only a registered ID is accepted, so AddSourceId must be reduced before
                    // SetActiveSourceId for the same ID.
                    activeSourceId.toPlaybackStateHolder()
                        .enqueue { extractActiveSourceId(action, it) }
                } else {
                    // A rejected ID enqueues nothing, and activeSourceId keeps its value.
                    ur.e("Active source ID is not part of registered sources")
                }
            is PlayerAction.UpdatePlayback -> {
                // A disallowed transition is dropped silently, e.g. Initial to Paused leaves
                // playback unchanged.
                if (playback.value.canTransition(action.playback)) {
                    playback.toPlaybackStateHolder().enqueue { extractPlayback(action, it) }
                }
                // Any state other than paused clears the playback suppression
                if (playback.value != PlaybackState.Paused) {
                    // This runs whether or not the transition above was accepted.
                    playbackSuppression.toPlaybackStateHolder()
                        .enqueue(Companion::noPlaybackSuppression)
                }
            }
            is PlayerAction.SetPlaybackSuppressed ->
                playbackSuppression.toPlaybackStateHolder().enqueue { extractPlaybackSuppression(action, it) }
            is PlayerAction.SetPlayheadMode ->
                playheadMode.toPlaybackStateHolder().enqueue { extractPlayheadMode(action, it) }
            is PlayerAction.Reset ->
                resetTrigger.toPlaybackStateHolder().enqueue(Companion::alwaysTrue)
            is PlayerAction.SetPlaybackVideoQuality ->
                videoQuality.toPlaybackStateHolder().enqueue { extractVideoQuality(action, it) }
            is PlayerAction.SetPlaybackAudioQuality ->
                audioQuality.toPlaybackStateHolder().enqueue { extractAudioQuality(action, it) }
            is PlayerAction.SetPlaybackTime ->
                playbackTime.toPlaybackStateHolder().enqueue { extractPlaybackTime(action, it) }
            is PlayerAction.SetActiveAdBreak ->
                activeAdBreak.toPlaybackStateHolder().enqueue { extractActiveAdBreak(action, it) }
        }
    }
}
