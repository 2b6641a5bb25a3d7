/*
 * Holds the resumption state of a suspended runSync call on a SyncCoordinator, and passes itself
 * back to runSync when resumed.
 */
package unnamed;

public final class ContinuationState2 extends Continuation2 {
    public Object result;
    public int label;
    public final SyncCoordinator coordinator;

    public ContinuationState2(SyncCoordinator syncCoordinator, Continuation2 continuation) {
        super(continuation);
        this.coordinator = syncCoordinator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label while keeping its lower bits, then stores nothing else before
        // re-entering runSync.
        this.label |= Integer.MIN_VALUE;
        return this.coordinator.runSync(this);
    }
}
