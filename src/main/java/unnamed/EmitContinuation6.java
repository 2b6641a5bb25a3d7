/*
 * Continuation that stores the resumed result and re-enters flow.emit with itself, passing null as
 * the value.
 */
package unnamed;

public final class EmitContinuation6 extends Continuation2 {
    public final FlowEmitter flow;
    public Object result;
    public int label;

    public EmitContinuation6(FlowEmitter flow, Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The OR keeps the low bits of label and adds the sign bit before emit receives this
        // object.
        this.label |= 0x80000000;
        return flow.emit(null, this);
    }
}
