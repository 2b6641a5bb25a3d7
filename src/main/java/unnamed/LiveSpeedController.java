/*
 * Holds the live-offset settings and derives the effective target offset from them, resetting the
 * adjustment tracking fields whenever that target changes. Within this class, changing
 * liveTargetOffset, minTargetOffset, maxTargetOffset or fallbackOffset does not affect
 * currentTargetOffset or targetOffsetUs until updateTargetLiveOffset runs.
 */
package unnamed;

import androidx.media3.common.C;

/**
 * Tracks a target live offset. Every field starting at C.TIME_UNSET counts as unset until
 * assigned, and the code tests against that value. Speed bounds default to 0.97 and 1.03 around
 * 1.0.
 */
public final class LiveSpeedController {
    public final long minLiveOffsetUs;
    public final long maxLiveOffsetUs;
    public long liveTargetOffset;
    public long maxTargetOffset;
    public long minTargetOffset;
    public long fallbackOffset;
    public float minPlaybackSpeed;
    public float maxPlaybackSpeed;
    public float currentSpeed;
    public long lastTargetUpdateUs;
    public long currentTargetOffset;
    public long targetOffsetUs;
    public long offsetCorrectionUs;
    public long lastAdjustUs;

    public LiveSpeedController(long minLiveOffsetUs, long maxLiveOffsetUs) {
        this.minLiveOffsetUs = minLiveOffsetUs;
        this.maxLiveOffsetUs = maxLiveOffsetUs;
        this.liveTargetOffset = C.TIME_UNSET;
        this.maxTargetOffset = C.TIME_UNSET;
        this.minTargetOffset = C.TIME_UNSET;
        this.fallbackOffset = C.TIME_UNSET;
        this.minPlaybackSpeed = 0.97f;
        this.maxPlaybackSpeed = 1.03f;
        this.currentSpeed = 1.0f;
        this.lastTargetUpdateUs = C.TIME_UNSET;
        this.currentTargetOffset = C.TIME_UNSET;
        this.targetOffsetUs = C.TIME_UNSET;
        this.offsetCorrectionUs = C.TIME_UNSET;
        this.lastAdjustUs = C.TIME_UNSET;
    }

    public final void updateTargetLiveOffset() {
        long liveTarget = this.liveTargetOffset;
        long target;
        // With no live target, the result is unset. A set maxTargetOffset is used as it is. Only
        // when maxTargetOffset is unset is the live target raised to minTargetOffset and capped at
        // fallbackOffset.
        if (liveTarget != C.TIME_UNSET) {
            target = this.maxTargetOffset;
            if (target == C.TIME_UNSET) {
                long minTarget = this.minTargetOffset;
                if (minTarget != C.TIME_UNSET && liveTarget < minTarget) {
                    liveTarget = minTarget;
                }
                target = this.fallbackOffset;
                // Example: a live target of 5000 with min 8000 and fallback 12000 gives 8000, and
                // a live target of 20000 with the same bounds gives 12000.
                if (target == C.TIME_UNSET || liveTarget <= target) {
                    target = liveTarget;
                }
            }
        } else {
            target = C.TIME_UNSET;
        }
        // An unchanged target returns early, so the correction and timing fields keep their
        // values; any change clears them back to unset.
        if (this.currentTargetOffset == target) {
            return;
        }
        this.currentTargetOffset = target;
        this.targetOffsetUs = target;
        this.offsetCorrectionUs = C.TIME_UNSET;
        this.lastAdjustUs = C.TIME_UNSET;
        this.lastTargetUpdateUs = C.TIME_UNSET;
    }
}
