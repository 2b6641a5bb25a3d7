/*
 * Converts timed metadata from the playback engine into player metadata events, along two paths.
 * onMetadata finds the source through the event's own timeline and emits PlayerEvent.Metadata on
 * the player event bus from a coroutine. onMetadata2 finds the source through a window index in
 * the player's current timeline and emits SourceEvent.MetadataParsed straight away on that
 * source's own emitter. Both paths share buildMetadata, which picks the position attached to the
 * metadata, and both drop the event quietly when any lookup or conversion step returns null.
 * dispose cancels the coroutine scope, so only the first path is stopped by it.
 */
package com.bitmovin.player.core.metadata

import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.metadata.Metadata
import com.bitmovin.player.base.internal.Disposable
import com.bitmovin.player.base.internal.util.createMainScope
import com.bitmovin.player.core.control.PlayerStateStore
import com.bitmovin.player.core.events.EventEmitter2
import com.bitmovin.player.core.exometadata.ExoMetadataConverter
import com.bitmovin.player.core.exometadata.ExoMetadataListener
import com.bitmovin.player.core.exoplayer.MediaItemConverter
import com.bitmovin.player.core.exoplayer.Player2
import com.bitmovin.player.core.exoplayer.TimelineUtils
import com.bitmovin.player.core.scope.AdScope
import com.bitmovin.player.core.playback.Source2
import com.bitmovin.player.core.playback.SourceProvider
import com.bitmovin.player.core.source2.SourceType2
import com.bitmovin.player.core.time.TimeConversion
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import unnamed.AnalyticsListener
import unnamed.AudioAttributes
import unnamed.AudioTrackConfig
import unnamed.Commands
import unnamed.CueGroup
import unnamed.DecoderCounters
import unnamed.DecoderReuseEvaluation
import unnamed.DeviceInfo
import unnamed.EventTime
import unnamed.Events
import unnamed.ExoMetadata
import unnamed.Format
import unnamed.LoadEventInfo
import unnamed.MediaItem
import unnamed.MediaLoadData
import unnamed.MediaMetadata
import unnamed.MediaPeriodId
import unnamed.PlaybackException
import unnamed.PlaybackParameters
import unnamed.Player
import unnamed.PositionInfo
import unnamed.Tracks
import unnamed.TrackSelectionParameters
import unnamed.VideoSize
import java.io.IOException

/**
 * The coroutine scope is the only mutable state. Nothing is kept between metadata callbacks, so
 * each call resolves its source and position afresh.
 */
@Suppress("EmptyFunctionBlock", "TooManyFunctions")
internal class MetadataListener(
    adScope: AdScope,
    private val playbackStateSource: PlayerStateStore,
    private val emitterRegistry: SourceProvider,
    private val eventBus: EventEmitter2,
    private val player: Player2,
) : ExoMetadataListener, AnalyticsListener, Disposable {

    /**
     * Created from adScope. Only onMetadata launches work in it. Once dispose cancels it, later
     * launches never run their body, so PlayerEvent.Metadata stops while onMetadata2 keeps
     * emitting.
     */
    private val scope = createMainScope(adScope)

    /**
     * Entry point that carries an EventTime. Each early return drops the metadata without any
     * error or event.
     */
    override fun onMetadata(eventTime: EventTime, rawMetadata: ExoMetadata) {
        // With no entries there is nothing to convert, so the method skips all lookups.
        if (rawMetadata.entries.isEmpty()) return

        // Metadata that is not tied to a media period cannot be matched to a source.
        val mediaPeriodId = eventTime.mediaPeriodId ?: return
        // Only ids that map to SourceType2.Known pass the cast. Any other result returns, because
        // position resolution needs the known type.
        val knownSourceType = SourceType2.fromId(mediaPeriodId.sourceId) as? SourceType2.Known ?: return
        // The source id comes from the timeline captured in the event, not from the player's
        // current timeline, so a later timeline change does not affect this lookup.
        val sourceId = TimelineUtils.sourceIdFor(eventTime.timeline, mediaPeriodId) ?: return
        val source = emitterRegistry.getSource(sourceId)
        // A local function, so the media time is read only if buildMetadata finds no presentation
        // time, and it is read at that moment.
        fun positionFallback() = currentPosition()
        val metadata = buildMetadata(rawMetadata, source, knownSourceType, ::positionFallback) ?: return
        // Serialization has to succeed too. Every emitted event therefore carries both the parsed
        // metadata and its serialized form.
        val id3RawData = MetadataUtils.serialize(metadata) ?: return
        // The emit runs later in the scope, after this callback has returned, and it is skipped
        // entirely once the scope is cancelled.
        scope.launch {
            eventBus.emit(PlayerEvent.Metadata(metadata, id3RawData))
        }
    }

    /**
     * Entry point without an EventTime. The window index stands in for the timeline lookup that
     * onMetadata uses.
     */
    override fun onMetadata2(rawMetadata: ExoMetadata, index: Int?, mediaPeriodId: MediaPeriodId) {
        if (rawMetadata.entries.isEmpty()) return

        // Without an index no window can be found, so the metadata is dropped.
        if (index == null) {
            return
        }

        val knownSourceType = SourceType2.fromId(mediaPeriodId.sourceId) as? SourceType2.Known ?: return
        // Uses the player's current timeline. An index that is out of range for it yields null and
        // ends the call.
        val window = TimelineUtils.getWindowOrNull(player.currentTimeline, index) ?: return
        // The source id is derived from the window's media item, not from the media period.
        val source = emitterRegistry.getSource(MediaItemConverter.toSourceId(window.mediaItem))
        // There is no playback time to fall back on here, so metadata without a presentation time
        // gets the fixed DEFAULT_POSITION of -1.0.
        fun positionFallback() = DEFAULT_POSITION
        val metadata = buildMetadata(rawMetadata, source, knownSourceType, ::positionFallback) ?: return
        val id3RawData = MetadataUtils.serialize(metadata) ?: return
        // Emitted synchronously on the caller's thread and not through the scope, so dispose does
        // not stop this path.
        source.eventEmitter.emit(SourceEvent.MetadataParsed(metadata, id3RawData))
    }

    override fun dispose() {
        scope.cancel()
    }

    /**
     * Reads the state store's media time value at call time. It serves only as onMetadata's
     * fallback.
     */
    private fun currentPosition() = playbackStateSource.playbackState.mediaTime.value

    private fun resolvePosition(
        bmpPresentationTimeUs: Double,
        source: Source2,
        knownSourceType: SourceType2.Known,
    ): Double {
        // When MetadataUtils cannot map the time and returns null, the seconds value is used
        // unchanged. For example, if the conversion gives 12.5 and the lookup returns null, the
        // metadata is placed at 12.5.
        return MetadataUtils.resolvePosition(
            bmpPresentationTimeUs,
            source,
            knownSourceType,
            playbackStateSource,
            player,
        ) ?: bmpPresentationTimeUs
    }

    // Uses the fallback position when the metadata carries no presentation time
    private fun buildMetadata(
        rawMetadata: ExoMetadata,
        source: Source2,
        knownSourceType: SourceType2.Known,
        positionFallback: () -> Double,
    ): Metadata? {
        // The raw time is compared exactly against TIME_UNSET. Every other value, including other
        // negative ones, goes through conversion and resolution.
        val presentationTimeUs = rawMetadata.presentationTimeUs
        // A null result from the converter propagates, and both callers treat it as a reason to
        // drop the metadata.
        return ExoMetadataConverter.toMetadata(
            rawMetadata,
            if (presentationTimeUs == TIME_UNSET) {
                // The fallback runs only on this branch, so onMetadata reads playback state only
                // when the metadata itself has no time.
                positionFallback()
            } else {
                resolvePosition(TimeConversion.microsecondsToSeconds(presentationTimeUs), source, knownSourceType)
            },
        )
    }

    // region unused callbacks
    override fun onAudioAttributesChanged(eventTime: EventTime, audioAttributes: AudioAttributes) { }
    /**
     * Each override from here on has an empty body, so the class acts on nothing but the two
     * metadata callbacks.
     */
    override fun onAudioCodecError(eventTime: EventTime, error: Exception) { }
    override fun onAudioDecoderInitialized(
        eventTime: EventTime,
        decoderName: String,
        initializedTimestampMs: Long,
        initializationDurationMs: Long,
    ) { }

    override fun onAudioDecoderInitialized(eventTime: EventTime, decoderName: String, initializedTimestampMs: Long) { }
    override fun onAudioDecoderReleased(eventTime: EventTime, decoderName: String) { }
    override fun onAudioDisabled(eventTime: EventTime, counters: DecoderCounters) { }
    override fun onAudioEnabled(eventTime: EventTime, counters: DecoderCounters) { }
    override fun onAudioInputFormatChanged(
        eventTime: EventTime,
        format: Format,
        decoderReuseEvaluation: DecoderReuseEvaluation?,
    ) { }

    override fun onAudioPositionAdvancing(eventTime: EventTime, playoutStartSystemTimeMs: Long) { }
    override fun onAudioSessionIdChanged(eventTime: EventTime, audioSessionId: Int) { }
    override fun onAudioSinkError(eventTime: EventTime, error: Exception) { }
    override fun onAudioTrackInitialized(eventTime: EventTime, audioTrackConfig: AudioTrackConfig) { }
    override fun onAudioTrackReleased(eventTime: EventTime, audioTrackConfig: AudioTrackConfig) { }
    override fun onAudioUnderrun(
        eventTime: EventTime,
        bufferSize: Int,
        bufferSizeMs: Long,
        elapsedSinceLastFeedMs: Long,
    ) { }

    override fun onAvailableCommandsChanged(eventTime: EventTime, availableCommands: Commands) { }
    override fun onBandwidthEstimate(
        eventTime: EventTime,
        totalLoadTimeMs: Int,
        totalBytesLoaded: Long,
        bitrateEstimate: Long,
    ) { }

    override fun onCues(eventTime: EventTime, cueGroup: CueGroup) { }
    override fun onCues(eventTime: EventTime, cues: List<*>) { }
    override fun onDeviceInfoChanged(eventTime: EventTime, deviceInfo: DeviceInfo) { }
    override fun onDeviceVolumeChanged(eventTime: EventTime, volume: Int, muted: Boolean) { }
    override fun onDownstreamFormatChanged(eventTime: EventTime, mediaLoadData: MediaLoadData) { }
    override fun onDrmKeysLoaded(eventTime: EventTime) { }
    override fun onDrmKeysRemoved(eventTime: EventTime) { }
    override fun onDrmKeysRestored(eventTime: EventTime) { }
    override fun onDrmSessionAcquired(eventTime: EventTime) { }
    override fun onDrmSessionAcquired(eventTime: EventTime, state: Int) { }
    override fun onDrmSessionManagerError(eventTime: EventTime, error: Exception) { }
    override fun onDrmSessionReleased(eventTime: EventTime) { }
    override fun onDroppedVideoFrames(eventTime: EventTime, droppedFrames: Int, elapsedMs: Long) { }
    /**
     * This callback receives the Player itself rather than an EventTime. It is ignored too, so no
     * combined event handling runs alongside the individual callbacks.
     */
    override fun onEvents(player: Player, events: Events) { }
    override fun onIsLoadingChanged(eventTime: EventTime, isLoading: Boolean) { }
    override fun onIsPlayingChanged(eventTime: EventTime, isPlaying: Boolean) { }
    override fun onLoadCanceled(eventTime: EventTime, loadEventInfo: LoadEventInfo, mediaLoadData: MediaLoadData) { }
    override fun onLoadCompleted(eventTime: EventTime, loadEventInfo: LoadEventInfo, mediaLoadData: MediaLoadData) { }
    override fun onLoadError(
        eventTime: EventTime,
        loadEventInfo: LoadEventInfo,
        mediaLoadData: MediaLoadData,
        error: IOException,
        wasCanceled: Boolean,
    ) { }

    override fun onLoadStarted(eventTime: EventTime, loadEventInfo: LoadEventInfo, mediaLoadData: MediaLoadData) { }
    override fun onLoadStarted(
        eventTime: EventTime,
        loadEventInfo: LoadEventInfo,
        mediaLoadData: MediaLoadData,
        retryCount: Int,
    ) { }

    override fun onLoadingChanged(eventTime: EventTime, isLoading: Boolean) { }
    override fun onMaxSeekToPreviousPositionChanged(eventTime: EventTime, maxSeekToPreviousPositionMs: Long) { }
    override fun onMediaItemTransition(eventTime: EventTime, mediaItem: MediaItem?, reason: Int) { }
    override fun onMediaMetadataChanged(eventTime: EventTime, mediaMetadata: MediaMetadata) { }
    override fun onPlayWhenReadyChanged(eventTime: EventTime, playWhenReady: Boolean, reason: Int) { }
    override fun onPlaybackParametersChanged(eventTime: EventTime, playbackParameters: PlaybackParameters) { }
    override fun onPlaybackStateChanged(eventTime: EventTime, state: Int) { }
    override fun onPlaybackSuppressionReasonChanged(eventTime: EventTime, reason: Int) { }
    override fun onPlayerError(eventTime: EventTime, error: PlaybackException) { }
    override fun onPlayerErrorChanged(eventTime: EventTime, error: PlaybackException?) { }
    /**
     * Player release does not dispose this listener. dispose has to be called separately to cancel
     * the scope.
     */
    override fun onPlayerReleased(eventTime: EventTime) { }
    override fun onPlayerStateChanged(eventTime: EventTime, playWhenReady: Boolean, playbackState: Int) { }
    override fun onPlaylistMetadataChanged(eventTime: EventTime, mediaMetadata: MediaMetadata) { }
    override fun onPositionDiscontinuity(eventTime: EventTime, reason: Int) { }
    override fun onPositionDiscontinuity(
        eventTime: EventTime,
        oldPosition: PositionInfo,
        newPosition: PositionInfo,
        reason: Int,
    ) { }

    override fun onRenderedFirstFrame(eventTime: EventTime, output: Any, renderTimeMs: Long) { }
    override fun onRendererReadyChanged(eventTime: EventTime, rendererIndex: Int, rendererType: Int, isReady: Boolean) {
    }

    override fun onRepeatModeChanged(eventTime: EventTime, repeatMode: Int) { }
    override fun onSeekBackIncrementChanged(eventTime: EventTime, seekBackIncrementMs: Long) { }
    override fun onSeekForwardIncrementChanged(eventTime: EventTime, seekForwardIncrementMs: Long) { }
    override fun onSeekStarted(eventTime: EventTime) { }
    override fun onShuffleModeChanged(eventTime: EventTime, shuffleModeEnabled: Boolean) { }
    override fun onSkipSilenceEnabledChanged(eventTime: EventTime, skipSilenceEnabled: Boolean) { }
    override fun onSurfaceSizeChanged(eventTime: EventTime, width: Int, height: Int) { }
    /**
     * Timeline changes are not tracked. Each metadata callback looks up its timeline or window
     * when it runs.
     */
    override fun onTimelineChanged(eventTime: EventTime, reason: Int) { }
    override fun onTrackSelectionParametersChanged(eventTime: EventTime, parameters: TrackSelectionParameters) { }
    override fun onTracksChanged(eventTime: EventTime, tracks: Tracks) { }
    override fun onUpstreamDiscarded(eventTime: EventTime, mediaLoadData: MediaLoadData) { }
    override fun onVideoCodecError(eventTime: EventTime, error: Exception) { }
    override fun onVideoDecoderInitialized(
        eventTime: EventTime,
        decoderName: String,
        initializedTimestampMs: Long,
        initializationDurationMs: Long,
    ) { }

    override fun onVideoDecoderInitialized(
        eventTime: EventTime,
        decoderName: String,
        initializedTimestampMs: Long,
    ) { }

    override fun onVideoDecoderReleased(eventTime: EventTime, decoderName: String) { }
    override fun onVideoDisabled(eventTime: EventTime, counters: DecoderCounters) { }
    override fun onVideoEnabled(eventTime: EventTime, counters: DecoderCounters) { }
    override fun onVideoFrameProcessingOffset(
        eventTime: EventTime,
        totalProcessingOffsetUs: Long,
        frameCount: Int,
    ) { }

    override fun onVideoInputFormatChanged(
        eventTime: EventTime,
        format: Format,
        decoderReuseEvaluation: DecoderReuseEvaluation?,
    ) { }

    override fun onVideoSizeChanged(
        eventTime: EventTime,
        width: Int,
        height: Int,
        unappliedRotationDegrees: Int,
        pixelWidthHeightRatio: Float,
    ) { }

    /**
     * Video size changes in either overload have no effect on metadata handling.
     */
    override fun onVideoSizeChanged(eventTime: EventTime, videoSize: VideoSize) { }
    override fun onVolumeChanged(eventTime: EventTime, volume: Float) { }
    // endregion

    companion object {
        /**
         * Reaches listeners as the position of SourceEvent.MetadataParsed whenever the metadata
         * has no presentation time.
         */
        private const val DEFAULT_POSITION = -1.0
        /**
         * Equality sentinel for presentationTimeUs. It equals Long.MIN_VALUE + 1, not
         * Long.MIN_VALUE.
         */
        private const val TIME_UNSET = -9223372036854775807L
    }
}
