/*
 * Resumption frame for ForwardingCollector.emit: invokeSuspend saves the result, sets the top bit
 * of label and re-enters emit with a null value and itself as the continuation.
 */
package unnamed;

public final class FlowEmitContinuation extends ContinuationImpl {
    public int label;
    public final ForwardingCollector owner;
    public Object result;

    public FlowEmitContinuation(ForwardingCollector owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        ForwardingCollector owner = this.owner;
        return owner.emit(null, this);
    }
}
