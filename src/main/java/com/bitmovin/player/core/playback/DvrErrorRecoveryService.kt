/*
 * Recovers from one kind of player error. handleError checks the error's code, and for 1002 it
 * emits DvrWindowExceeded and then, on its own coroutine scope, seeks to the live edge with the
 * current source's target latency and re-prepares the player. dispose cancels that scope, which
 * drops any recovery that has not yet run.
 */
package com.bitmovin.player.core.playback

import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.base.internal.Disposable
import com.bitmovin.player.base.internal.util.createMainScope
import com.bitmovin.player.core.events.EventEmitter
import com.bitmovin.player.core.exoplayer.Player
import com.bitmovin.player.core.scope.AdScope
import com.bitmovin.player.core.tracking.ErrorSink
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import unnamed.jg7

internal class DvrErrorRecoveryService(
    adScope: AdScope,
    private val player: Player,
    private val eventEmitter: EventEmitter,
    private val sourceProvider: SourceProvider,
    private val latencyController: ErrorSink,
) : Disposable {
    private val scope = adScope.createMainScope("ExoPlayerErrorRecoveringService")

    /**
     * Returns true at once, before the launched seek and prepare have run, so callers treat the
     * error as handled while recovery is still pending.
     */
    private fun handleDvrWindowExceeded(): Boolean {
        eventEmitter.emit(PlayerEvent.DvrWindowExceeded())
        scope.launch {
            // This is null when there is no current source or it has no live config, and null is
            // passed on as is.
            val targetLatency = sourceProvider.currentSource
                ?.liveConfig?.targetLatency
            latencyController.seekToLiveEdge(targetLatency)
            player.prepare()
        }
        return true
    }

    // Error code 1002 means playback fell out of the available DVR window
    fun handleError(error: jg7) = when (error.h) {
        1002 -> handleDvrWindowExceeded()
        else -> false
    }

    override fun dispose() {
        scope.cancel()
    }
}
