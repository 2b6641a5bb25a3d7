/*
 * Immutable event holding an enabled flag and a long timestamp.
 */
package unnamed;

public final class TimedFlag extends FlagEvent {
    public final boolean enabled;
    public final long timestamp;

    public TimedFlag(long timestamp, boolean enabled) {
        this.timestamp = timestamp;
        this.enabled = enabled;
    }
}
