/*
 * Suspension frame for StateCollector.collectState: it stores the resumed result and passes itself
 * back into that method to continue.
 */
package unnamed;

public final class ContinuationImpl2 extends Continuation2 {
    public CollectRequest stateMachine;
    public CollectProgress flowState;
    public Object result;
    public int label;
    public final StateCollector outer;

    public ContinuationImpl2(StateCollector outer, Continuation2 completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks the frame before re-entry, while OR keeps the lower label
        // bits intact.
        this.label |= Integer.MIN_VALUE;
        return StateCollector.collectState(this.outer, null, this);
    }
}
