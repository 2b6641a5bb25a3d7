/*
 * Turns each playback-state change from the store into player commands and PlayerEvents. In init
 * it subscribes to the store's playback flow on a scope made from adScope. Each update first calls
 * playbackTracker.update, then runs the handler for the new state, and only afterwards stores that
 * state. Handlers can therefore read the playbackState field as the previous state to detect
 * transitions. Commands go to castPlayer while the cast state is connected, otherwise to player.
 */
package com.bitmovin.player.core.playback

import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.base.internal.Disposable
import com.bitmovin.player.base.internal.util.createMainScope
import com.bitmovin.player.core.control.PlayerStateStore
import com.bitmovin.player.core.events.EventEmitter
import com.bitmovin.player.core.playbackstate.PlaybackState
import com.bitmovin.player.core.playerstate.isConnected
import com.bitmovin.player.core.scope.AdScope
import com.bitmovin.player.core.tracking.PlaybackTracker
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal class PlaybackStateController(
    adScope: AdScope,
    private val playbackStore: PlayerStateStore,
    private val eventEmitter: EventEmitter,
    private val player: AdBreakRegistry,
    private val castPlayer: AdBreakRegistry?,
    private val playbackTracker: PlaybackTracker,
) : Disposable {

    /**
     * Holds the state from before the update being handled; it is written only at the end of
     * processPlaybackUpdate.
     */
    private var playbackState = playbackStore.playbackState.playback.value
    /**
     * Records whether the current stall interrupted Playing, so that onPlaying can skip a second
     * Playing event when the stall ends.
     */
    private var resumeAfterStall = false
    private val scope = adScope.createMainScope()

    init {
        playbackState = playbackStore.playbackState.playback.value

        playbackStore.playbackState.playback.asFlow()
            .onEach(::processPlaybackUpdate)
            .launchIn(scope)
    }

    private fun processPlaybackUpdate(playbackState: PlaybackState) {
        playbackTracker.update()

        when (playbackState) {
            PlaybackState.Initial -> Unit
            PlaybackState.Play -> onPlay()
            PlaybackState.Stalled -> onStalled()
            PlaybackState.Playing -> onPlaying()
            PlaybackState.Paused -> onPaused()
            PlaybackState.Finished -> onFinished()
        }

        this.playbackState = playbackState
    }

    private fun onPlay() {
        activePlayer().play()
    }

    private fun onStalled() {
        // For example, Playing then Stalled sets this to true, while Paused then Stalled sets it
        // to false.
        resumeAfterStall = this.playbackState == PlaybackState.Playing
        eventEmitter.emit(PlayerEvent.StallStarted())
    }

    private fun onPlaying() {
        activePlayer().play()
        // For Stalled to Playing, StallEnded is always emitted. If resumeAfterStall is true, the
        // method returns here. If it is false, Playing is emitted as well, plus CastPlaying when
        // casting. play() has already been called in every case.
        when (this.playbackState) {
            PlaybackState.Stalled -> {
                eventEmitter.emit(PlayerEvent.StallEnded())
                if (resumeAfterStall) {
                    return
                }
            }
            else -> Unit
        }

        eventEmitter.emit(PlayerEvent.Playing(getCurrentTime()))
        if (isCasting()) {
            eventEmitter.emit(PlayerEvent.CastPlaying())
        }
    }

    private fun onPaused() {
        // Leaving a stall by pausing also emits StallEnded, so the earlier StallStarted gets a
        // matching end.
        this.playbackState?.let {
            if (it == PlaybackState.Stalled) {
                eventEmitter.emit(PlayerEvent.StallEnded())
            }
        }

        playbackStore.playbackState.let {
            // The active player is paused only when the store holds no pause request; otherwise it
            // is left untouched.
            if (it.pauseRequest.value == null) {
                activePlayer().pause()
            }
        }
    }

    private fun onFinished() {
        activePlayer().pause()
        eventEmitter.emit(PlayerEvent.PlaybackFinished())
        if (isCasting()) {
            eventEmitter.emit(PlayerEvent.CastPlaybackFinished())
        }
    }

    /**
     * Requires castPlayer to be non-null whenever the cast state is connected; otherwise the !!
     * throws.
     */
    private fun activePlayer() = if (isCasting()) castPlayer!! else player

    private fun isCasting(): Boolean = playbackStore.playerState.castState.value.isConnected()
    private fun getCurrentTime(): Double = playbackStore.playbackState.currentTime.value

    override fun dispose() {
        scope.cancel()
    }
}
