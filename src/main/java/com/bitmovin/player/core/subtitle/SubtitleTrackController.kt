/*
 * Reports subtitle track changes as events, taking the track from a different source depending on
 * the connection state. While connected, it follows the remote subtitle track; while disconnected,
 * it follows the local one. A collector started in init watches the connection state. On each
 * Connected or Disconnected, it cancels the other mode's job and launches the matching observer;
 * Connecting and Disconnecting leave the running job alone. Both observers share selectedTrack, so
 * the old track in an event is whatever either mode stored last. dispose cancels the scope and
 * every job in it.
 */
package com.bitmovin.player.core.subtitle

import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.media.subtitle.SubtitleTrack
import com.bitmovin.player.base.internal.Disposable
import com.bitmovin.player.base.internal.util.createMainScope
import com.bitmovin.player.core.connection.ConnectionState
import com.bitmovin.player.core.control.EventTracker
import com.bitmovin.player.core.events.EventEmitter3
import com.bitmovin.player.core.scope.CoreContext
import com.bitmovin.player.core.trackselection.ConfigHolder
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

internal class SubtitleTrackController(
    private val store: EventTracker,
    private val eventSink: EventEmitter3,
    private val subtitleRenderer: ConfigHolder,
    coreContext: CoreContext,
): Disposable {
    private val scope = coreContext.createMainScope()

    private var selectedTrack: SubtitleTrack? = null
    /**
     * Last local track seen, used only to decide whether the renderer must be refreshed.
     */
    private var defaultTrack: SubtitleTrack? = null
    private var connectedJob: Job? = null
    private var disconnectedJob: Job? = null

    init {
        scope.launch {
            store.sessionState().connectionState().flow().collect { reactor ->
                when (reactor) {
                    ConnectionState.Connected -> {
                        // Cancelling the other mode first keeps the two observers from both
                        // writing selectedTrack.
                        disconnectedJob?.cancel()
                        connectedJob = scope.launch {
                            observeSelectedTrack()
                        }
                    }
                    ConnectionState.Disconnected -> {
                        connectedJob?.cancel()
                        disconnectedJob = scope.launch {
                            observeDefaultTrack()
                        }
                    }
                    ConnectionState.Connecting -> {
                        // Do nothing
                    }

                    ConnectionState.Disconnecting -> {
                        // Do nothing
                    }
                }
            }
        }
    }

    private suspend fun observeSelectedTrack() {
        store.trackState().remoteSubtitleTrack().flow().collect { changedTrack ->
            emitTrackChange(
                oldTrack = selectedTrack,
                newTrack = changedTrack,
            )
            selectedTrack = changedTrack
        }
    }

    private suspend fun observeDefaultTrack() {
        store.trackState().localSubtitleTrack().flow().collect {newTrack ->
            if (newTrack != defaultTrack) {
                subtitleRenderer.refresh()
            }

            // Forced tracks are reported as no track.
            val oldTrack = selectedTrack?.takeIf { !it.isForced }
            val newTrackObject = newTrack?.takeIf { !it.isForced }

            emitTrackChange(
                oldTrack = oldTrack,
                newTrack = newTrackObject,
            )
            selectedTrack = newTrack
            defaultTrack = newTrack
        }
    }

    override fun dispose() {
        scope.cancel()
    }

    private fun emitTrackChange(oldTrack: SubtitleTrack?, newTrack: SubtitleTrack?) {
        // Equal tracks, including both null, emit nothing; the callers still store the new track.
        if (newTrack == oldTrack) {
            return
        }
        // Both events carry the same old and new pair, with SubtitleTrackChanged first.
        eventSink.emit(SourceEvent.SubtitleTrackChanged(oldTrack, newTrack))
        eventSink.emit(SourceEvent.SubtitleChanged(oldTrack, newTrack))
    }
}
