/*
 * Keeps the suspended state of an emit call and resumes it by calling the collector's emit again
 * with itself.
 */
package unnamed;

public final class EmitContinuation7 extends Continuation2 {

    public Object result;

    public int label;

    public FlowCollector pendingFlow;

    public final FlowCollector3 collector;


    public EmitContinuation7(FlowCollector3 flowCollector, Continuation coroutine) {
        super(coroutine);
        this.collector = flowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label and keeps the low bits, so emit can tell this resumed call
        // from a fresh one.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
