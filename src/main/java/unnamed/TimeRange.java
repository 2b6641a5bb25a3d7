/*
 * Immutable record of a start and an end in microseconds, a live flag, and the Track2 it belongs
 * to.
 */
package unnamed;

public final class TimeRange {
    public final long startUs;

    public final long endUs;

    public final boolean isLive;

    public final Track2 track;

    public TimeRange(long startUs, long endUs, boolean isLive, Track2 track) {
        this.startUs = startUs;
        this.endUs = endUs;
        this.isLive = isLive;
        this.track = track;
    }
}
