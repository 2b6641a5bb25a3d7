package unnamed;

/**
 * Tracks the next retry time using increasing back-off delays.
 */
public final class BackoffTimer {
    public int retryCount;
    public long nextRetryTime;

    public final void scheduleRetry() {
        // The delay is indexed before the increment. retryCount stops at 4, so index 4 repeats
        // from then on. The time is monotonic nanoTime converted to milliseconds.
        final long delay = BackoffDelays.delaysMillis[retryCount];
        if (retryCount < 4) {
            retryCount++;
        }
        nextRetryTime = System.nanoTime() / 1_000_000L + delay;
    }
}
