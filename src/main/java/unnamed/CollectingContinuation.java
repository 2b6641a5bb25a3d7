/*
 * Continuation for a collect call: on resume it keeps the result in value, sets the sign bit of
 * collectState, and re-enters source.collect with a null collector and itself.
 */
package unnamed;

public final class CollectingContinuation extends Continuation2 {
    public ValueCollector flow;
    public final FlowSource source;
    public Object value;
    public int collectState;

    public CollectingContinuation(FlowSource source, SuspendContinuation completion) {
        super(completion);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        this.collectState |= Integer.MIN_VALUE;
        return this.source.collect(null, this);
    }
}
