/*
 * HLS chunk source whose track-switch decision can be narrowed. With the flag off, it allows
 * updating the selected track for every chunk. With the flag on, it defers to TrackSelectionUtil,
 * which checks segment durations against the playlist's last track format.
 */
package com.bitmovin.player.core.hls;

import android.net.Uri;

import java.util.List;

import unnamed.BoxData;
import unnamed.EventDispatcher;
import unnamed.ExtractorsFactory;
import unnamed.HlsChunk;
import unnamed.HlsChunkSource;
import unnamed.HlsPlaylist;
import unnamed.MediaTransferListener;
import unnamed.PlayerId;
import unnamed.PlaylistTracker;
import unnamed.TimestampAdjusterProvider;

public final class HlsTrackSelectionSource extends HlsChunkSource {
    /**
     * Set from the sampleStreamFlag of HlsMediaPeriodFactory.
     */
    private final boolean trackSelectionEnabled;

    public HlsTrackSelectionSource(ExtractorsFactory extractorFactory, PlaylistTracker playlistTracker, Uri[] playlistUrls, BoxData[] playlistFormats, RequestTypeOverrideFactory dataSourceFactory, MediaTransferListener mediaTransferListener, TimestampAdjusterProvider timestampAdjusterProvider, long timestampAdjusterInitializationTimeoutMs, List muxedCaptionFormats, PlayerId playerId, EventDispatcher eventDispatcher, boolean trackSelectionEnabled) {
        super(extractorFactory, playlistTracker, playlistUrls, playlistFormats, dataSourceFactory, mediaTransferListener, timestampAdjusterProvider, timestampAdjusterInitializationTimeoutMs, muxedCaptionFormats, playerId);
        this.trackSelectionEnabled = trackSelectionEnabled;
    }

    @Override
    public boolean bitmovinShouldUpdateSelectedTrack(HlsChunk previousChunk, HlsPlaylist hlsManifest, boolean isUsingIndependentTimestamps) {
        // With the flag off, the answer is true for every chunk, whatever the previous chunk or
        // playlist.
        if (!this.trackSelectionEnabled) {
            return true;
        }
        return TrackSelectionUtil.shouldUpdateSelectedTrack(previousChunk, hlsManifest, isUsingIndependentTimestamps);
    }
}
