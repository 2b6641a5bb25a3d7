/*
 * Continuation for SuspendOwner.process. invokeSuspend stores the result, sets the top bit of
 * resumeState, and re-enters process with itself. The label field is never touched here.
 */
package unnamed;

public final class SuspendContinuation extends Continuation2 {
    public int resumeState;
    public Object result;
    public final SuspendOwner this$0;
    public String label;

    public SuspendContinuation(SuspendOwner this$0, Continuation2 completion) {
        super(completion);
        this.this$0 = this$0;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.resumeState |= Integer.MIN_VALUE;
        Continuation2 continuation2 = null;
        return this.this$0.process(continuation2, this);
    }
}
