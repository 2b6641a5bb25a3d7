/*
 * Mutable bookkeeping for one pending task: fixed dispatcher and listener, a phase starting at
 * INITIAL, and a retry count and timestamp starting at zero.
 */
package unnamed;

public final class PendingState {
    public final TaskDispatcher dispatcher;
    public final StateListener listener;
    public PendingPhase phase;
    public int retryCount;
    public long timestamp;

    public PendingState(TaskDispatcher dispatcher, StateListener listener) {
        this.dispatcher = dispatcher;
        this.listener = listener;
        this.phase = PendingPhase.INITIAL;
    }
}
