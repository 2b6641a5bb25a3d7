/*
 * Saved state for a suspended emit call on FlowCollector3: invokeSuspend stores the value it
 * resumes with and calls emit again, passing itself as the continuation.
 */
package unnamed;

/* Continuation for FlowCollector3's emit: stores the result and re-enters emit. */
public final class EmitContinuation8 extends Continuation2 {

    public Object result;
    public int label;
    public CollectorHandle buffer;
    public final FlowCollector3 collector;

    public EmitContinuation8(FlowCollector3 collector, ContinuationHandle continuation) {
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
