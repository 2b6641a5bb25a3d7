/*
 * Holds the suspended state of a flow emitter's emit call, saved locals, last result and a label.
 * Resuming stores the result, sets the label's sign bit and re-enters emit with this continuation.
 */
package unnamed;

import java.util.List;

public final class EmitContinuation extends Continuation2 {
    public FlowEmitter L$0;
    public PendingItem L$1;
    public List L$2;

    public Object result;
    public int label;

    public final FlowEmitter emitter;

    public EmitContinuation(FlowEmitter emitter, Continuation continuation) {
        super(continuation);
        this.emitter = emitter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.emitter.emit(null, this);
    }
}
