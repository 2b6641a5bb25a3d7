/*
 * Converts a millisecond time into seconds relative to the clock's start time. For example, time
 * 15000 with start 5000 gives 10.0, and times before the start give negative values.
 */
package com.bitmovin.player.core.interstitials.processing;

import com.bitmovin.player.core.source.TimeConverter;
import com.bitmovin.player.core.time.PlaybackClock;

public abstract class AdTimeOffsets {
    private static final double getOffsetSeconds(PlaybackClock playbackClock, long time) {
        return TimeConverter.millisToSeconds(time - playbackClock.getStartTime());
    }

    public static final double getRelativeOffset(PlaybackClock playbackClock, long time) {
        return getOffsetSeconds(playbackClock, time);
    }
}
