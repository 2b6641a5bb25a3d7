/*
 * Continuation state for a suspending delay call. invokeSuspend stores the resumed result, marks
 * label, and re-enters DelayOps.delay with this same object so the call can continue where it
 * stopped.
 */
package unnamed;

public final class DelayContinuation extends Continuation2 {
    public PendingTask task;
    public Object result;
    public int label;

    public DelayContinuation(SuspendContinuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the high bit flags a resumed call
        this.label |= Integer.MIN_VALUE;
        return DelayOps.delay(0L, null, this);
    }
}
