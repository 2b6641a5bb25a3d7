/*
 * Declares an AnalyticsListener whose every callback has an empty default body, so an implementer
 * overrides only the playback, loading, DRM, rendering or decoder events it needs. The player
 * delivers each event to the overridden method, each call carrying an EventTime that places the
 * event in the timeline. The seek-processed and decoder methods are extra members of this
 * interface with the same empty defaults.
 */
package com.valraro.tfkplayer.exo

import android.annotation.SuppressLint
import androidx.media3.common.Format
import androidx.media3.common.Metadata
import androidx.media3.common.PlaybackException
import androidx.media3.common.PlaybackParameters
import androidx.media3.common.Tracks
import androidx.media3.exoplayer.DecoderCounters
import androidx.media3.exoplayer.analytics.AnalyticsListener
import androidx.media3.exoplayer.source.LoadEventInfo
import androidx.media3.exoplayer.source.MediaLoadData
import java.io.IOException

/**
 * AnalyticsListener is marked unstable in Media3, and this suppression lets the interface extend
 * it without a lint opt-in error.
 */
@SuppressLint("UnsafeOptInUsageError")
interface TFKExoAnalyticsListener : AnalyticsListener {
    override fun onPlaybackParametersChanged(
        eventTime: AnalyticsListener.EventTime,
        playbackParameters: PlaybackParameters
    ) {}


    override fun onRepeatModeChanged(eventTime: AnalyticsListener.EventTime, repeatMode: Int) {}

    override fun onShuffleModeChanged(
        eventTime: AnalyticsListener.EventTime,
        shuffleModeEnabled: Boolean
    ) {}


    override fun onLoadingChanged(eventTime: AnalyticsListener.EventTime, isLoading: Boolean) {}

    override fun onPlayerStateChanged(
        eventTime: AnalyticsListener.EventTime,
        playWhenReady: Boolean, playbackState: Int
    ) {}

    /**
     * Empty by default, so playback errors reach the implementer only if it overrides this method.
     */
    override fun onPlayerError(eventTime: AnalyticsListener.EventTime, error: PlaybackException) {}


    override fun onPositionDiscontinuity(eventTime: AnalyticsListener.EventTime, reason: Int) {}


    override fun onTimelineChanged(eventTime: AnalyticsListener.EventTime, reason: Int) {}

    override fun onTracksChanged(eventTime: AnalyticsListener.EventTime, tracks: Tracks) {}


    override fun onSeekStarted(eventTime: AnalyticsListener.EventTime) {}

    /**
     * Not an AnalyticsListener override but a new member of this interface, so it receives only
     * calls made through TFKExoAnalyticsListener itself.
     */
    fun onSeekProcessed(eventTime: AnalyticsListener.EventTime) {}


    override fun onDownstreamFormatChanged(
        eventTime: AnalyticsListener.EventTime,
        mediaLoadData: MediaLoadData
    ) {}

    override fun onUpstreamDiscarded(
        eventTime: AnalyticsListener.EventTime,
        mediaLoadData: MediaLoadData
    ) {}

    override fun onLoadError(
        eventTime: AnalyticsListener.EventTime,
        loadEventInfo: LoadEventInfo,
        mediaLoadData: MediaLoadData,
        error: IOException,
        wasCanceled: Boolean
    ) {}

    override fun onLoadCanceled(
        eventTime: AnalyticsListener.EventTime,
        loadEventInfo: LoadEventInfo,
        mediaLoadData: MediaLoadData
    ) {}


    /**
     * droppedFrames counts the frames dropped during the elapsedMs period that ends at this event.
     */
    override fun onDroppedVideoFrames(
        eventTime: AnalyticsListener.EventTime,
        droppedFrames: Int, elapsedMs: Long
    ) {}


    override fun onMetadata(eventTime: AnalyticsListener.EventTime, metadata: Metadata) {}


    override fun onDrmKeysLoaded(eventTime: AnalyticsListener.EventTime) {}

    override fun onDrmKeysRestored(eventTime: AnalyticsListener.EventTime) {}

    override fun onDrmKeysRemoved(eventTime: AnalyticsListener.EventTime) {}

    override fun onDrmSessionManagerError(eventTime: AnalyticsListener.EventTime, error: Exception) {}


    override fun onVideoSizeChanged(
        eventTime: AnalyticsListener.EventTime, width: Int, height: Int,
        unappliedRotationDegrees: Int, pixelWidthHeightRatio: Float
    ) {}

    /**
     * Like onSeekProcessed, this and the three decoder methods after it carry no override
     * modifier, so they are members of this interface rather than callbacks inherited from
     * AnalyticsListener.
     */
    fun onDecoderEnabled(
        eventTime: AnalyticsListener.EventTime,
        trackType: Int,
        decoderCounters: DecoderCounters
    ) {}

    fun onDecoderInitialized(
        eventTime: AnalyticsListener.EventTime,
        trackType: Int,
        decoderName: String,
        initializationDurationMs: Long
    ) {}

    fun onDecoderInputFormatChanged(
        eventTime: AnalyticsListener.EventTime,
        trackType: Int,
        format: Format
    ) {}

    fun onDecoderDisabled(
        eventTime: AnalyticsListener.EventTime,
        trackType: Int,
        decoderCounters: DecoderCounters
    ) {}

    /**
     * bitrateEstimate is the estimate in bits per second, drawn from totalBytesLoaded over
     * totalLoadTimeMs.
     */
    override fun onBandwidthEstimate(
        eventTime: AnalyticsListener.EventTime, totalLoadTimeMs: Int,
        totalBytesLoaded: Long, bitrateEstimate: Long
    ) {}

    override fun onAudioUnderrun(
        eventTime: AnalyticsListener.EventTime,
        bufferSize: Int,
        bufferSizeMs: Long,
        elapsedSinceLastFeedMs: Long
    ) {}
}
