/*
 * Resumes a suspended Emitter.emit call: invokeSuspend stores the result and re-enters emit,
 * passing itself as the continuation.
 */
package unnamed;

public final class EmitContinuation2 extends Continuation2 {
    public final Emitter collector;
    public int label;
    public Object result;
    public FlowCollector state;

    public EmitContinuation2(Emitter emitter, Continuation continuation) {
        super(continuation);
        this.collector = emitter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit while keeping the lower bits of label.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
