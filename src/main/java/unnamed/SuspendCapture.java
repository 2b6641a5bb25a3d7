/*
 * Continuation for FetchSession.resume. invokeSuspend stores the result, sets the top bit of
 * resumeState, and calls resume again with this object, so that call can pick up from the saved
 * state.
 */
package unnamed;

public final class SuspendCapture extends Continuation2 {
    public int resumeState;
    public Object result;
    public final FetchSession this$0;

    public SuspendCapture(FetchSession this$0, Continuation2 completion) {
        super(completion);
        this.this$0 = this$0;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.resumeState |= Integer.MIN_VALUE;
        Continuation2 continuation2 = null;
        return this.this$0.resume(continuation2, this);
    }
}
