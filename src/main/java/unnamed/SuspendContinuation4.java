/*
 * Continuation that holds a result, a label and values for the outer callback's run. invokeSuspend
 * stores the resumed result, sets the label's sign bit and re-enters run with nulls for the other
 * arguments and this object.
 */
package unnamed;

public final class SuspendContinuation4 extends Continuation2 {
    public Object result;
    public int label;
    public SuspendCallback callback;
    public MutexState mutex;
    public ClockSource clock;
    public Object item;
    public RepositoryQueueRead queueRead;
    public RepositoryUpdateChannel updateChannel;
    public int index;
    public final SuspendCallback outer;

    public SuspendContinuation4(SuspendCallback suspendCallback, Continuation2 continuation) {
        super(continuation);
        this.outer = suspendCallback;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.outer.run(null, null, null, null, null, this);
    }
}
