/*
 * Helpers on Dispatcher and PlaybackStore that change the playback state and react to source
 * switches. play and pause read the current state from the PlaybackStore found on the dispatcher
 * before they dispatch. A Play or Paused event is therefore emitted only when playing actually
 * starts or stops. runSourceActions uses collectSourceIds to keep one action running per active
 * source at a time. canTransition is the rule table that PlaybackStore checks before it accepts a
 * new PlaybackState.
 */
package com.bitmovin.player.core.control

import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.core.events.PlayerEventEmitter
import com.bitmovin.player.core.state.PlaybackState
import com.bitmovin.player.core.state.isPlaying
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import unnamed.w90

/**
 * Play the player.
 *
 * Sets the [PlaybackState] to [PlaybackState.Play]
 */
internal fun Dispatcher.play(eventEmitter: PlayerEventEmitter) {
    val playbackStore = this.find<PlaybackStore>()
    // The state is read before dispatching, so the event decision reflects the state prior to this
    // call; calling play while already playing dispatches again but emits no second Play event.
    val shouldEmitEvent = !playbackStore.playback.value.isPlaying()
    dispatch(PlayerAction.UpdatePlayback(PlaybackState.Play))
    if (shouldEmitEvent) {
        eventEmitter.emit(PlayerEvent.Play(playbackStore.playbackTime.value))
    }
}

/**
 * Pause the player.
 *
 * Sets the [PlaybackState] to [PlaybackState.Paused]
 */
internal fun Dispatcher.pause(eventEmitter: PlayerEventEmitter, cast: Boolean) {
    val playbackStore = this.find<PlaybackStore>()
    // Mirrors play: pausing when not playing still dispatches Paused but emits no events.
    val shouldEmitEvent = playbackStore.playback.value.isPlaying()
    dispatch(PlayerAction.UpdatePlayback(PlaybackState.Paused))
    if (shouldEmitEvent) {
        eventEmitter.emit(PlayerEvent.Paused(playbackStore.playbackTime.value))
        // CastPaused is only emitted together with Paused, so a cast pause while not playing emits
        // neither.
        if (cast) {
            eventEmitter.emit(PlayerEvent.CastPaused())
        }
    }
}

/**
 * Reset the playback state to [PlaybackState.Initial]
 */
internal fun Dispatcher.resetState() {
    dispatch(PlayerAction.UpdatePlayback(PlaybackState.Initial))
}

/**
 * Starts a coroutine for each activeSourceId update and cancels the previous coroutine if a new source ID is emitted.
 */
internal suspend fun PlaybackStore.runSourceActions(
    action: suspend (activeSourceId: String) -> Unit,
) = coroutineScope {
    // Holds the job for the current source so the next emitted ID can cancel it.
    var previousCoroutine: Job? = null
    // Collect activeSourceId updates
    collectSourceIds { activeSourceId ->
        previousCoroutine?.cancelAndJoin()
        // Apply the action, will be cancelled when activeSourceId updates.
        previousCoroutine = launch {
            action.invoke(activeSourceId)
        }
    }
}

internal suspend fun PlaybackStore.collectSourceIds(
    action: suspend (activeSourceId: String) -> Unit,
) {
    w90(activeSourceId.asFlow(), 3)
        .collect { activeSourceId ->
            action.invoke(activeSourceId)
        }
}

/**
 * Returns whether moving from this state to newValue is allowed, e.g. Paused to Playing is
 * rejected because Playing only follows Play or Stalled, and Play to Play is rejected, while any
 * state may go to Initial.
 */
internal fun PlaybackState.canTransition(newValue: PlaybackState): Boolean =
    when (newValue) {
        PlaybackState.Stalled -> setOf(
            PlaybackState.Play,
            PlaybackState.Playing
        ).contains(this)
        PlaybackState.Paused -> setOf(
            PlaybackState.Play,
            PlaybackState.Playing,
            PlaybackState.Stalled
        ).contains(this)
        PlaybackState.Playing -> setOf(
            PlaybackState.Play,
            PlaybackState.Stalled
        ).contains(this)
        PlaybackState.Play -> setOf(
            PlaybackState.Initial,
            PlaybackState.Paused,
            PlaybackState.Finished
        ).contains(this)
        PlaybackState.Finished -> setOf(
            PlaybackState.Play,
            PlaybackState.Playing
        ).contains(this)
        PlaybackState.Initial -> true
    }

/**
 * Unchecked generic cast; throws ClassCastException when the receiver is not a
 * PlaybackStateHolder.
 */
internal fun <T> ObservableValue<T>.toPlaybackStateHolder() = this as PlaybackStateHolder<T>
