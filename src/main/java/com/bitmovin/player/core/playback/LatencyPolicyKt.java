/*
 * Decides whether a live source's target latency applies. This holds only when playback is Initial
 * or Paused, the playhead mode is not publicly visible, and the source's live config sets a target
 * latency.
 */
package com.bitmovin.player.core.playback;

import com.bitmovin.player.core.state.PlaybackState;
import com.bitmovin.player.core.state.PlayheadMode;
import com.bitmovin.player.core.state.Visibility;

public abstract class LatencyPolicyKt {
    /**
     * Any mode other than PlayheadMode.PublicVisibility leaves visibility null and gives false;
     * only a PublicVisibility whose visibility is Public gives true.
     */
    private static final boolean isPublicPlayhead(PlayheadMode playheadMode) {
        PlayheadMode.PublicVisibility publicVisibility;
        boolean isPublicPlayhead = playheadMode instanceof PlayheadMode.PublicVisibility;
        Visibility visibility = null;
        if (!isPublicPlayhead) {
            publicVisibility = null;
        } else {
            publicVisibility = (PlayheadMode.PublicVisibility)playheadMode;
        }
        if (publicVisibility != null) {
            visibility = publicVisibility.getVisibility();
        }
        return visibility == Visibility.Public;
    }

    private static final boolean isStartState(PlaybackState playbackState) {
        switch (playbackState) {
            case Initial:
            case Paused:
                return true;
            default:
                return false;
        }
    }

    private static final boolean isTargetLatencyEnabled(Source source, PlaybackState playbackState, PlayheadMode playheadMode) {
        // For example, Paused with a non-public playhead and a set target latency gives true,
        // while Initial with a null target latency gives false.
        return LatencyPolicyKt.isStartState(playbackState)
                && !LatencyPolicyKt.isPublicPlayhead(playheadMode)
                && source.getLiveConfig().getTargetLatency() != null;
    }

    public static final boolean isLatencyPolicyApplied(Source source, PlaybackState playbackState, PlayheadMode playheadMode) {
        return LatencyPolicyKt.isTargetLatencyEnabled(source, playbackState, playheadMode);
    }
}
