/*
 * Extends the HLS media period factory with three switches: the answer to the emsg-track-group
 * hook, whether chunk sources force increasing segment indices, and whether the chunk source's
 * track-selection check is active. For each sample stream wrapper, it builds an
 * HlsTrackSelectionSource. That source's data source factory is wrapped in a
 * RequestTypeOverrideFactory that carries the track's data type. The source is then handed to a
 * new HlsSampleStreamWrapper.
 */
package com.bitmovin.player.core.hls;

import android.net.Uri;

import java.util.List;
import java.util.Map;
import java.util.Objects;

import unnamed.Allocator;
import unnamed.BoxData;
import unnamed.CompositeLoaderFactory;
import unnamed.DataSourceFactory;
import unnamed.DrmEventDispatcher;
import unnamed.DrmSessionManager;
import unnamed.EventDispatcher;
import unnamed.ExtractorsFactory;
import unnamed.HlsChunkSource;
import unnamed.HlsMediaPeriodFactoryBase;
import unnamed.LoadErrorHandlingPolicy;
import unnamed.MediaSourceEventDispatcher;
import unnamed.MediaTransferListener;
import unnamed.PlayerId;
import unnamed.PlaylistTracker;
import unnamed.SampleStreamWrapper;

public final class HlsMediaPeriodFactory extends HlsMediaPeriodFactoryBase {
    private final boolean emsgTrackGroupEnabled;
    private final boolean forceIncreasingSegmentIndex;
    /**
     * Passed to HlsTrackSelectionSource as its trackSelectionEnabled argument.
     */
    private final boolean sampleStreamFlag;

    public HlsMediaPeriodFactory(ExtractorsFactory extractorFactory, PlaylistTracker playlistTracker, DataSourceFactory dataSourceFactory, MediaTransferListener mediaTransferListener, EventDispatcher eventDispatcher, DrmSessionManager drmSessionManager, DrmEventDispatcher drmEventDispatcher, LoadErrorHandlingPolicy loadErrorHandlingPolicy, MediaSourceEventDispatcher mediaSourceEventDispatcher, Allocator allocator, CompositeLoaderFactory compositeLoaderFactory, boolean allowChunklessPreparation, int metadataType, boolean useSessionKeys, PlayerId playerId, long timestampAdjusterInitializationTimeoutMs, boolean emsgTrackGroupEnabled, boolean forceIncreasingSegmentIndex, boolean sampleStreamFlag) {
        super(extractorFactory, playlistTracker, dataSourceFactory, mediaTransferListener, drmSessionManager, drmEventDispatcher, loadErrorHandlingPolicy, mediaSourceEventDispatcher, allocator, compositeLoaderFactory, allowChunklessPreparation, metadataType, useSessionKeys, playerId, timestampAdjusterInitializationTimeoutMs);
        this.emsgTrackGroupEnabled = emsgTrackGroupEnabled;
        this.forceIncreasingSegmentIndex = forceIncreasingSegmentIndex;
        this.sampleStreamFlag = sampleStreamFlag;
    }

    /**
     * Answers the parent's hook directly from the constructor flag.
     */
    @Override
    public boolean bitmovinShouldExposeEmsgTrackGroupInsteadOfId3ForChunklessPreparations() {
        return this.emsgTrackGroupEnabled;
    }

    @Override
    public SampleStreamWrapper buildSampleStreamWrapper(String id, int trackType, Uri[] playlistUrls, BoxData[] playlistFormats, BoxData muxedAudioFormat, List muxedCaptionFormats, Map overridingDrmInitData, long timeOffsetMs) {
        // TrackTypeUtil turns the track type into a data type. RequestTypeOverrideFactory then
        // substitutes it whenever the chunk source asks for data type 1, so generic requests from
        // this wrapper carry the track's type.
        int overriddenType = TrackTypeUtil.dataTypeForTrackType(trackType);
        // Inherited collaborators are checked with requireNonNull, so if any of them is null,
        // building the wrapper fails with NullPointerException rather than producing a chunk
        // source with missing parts.
        HlsChunkSource chunkSource = new HlsTrackSelectionSource(Objects.requireNonNull(extractorFactory), Objects.requireNonNull(playlistTracker), playlistUrls, playlistFormats, new RequestTypeOverrideFactory(overriddenType, Objects.requireNonNull(dataSourceFactory)), mediaTransferListener, Objects.requireNonNull(timestampAdjusterProvider), timestampAdjusterInitializationTimeoutMs, muxedCaptionFormats, Objects.requireNonNull(playerId), null, this.sampleStreamFlag);
        // Set on the chunk source before it is handed to the wrapper, so the flag is in place for
        // every load the wrapper starts.
        chunkSource.bitmovinForceIncreasingSegmentIndex = this.forceIncreasingSegmentIndex;
        return new HlsSampleStreamWrapper(id, trackType, sampleStreamWrapperCallback, chunkSource, overridingDrmInitData, allocator, timeOffsetMs, muxedAudioFormat, drmSessionManager, drmEventDispatcher, loadErrorHandlingPolicy, eventDispatcher, metadataType);
    }
}
