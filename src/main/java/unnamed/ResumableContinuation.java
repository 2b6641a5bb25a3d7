/*
 * Continuation for AuthService.process. invokeSuspend keeps the delivered result, sets the sign
 * bit of label while keeping its lower bits, and re-enters process with itself.
 */
package unnamed;

public final class ResumableContinuation extends Continuation2 {
    public PendingRequest context;
    public int label;
    public Object result;
    public final AuthService this$0;

    public ResumableContinuation(AuthService authService, Continuation2 continuation2) {
        super(continuation2);
        this.this$0 = authService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.process(this);
    }
}
