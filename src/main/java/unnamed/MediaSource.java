/*
 * Media source contract: readiness, seeking to a position, and total duration.
 */
package unnamed;

public interface MediaSource {
    boolean isReady();

    ClockSample seek(long position);

    long getDuration();
}
