/*
 * Continuation for a suspended emit call on a FlowEmitter: resuming stores the result, sets the
 * sign bit of label, and calls emit again with this continuation.
 */
package unnamed;

public final class EmitContinuation4 extends Continuation2 {
    public Object result;
    public int label;
    public final FlowEmitter collector;

    public EmitContinuation4(FlowEmitter collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
