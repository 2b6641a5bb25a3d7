/*
 * Decides whether an HLS chunk source should update its selected track. It compares the summed
 * segment durations up to the previous chunk with the duration of the playlist's last track
 * format, and answers true only when their ratio lies between 0.99 and 1.01 inclusive.
 */
package com.bitmovin.player.core.hls;

import java.util.List;

import unnamed.CollectionUtils;
import unnamed.HlsChunk;
import unnamed.HlsMediaSegment;
import unnamed.HlsPlaylist;
import unnamed.HlsTrackFormatBase;
import unnamed.ImmutableList;
import unnamed.TrackFormat;

public abstract class TrackSelectionUtil {
    public static final boolean shouldUpdateSelectedTrack(HlsChunk previousChunk, HlsPlaylist hlsManifest, boolean isUsingIndependentTimestamps) {
        Integer num;
        HlsTrackFormatBase trackFormat;
        // Each missing input answers true: no independent timestamps, no previous chunk, a segment
        // index of -1, no playlist, no track formats, a null last track format, or an index beyond
        // the segment list.
        if (!isUsingIndependentTimestamps || previousChunk == null) {
            return true;
        }
        if (previousChunk.segmentIndex != -1) {
            num = Integer.valueOf(previousChunk.segmentIndex);
        } else {
            num = null;
        }
        if (num == null || hlsManifest == null) {
            return true;
        }
        int iIntValue = num.intValue();
        List hlsMediaSegments = hlsManifest.segments;
        ImmutableList list = hlsManifest.trackFormats;
        // Keep the current track only if the summed segment durations stay within 1% of the reference duration
        return list == null || (trackFormat = (TrackFormat) CollectionUtils.lastOrNull(list)) == null || hlsMediaSegments.size() <= iIntValue || 0.99d <= ((double) (((float) sumDurationFrom(hlsMediaSegments, iIntValue)) / trackFormat.durationUs)) && ((double) (((float) sumDurationFrom(hlsMediaSegments, iIntValue)) / trackFormat.durationUs)) <= 1.01d;
    }

    /**
     * Sums the durations of segments 0 through index inclusive; a leading gap adds 0. Durations of
     * 4 s, a gap and 6 s give 14 s, which against a 14 s track format is a ratio of 1.0, inside
     * the band, so the caller returns true.
     */
    private static final long sumDurationFrom(List segments, int index) {
        List firstSegments = CollectionUtils.take(segments, index + 1);
        long sum = 0;
        long lastDuration = 0;
        for (Object element : firstSegments) {
            HlsMediaSegment segment = (HlsMediaSegment) element;
            // Segments flagged as gaps reuse the previous duration
            long it = lastDuration;
            if (!segment.hasGap) {
                it = segment.durationUs;
            }
            lastDuration = it;
            sum += lastDuration;
        }
        return sum;
    }
}
