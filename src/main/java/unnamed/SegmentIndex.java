/*
 * Declares lookups that translate between segment numbers, times and durations and return a
 * SegmentUri for a given time; implementations hold all of the arithmetic.
 */
package unnamed;

public interface SegmentIndex {
    long getAvailableSegmentCount(long startTime, long durationMs);

    long getDurationUs(long sampleTimeUs, long startTime);

    long getFirstAvailableSegmentNum(long startTime, long durationMs);

    long getFirstSegmentNum();

    long getNextSegmentAvailableTimeUs(long mediaStartDurationMs, long startTime);

    long getSegmentCount(long durationMs);

    long getSegmentNum(long timeUs, long durationMs);

    SegmentUri getSegmentUrl(long sampleTimeUs);

    long getTimeUs(long mediaStartDurationMs);

    boolean isExplicit();
}
