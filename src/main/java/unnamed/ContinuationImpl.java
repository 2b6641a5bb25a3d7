/*
 * Suspension state for a resumable call to EmittingCollector.emit, holding the last result and a
 * label.
 */
package unnamed;

public final class ContinuationImpl extends Continuation2 {
    public Object result;
    public int label;
    public final EmittingCollector collector;

    public ContinuationImpl(EmittingCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label while keeping its low bits, then re-enters emit with this
        // same object.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
