/*
 * Holds the suspend state of owner.fetch, plus a call state. invokeSuspend stores the resumed
 * value, sets the sign bit of label and re-enters fetch.
 */
package unnamed;

public final class SuspendCallContinuation extends Continuation2 {
    public final ApiClient owner;
    public int label;
    public Object result;
    public CallState callState;

    public SuspendCallContinuation(ApiClient apiServices, Continuation2 context) {
        super(context);
        this.owner = apiServices;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetch(this);
    }
}
