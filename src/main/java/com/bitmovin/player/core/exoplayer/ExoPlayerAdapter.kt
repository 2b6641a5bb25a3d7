/*
 * Wraps one ExoPlayer, built at construction from the given renderer factory, track selector, load
 * control, bandwidth meter, analytics collector, clock and live speed control, behind the Player2
 * interface. Almost every call is sent to the player's application looper through runBlocking, so
 * a caller on another thread blocks until the player answers. The suspend live-offset and renderer
 * methods switch to the playback looper instead. Listener sets are mirrored locally so they can be
 * detached on release. Surface, surface holder and texture view exclude each other: setting one
 * clears the other two.
 */
package com.bitmovin.player.core.exoplayer

import android.content.Context
import android.os.Looper
import android.view.Surface
import android.view.SurfaceHolder
import android.view.TextureView
import com.bitmovin.media3.common.AudioAttributes
import com.bitmovin.media3.common.C
import com.bitmovin.media3.common.Format
import unnamed.PlaybackParameters
import com.bitmovin.media3.common.Player
import com.bitmovin.media3.common.Timeline
import com.bitmovin.media3.common.Tracks
import com.bitmovin.media3.exoplayer.ExoPlayer
import com.bitmovin.media3.exoplayer.RendererCapabilities
import com.bitmovin.media3.exoplayer.SeekParameters
import com.bitmovin.media3.exoplayer.analytics.AnalyticsListener
import com.bitmovin.media3.exoplayer.source.MediaSource
import com.bitmovin.media3.exoplayer.video.VideoFrameMetadataListener
import com.bitmovin.player.base.internal.util.createMainScope
import com.bitmovin.player.core.control.PlayerStore
import com.bitmovin.player.core.events.EventEmitter2
import com.bitmovin.player.core.network.BandwidthMeterWrapper
import com.bitmovin.player.core.periodtracking.PeriodIdTrackerWrapper
import com.bitmovin.player.core.recovery.ResolverHandle
import com.bitmovin.player.core.renderer.RendererFactory
import com.bitmovin.player.core.renderer.TrackRenderer
import com.bitmovin.player.core.scope.ScopeProvider
import com.bitmovin.player.core.source.DispatcherFactories
import com.bitmovin.player.core.source.DispatcherFactory
import com.bitmovin.player.core.source.TimeConverter
import com.bitmovin.player.core.exoplayer.PlayerLoadErrorPolicyFactory
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.android.HandlerDispatcher
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import unnamed.PositionState

/**
 * Only the listener methods and setVideoFrameMetadataListener check released; every other method
 * delegates to exoPlayer whether or not release() has run.
 */
internal class ExoPlayerAdapter(
    context: Context,
    playerStore: PlayerStore,
    scopeProvider: ScopeProvider,
    eventEmitter: EventEmitter2,
    playerLoadErrorPolicy: PlayerLoadErrorPolicyFactory,
    private val bufferedLoadControl: BufferedLoadControl,
    sourceResourceChecker: PeriodIdTrackerWrapper,
    private val drmSessionManagerProvider: ResourceHandle,
    bandwidthMeter: BandwidthMeterWrapper,
    resolverHandle: ResolverHandle,
    settings: PlayerSettings,
) : Player2 {

    /**
     * At most one of these three outputs is non-null, because each video output setter stores its
     * argument and nulls the other two.
     */
    private var surfaceHolder: SurfaceHolder? = null
    private var surface: Surface? = null
    private var textureView: TextureView? = null
    /**
     * Set to true only by release(); from then on listener registration and
     * setVideoFrameMetadataListener return early.
     */
    private var released = false

    private val dispatcherFactory: DispatcherFactory = DispatcherFactories.create()
    private val scope: CoroutineScope = scopeProvider.createMainScope()
    private val positionState: PositionState = dispatcherFactory.createPositionState()

    /**
     * Lazy because exoPlayer is declared further down. A plain initializer here would read
     * exoPlayer before it is assigned, while the first real use happens in init, after the player
     * is built.
     */
    private val appThreadDispatcher: HandlerDispatcher by lazy {
        dispatcherFactory.createAppThreadDispatcher(exoPlayer.applicationLooper, "ExoPlayer app thread dispatcher")
    }

    private val playbackThreadDispatcher: CoroutineDispatcher by lazy {
        dispatcherFactory.createPlaybackThreadDispatcher(exoPlayer.playbackLooper, "ExoPlayer playback thread dispatcher")
    }

    /**
     * Immutable sets that are replaced on every add and remove, so attach and detach iterate a
     * fixed snapshot, and set semantics drop a second copy of the same listener.
     */
    private var playerAnalyticsListeners = emptySet<AnalyticsListener>()
    private var playerListeners = emptySet<Player.Listener>()

    private val rendererFactory: RendererFactory = dispatcherFactory.createRendererFactory(
        context,
        eventEmitter,
        drmSessionManagerProvider,
        settings.decoderConfig,
        settings.videoRendererConfig,
        settings.audioRendererConfig,
        settings.rendererConfig,
        settings.codecConfig,
    )

    /**
     * Builder timeouts that are null in settings are not set, so the builder keeps its own
     * defaults. Lazy preparation starts off here but is changed per call by setMediaSources.
     */
    private val exoPlayer: ExoPlayer = dispatcherFactory.createExoPlayerBuilder(context, rendererFactory).apply {
        setTrackSelector(playerLoadErrorPolicy)
        setLoadControl(bufferedLoadControl)
        setBandwidthMeter(bandwidthMeter)
        setUseLazyPreparation(false)
        setAnalyticsCollector(sourceResourceChecker)
        setAudioAttributes(AudioAttributes.DEFAULT, settings.handleAudioFocus)
        setHandleAudioBecomingNoisy(settings.handleAudioBecomingNoisy)
        setLivePlaybackSpeedControl(positionState)
        setClock(resolverHandle)
        settings.releaseTimeout?.let { setReleaseTimeoutMs(TimeConverter.toMillis(it)) }
        settings.detachSurfaceTimeout?.let { setDetachSurfaceTimeoutMs(TimeConverter.toMillis(it)) }
        settings.foregroundModeTimeout?.let { setForegroundModeTimeoutMs(TimeConverter.toWholeMillis(it)) }
    }.build()

    init {
        attachListeners()
        if (surface != null) {
            runOnAppThread { exoPlayer.setVideoSurface(surface) }
        } else if (surfaceHolder != null) {
            runOnAppThread { exoPlayer.setVideoSurfaceHolder(surfaceHolder) }
        } else if (textureView != null) {
            runOnAppThread { exoPlayer.setVideoTextureView(textureView) }
        }
        // Puts the player into a known start state: default speed, volume taken from the store,
        // paused, and default seek parameters.
        setPlaybackParameters(PlaybackParameters.DEFAULT)
        // The store volume is divided by 100 and muting forces 0. For example, 75 gives 0.75, and
        // 150 gives 1.5, which setVolume clamps to 1.
        setVolume(
            if (playerStore.playbackState.volume.value.isMuted) {
                0f
            } else {
                playerStore.playbackState.volume.value.volume / 100f
            },
        )
        setPlayWhenReady(false)
        setSeekParameters(SeekParameters.DEFAULT)
    }

    /**
     * runBlocking on the immediate dispatcher runs the action inline when the caller is already on
     * the app looper, so that looper never blocks waiting on itself. From any other thread it
     * blocks until the app looper has run the action and returned its value.
     */
    private fun <T> runOnAppThread(action: () -> T): T {
        return runBlocking(appThreadDispatcher.immediate) {
            action()
        }
    }

    /**
     * Suspends the caller instead of blocking it, and resumes in the caller's own context once the
     * playback looper has run the action.
     */
    private suspend fun <T> runOnPlaybackThread(action: () -> T): T {
        return withContext(playbackThreadDispatcher) {
            action()
        }
    }

    /**
     * Registers every recorded listener with exoPlayer; detachListeners below undoes it from the
     * same sets.
     */
    private fun attachListeners() {
        playerAnalyticsListeners.forEach {
            exoPlayer.addAnalyticsListener(it)
        }
        playerListeners.forEach {
            exoPlayer.addListener(it)
        }
    }

    private fun detachListeners() {
        playerAnalyticsListeners.forEach {
            exoPlayer.removeAnalyticsListener(it)
        }
        playerListeners.forEach {
            exoPlayer.removeListener(it)
        }
    }

    /**
     * Clears only the local mirrors. It is called by release after the listeners have already been
     * removed from exoPlayer.
     */
    private fun reset() {
        playerListeners = emptySet()
        playerAnalyticsListeners = emptySet()
    }

    /**
     * Listeners are removed before exoPlayer.release(), so none of them receives callbacks raised
     * during release. The removal itself runs on the caller's thread, not the app looper.
     */
    private fun detachAndReleasePlayer() {
        detachListeners()
        runOnAppThread {
            exoPlayer.release()
        }
    }

    /**
     * Null listeners and calls after release are ignored. Otherwise the listener is recorded
     * first, so a later release detaches it too.
     */
    override fun addAnalyticsListener(listener: AnalyticsListener?) {
        if (released || listener == null) {
            return
        }
        playerAnalyticsListeners = playerAnalyticsListeners + listener
        exoPlayer.addAnalyticsListener(listener)
    }

    override fun addListener(listener: Player.Listener?) {
        if (released || listener == null) {
            return
        }
        playerListeners = playerListeners + listener
        exoPlayer.addListener(listener)
    }

    override fun removeAnalyticsListener(listener: AnalyticsListener?) {
        if (released || listener == null) {
            return
        }
        playerAnalyticsListeners = playerAnalyticsListeners - listener
        exoPlayer.removeAnalyticsListener(listener)
    }

    override fun removeListener(listener: Player.Listener?) {
        if (released || listener == null) {
            return
        }
        playerListeners = playerListeners - listener
        exoPlayer.removeListener(listener)
    }

    /**
     * Inserts the source at the given playlist index on the app looper.
     */
    override fun addMediaSource(index: Int, mediaSource: MediaSource) {
        runOnAppThread {
            exoPlayer.addMediaSource(index, mediaSource)
        }
    }

    override fun getAudioFormat(): Format? = runOnAppThread {
        exoPlayer.audioFormat
    }

    override fun getVideoFormat(): Format? = runOnAppThread {
        exoPlayer.videoFormat
    }

    override fun getBufferedPosition(): Long = runOnAppThread {
        exoPlayer.bufferedPosition
    }

    override fun getCurrentLiveOffset(): Long = runOnAppThread {
        exoPlayer.currentLiveOffset
    }

    override fun getCurrentPosition(): Long = runOnAppThread {
        exoPlayer.currentPosition
    }

    override fun getCurrentTimeline(): Timeline = runOnAppThread {
        exoPlayer.currentTimeline
    }

    override fun getCurrentTracks(): Tracks = runOnAppThread {
        exoPlayer.currentTracks
    }

    override fun getDuration(): Long = runOnAppThread {
        exoPlayer.duration
    }

    override fun getPlayWhenReady(): Boolean = runOnAppThread {
        exoPlayer.playWhenReady
    }

    override fun getPlaybackLooper(): Looper {
        return exoPlayer.playbackLooper
    }

    override fun getPlaybackParameters(): PlaybackParameters = runOnAppThread {
        exoPlayer.playbackParameters
    }

    override fun getPlaybackState(): Int = runOnAppThread {
        exoPlayer.playbackState
    }

    override fun getCurrentPlaybackState(): Int = runOnAppThread {
        exoPlayer.playbackState
    }

    /**
     * getRendererCount re-enters runOnAppThread. Because this block already runs on the app
     * looper, the immediate dispatcher runs it inline.
     */
    override fun getRendererCapabilities(): Array<RendererCapabilities> = runOnAppThread {
        (0 until getRendererCount()).map { exoPlayer.getRenderer(it).capabilities }.toTypedArray()
    }

    override fun getRendererCount(): Int = runOnAppThread {
        exoPlayer.rendererCount
    }

    override fun getRendererType(index: Int): Int = runOnAppThread {
        exoPlayer.getRendererType(index)
    }

    override fun isCurrentMediaItemLive(): Boolean = runOnAppThread {
        exoPlayer.isCurrentMediaItemLive
    }

    override fun prepare() {
        runOnAppThread {
            exoPlayer.prepare()
        }
    }

    /**
     * released is set first, so listener calls made after this point are ignored. The scope is
     * cancelled and the DRM provider disposed before the player is released, and the local
     * listener sets are cleared last.
     */
    override fun release() {
        released = true
        scope.cancel()
        drmSessionManagerProvider.dispose()
        detachAndReleasePlayer()
        reset()
    }

    override fun seekTo(mediaItemIndex: Int, positionMs: Long) {
        runOnAppThread {
            exoPlayer.seekTo(mediaItemIndex, positionMs)
        }
    }

    override fun seekTo(positionMs: Long) {
        runOnAppThread {
            exoPlayer.seekTo(positionMs)
        }
    }

    /**
     * All three steps run in one app-looper block, so no other app-looper call sees the temporary
     * parameters. Later plain seekTo calls again use the parameters that were restored.
     */
    override fun seekTo(positionMs: Long, seekParameters: SeekParameters) {
        runOnAppThread {
            // The given seek parameters only apply to this seek
            val previousSeekParameters = exoPlayer.seekParameters
            exoPlayer.setSeekParameters(seekParameters)
            exoPlayer.seekTo(positionMs)
            exoPlayer.setSeekParameters(previousSeekParameters)
        }
    }

    override fun setPlayWhenReady(playWhenReady: Boolean) {
        runOnAppThread {
            exoPlayer.playWhenReady = playWhenReady
        }
    }

    override fun setPlaybackParameters(playbackParameters: PlaybackParameters) {
        runOnAppThread {
            exoPlayer.playbackParameters = playbackParameters
        }
    }

    override fun setSeekParameters(seekParameters: SeekParameters) {
        runOnAppThread {
            exoPlayer.setSeekParameters(seekParameters)
        }
    }

    /**
     * Ignored after release; otherwise forwarded on the app looper.
     */
    override fun setVideoFrameMetadataListener(listener: VideoFrameMetadataListener) {
        if (released) {
            return
        }

        runOnAppThread {
            exoPlayer.setVideoFrameMetadataListener(listener)
        }
    }

    /**
     * Storing this surface clears the holder and texture view fields, so the tracked output always
     * matches what exoPlayer was last given, null included.
     */
    override fun setVideoSurface(surface: Surface?) {
        this.surface = surface
        surfaceHolder = null
        textureView = null
        runOnAppThread {
            exoPlayer.setVideoSurface(surface)
        }
    }

    override fun setVideoSurfaceHolder(surfaceHolder: SurfaceHolder?) {
        this.surfaceHolder = surfaceHolder
        surface = null
        textureView = null
        runOnAppThread {
            exoPlayer.setVideoSurfaceHolder(surfaceHolder)
        }
    }

    override fun setVideoTextureView(textureView: TextureView?) {
        this.textureView = textureView
        surface = null
        surfaceHolder = null
        runOnAppThread {
            exoPlayer.setVideoTextureView(textureView)
        }
    }

    /**
     * Values are clamped into 0..1, so -0.2 becomes 0 and 1.5 becomes 1.
     */
    override fun setVolume(volume: Float) {
        runOnAppThread {
            exoPlayer.volume = volume.coerceIn(0f, 1f)
        }
    }

    /**
     * setPlayWhenReady re-enters runOnAppThread from inside this block and runs inline, so
     * playWhenReady is false as soon as stop returns.
     */
    override fun stop() {
        runOnAppThread {
            exoPlayer.stop()
            setPlayWhenReady(false)
        }
    }

    override fun enableTrackTypes(trackTypes: Set<Int>) {
        setTrackTypesDisabled(trackTypes, disabled = false)
    }

    override fun disableTrackTypes(trackTypes: Set<Int>) {
        setTrackTypesDisabled(trackTypes, disabled = true)
    }

    /**
     * An empty set returns without touching the parameters. Otherwise every type is applied to one
     * builder and assigned once, so disabling video and text causes a single parameter change
     * instead of two.
     */
    private fun setTrackTypesDisabled(trackTypes: Set<Int>, disabled: Boolean) {
        if (trackTypes.isEmpty()) return
        runOnAppThread {
            val builder = exoPlayer.trackSelectionParameters.buildUpon()
            for (trackType in trackTypes) {
                builder.setTrackTypeDisabled(trackType, disabled)
            }
            exoPlayer.trackSelectionParameters = builder.build()
        }
    }

    /**
     * Removes every item from exoPlayer's playlist on the app looper.
     */
    override fun clearMediaSources() {
        runOnAppThread {
            exoPlayer.clearMediaItems()
        }
    }

    /**
     * Removes the playlist item at this index on the app looper.
     */
    override fun removeMediaSource(index: Int) {
        runOnAppThread {
            exoPlayer.removeMediaItem(index)
        }
    }

    /**
     * The lazy-preparation flag is set before the sources so it applies to this preparation.
     * Passing true resets the position, and prepare follows straight away, so the new playlist
     * starts loading on return.
     */
    override fun setMediaSources(mediaSources: List<MediaSource>, useLazyPreparation: Boolean) {
        runOnAppThread {
            exoPlayer.setUseLazyPreparation(useLazyPreparation)
            exoPlayer.setMediaSources(mediaSources, true)
            exoPlayer.prepare()
        }
    }

    /**
     * The renderer list is read on the app looper, then each renderer is enabled or disabled on
     * the playback looper, the thread ExoPlayer renderers work on.
     */
    override suspend fun setVideoRenderersEnabled(enabled: Boolean) {
        val renderers = runOnAppThread { getVideoRenderers() }
        runOnPlaybackThread {
            renderers.forEach { it.setEnabled(enabled) }
        }
    }

    /**
     * positionState is the player's live speed control, so its fields are read on the playback
     * looper where ExoPlayer updates it.
     */
    override suspend fun getTargetLiveOffset(): Long {
        return runOnPlaybackThread {
            positionState.targetLiveOffset
        }
    }

    override suspend fun getMinimumLiveOffset(): Long {
        return runOnPlaybackThread {
            readMinimumLiveOffset()
        }
    }

    /**
     * The override is stored before updateTargetLiveOffset runs, so the recalculation uses the new
     * value.
     */
    override suspend fun setTargetLiveOffsetOverride(targetLiveOffset: Long) {
        runOnPlaybackThread {
            positionState.targetLiveOffsetOverride = targetLiveOffset
            positionState.updateTargetLiveOffset()
        }
    }

    // Smoothed minimum live offset plus three times its deviation, or unset if either is unknown
    private fun readMinimumLiveOffset(): Long {
        val minLiveOffset = positionState.minLiveOffset
        if (minLiveOffset != C.TIME_UNSET) {
            val deviation = positionState.minLiveOffsetDeviation
            if (deviation != C.TIME_UNSET) {
                // A minimum of 2000 with a deviation of 500 returns 3500.
                return deviation * 3L + minLiveOffset
            }
        }
        return C.TIME_UNSET
    }

    /**
     * Called only inside runOnAppThread. Renderers whose track type is video but which are not
     * TrackRenderer instances are skipped, and an empty list means setVideoRenderersEnabled
     * changes nothing.
     */
    private fun getVideoRenderers(): List<TrackRenderer> {
        val renderers = ArrayList<TrackRenderer>()
        for (index in 0 until exoPlayer.rendererCount) {
            val renderer = exoPlayer.getRenderer(index).takeIf { it.trackType == C.TRACK_TYPE_VIDEO }
            (renderer as? TrackRenderer)?.let {
                renderers.add(it)
            }
        }
        return renderers
    }
}
