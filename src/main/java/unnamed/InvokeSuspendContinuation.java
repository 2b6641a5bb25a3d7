/*
 * Resumption record for SuspendingDensity.runSuspending: invokeSuspend stores the resumed value,
 * sets label's top bit, then re-enters runSuspending with this same object.
 */
package unnamed;

public final class InvokeSuspendContinuation extends Continuation2 {
    public Object result;
    public int label;
    public final SuspendingDensity owner;

    public InvokeSuspendContinuation(SuspendingDensity popupLayout, Continuation2 continuation2) {
        super(continuation2);
        this.owner = popupLayout;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.runSuspending(this);
    }
}
