package unnamed;

/**
 * Tracks a target live offset. Every field starting at -9223372036854775807L counts as unset until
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
        this.liveTargetOffset = -9223372036854775807L;
        this.maxTargetOffset = -9223372036854775807L;
        this.minTargetOffset = -9223372036854775807L;
        this.fallbackOffset = -9223372036854775807L;
        this.minPlaybackSpeed = 0.97f;
        this.maxPlaybackSpeed = 1.03f;
        this.currentSpeed = 1.0f;
        this.lastTargetUpdateUs = -9223372036854775807L;
        this.currentTargetOffset = -9223372036854775807L;
        this.targetOffsetUs = -9223372036854775807L;
        this.offsetCorrectionUs = -9223372036854775807L;
        this.lastAdjustUs = -9223372036854775807L;
    }

    /**
     * Result: unset if liveTargetOffset is unset; otherwise maxTargetOffset when it is set;
     * otherwise liveTargetOffset raised to minTargetOffset, then capped at fallbackOffset.
     * Example: live 2000, min 3000 and fallback 2500 give 2500.
     */
    public final void updateTargetLiveOffset() {
        long liveTarget = this.liveTargetOffset;
        long target;
        if (liveTarget != -9223372036854775807L) {
            target = this.maxTargetOffset;
            if (target == -9223372036854775807L) {
                long minTarget = this.minTargetOffset;
                if (minTarget != -9223372036854775807L && liveTarget < minTarget) {
                    liveTarget = minTarget;
                }
                target = this.fallbackOffset;
                if (target == -9223372036854775807L || liveTarget <= target) {
                    target = liveTarget;
                }
            }
        } else {
            target = -9223372036854775807L;
        }
        // An unchanged target resets nothing. A new target clears the correction and timing
        // fields, so adjustment starts over from it.
        if (this.currentTargetOffset == target) {
            return;
        }
        this.currentTargetOffset = target;
        this.targetOffsetUs = target;
        this.offsetCorrectionUs = -9223372036854775807L;
        this.lastAdjustUs = -9223372036854775807L;
        this.lastTargetUpdateUs = -9223372036854775807L;
    }
}
