/*
 * Holds the suspended state of a collect call on CallbackFlowProducer. invokeSuspend stores the
 * resumed result, sets the label's sign bit and calls collect again with this continuation.
 */
package unnamed;

public final class FlowCollectionContinuation extends Continuation2 {
    public SubscriberChannel collector;
    public Object result;
    public int label;
    public final CallbackFlowProducer owner;

    public FlowCollectionContinuation(CallbackFlowProducer callbackFlowProducer, Continuation2 continuation) {
        super(continuation);
        this.owner = callbackFlowProducer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
