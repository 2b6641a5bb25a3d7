/*
 * Serves as the resumption frame for BatchingCollector.emit. ContinuationImpl links it to the
 * caller's continuation. On resume, invokeSuspend stores the result, sets the top bit of label and
 * calls emit again with a null value and this frame as its continuation.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class EmitContinuation5 extends ContinuationImpl {
    public int label;
    public final BatchingCollector owner;
    public FlowCollector firstSource;
    public Object collector;
    public List buffer;
    public Object result;
    public FlowCollector secondSource;
    public Collection pending;
    public Iterator iterator;

    public EmitContinuation5(BatchingCollector owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.owner.emit(null, this);
    }
}
