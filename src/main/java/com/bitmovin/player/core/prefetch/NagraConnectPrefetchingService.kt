/*
 * Each prefetch call launches a coroutine on the service's scope that opens a session through
 * nagraConnector. That session is given callbacks whose DRM warnings and messages are re-emitted
 * as DrmGeneral player warnings on eventEmitter. The session is bound to the playback looper, then
 * prepared and asked to acquire its session on a dispatcher built from that looper, created once
 * on first use. Any exception thrown along the way is caught and reported as a warning rather than
 * propagated. dispose cancels the scope and with it every prefetch still running.
 */
package com.bitmovin.player.core.prefetch

import com.bitmovin.player.api.deficiency.PlayerWarningCode
import com.bitmovin.player.api.drm.NagraConnectConfig
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.source.NetworkEngine
import com.bitmovin.player.base.internal.Disposable
import com.bitmovin.player.base.internal.util.createMainScope
import com.bitmovin.player.core.context.AppContext
import com.bitmovin.player.core.deficiency.ErrorLogger
import com.bitmovin.player.core.deficiency.SourceWarningType
import com.bitmovin.player.core.source3.DownloadEvents
import com.bitmovin.player.core.drm.NagraConnector
import com.bitmovin.player.core.events.EventEmitter2
import com.bitmovin.player.core.exoplayer.Player2
import com.bitmovin.player.core.source.DispatcherFactory
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.ji7
import unnamed.q23

/**
 * Pre-fetches NagraConnect resources by acquiring a DRM session
 * for a given config on the playback thread.
 */
internal class NagraConnectPrefetchingService(
    appContext: AppContext,
    private val eventEmitter: EventEmitter2,
    private val nagraConnector: NagraConnector,
    private val playbackProvider: Player2,
    private val dispatcherFactory: DispatcherFactory
) : Disposable {
    private val scope = appContext.createMainScope("NagraConnectPrefetchingService")

    private val sessionFactory = DownloadEvents.playerEventListener(eventEmitter)

    /**
     * Only the two listed warning types are turned into player warnings, and both map to
     * DrmGeneral.
     */
    private val listener = ErrorLogger { warningType, message ->
        when (warningType) {
            SourceWarningType.General,
            SourceWarningType.DrmSecurityLevelEnforcementFailed -> {
                eventEmitter.emit(
                    PlayerEvent.Warning(PlayerWarningCode.DrmGeneral, message),
                )
            }
        }
    }

    private val mainAction: (String) -> Unit = { message ->
        eventEmitter.emit(PlayerEvent.Warning(PlayerWarningCode.DrmGeneral, message))
    }

    /**
     * Lazy, so the playback looper is read only when the first prefetch reaches the
     * playback-thread step; later prefetches reuse this dispatcher.
     */
    private val dispatcher by lazy { createPlaybackDispatcher() }

    private fun createPlaybackDispatcher(): CoroutineDispatcher =
        dispatcherFactory.createDispatcher(playbackProvider.playbackLooper, "ExoPlayer playback thread dispatcher")

    /**
     * The returned Job lets a caller await or cancel a single prefetch.
     */
    fun prefetch(config: NagraConnectConfig): Job = scope.launch {
        runCatching {
            val looper = playbackProvider.playbackLooper
            val session = nagraConnector.connect(
                config,
                sessionFactory,
                listener,
                mainAction,
                NetworkEngine.HttpURLConnection(),
            )

            val sessionToDispose = q23()
            // The looper is bound before prepare and acquireSession, which run below on that
            // looper's thread.
            session.setPlayer(looper, ji7("<--nagra-connect-pre-fetching-->"))

            withContext(dispatcher) {
                session.prepare()
                session.acquireSession(sessionToDispose, PrefetchFormat.create())
            }
        }.onFailure { e ->
            eventEmitter.emit(
                PlayerEvent.Warning(
                    PlayerWarningCode.DrmGeneral,
                    "Pre-fetching failed because of an unexpected error: $e",
                ),
            )
        }
    }

    override fun dispose() {
        scope.cancel()
    }
}
