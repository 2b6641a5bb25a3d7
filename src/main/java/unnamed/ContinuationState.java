/*
 * Saved state for resuming SuspendingTasks.execute; invokeSuspend stores the resumed result, sets
 * the top bit of label, keeps its lower bits and re-enters execute with this object.
 */
package unnamed;

public final class ContinuationState extends Continuation2 {
    public StateTracker state;
    public Function1 request;
    public Orientation config;
    public Anchor source;
    public Anchor target;
    public int label;
    public Object result;

    public ContinuationState(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return SuspendingTasks.execute(null, 0L, null, this);
    }
}
