/*
 * Holds fixed event-queue limits: 500 entries per session, 5000 entries per event type overall,
 * and a maximum session start age of 14 days held as a long duration value. equals, hashCode and
 * toString cover all three limits. The duration is compared with DurationUtils.isEqual and printed
 * with formatDuration.
 */
package unnamed;

public final class EventQueueConfig {
    public final int maximumEntriesPerSession = 500;
    public final int maximumOverallEntriesPerEventType = 5000;
    public final long maximumSessionStartAge;

    public EventQueueConfig() {
        DurationCompanion companion = DurationUtils.Companion;
        this.maximumSessionStartAge = PrimitiveDescriptors.durationOf(14, DurationUnit.DAYS);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EventQueueConfig)) {
            return false;
        }
        EventQueueConfig eventQueueConfig = (EventQueueConfig) obj;
        if (this.maximumEntriesPerSession != eventQueueConfig.maximumEntriesPerSession || this.maximumOverallEntriesPerEventType != eventQueueConfig.maximumOverallEntriesPerEventType) {
            return false;
        }
        return DurationUtils.isEqual(this.maximumSessionStartAge, eventQueueConfig.maximumSessionStartAge);
    }

    @Override
    public final int hashCode() {
        // HashUtils.combine merges the two int limits, starting from the per-session limit's hash
        // times 31. The duration's Long.hashCode is then added to that result.
        int combine = HashUtils.combine(this.maximumOverallEntriesPerEventType, Integer.hashCode(this.maximumEntriesPerSession) * 31, 31);
        DurationCompanion companion = DurationUtils.Companion;
        return Long.hashCode(this.maximumSessionStartAge) + combine;
    }

    @Override
    public final String toString() {
        return "EventQueueConfig(maximumEntriesPerSession=" + this.maximumEntriesPerSession + ", maximumOverallEntriesPerEventType=" + this.maximumOverallEntriesPerEventType + ", maximumSessionStartAge=" + DurationUtils.formatDuration(this.maximumSessionStartAge) + ")";
    }
}
