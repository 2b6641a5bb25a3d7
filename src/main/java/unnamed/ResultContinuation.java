/*
 * Resumption object for owner.requestManifest: invokeSuspend stores the result, sets the top bit
 * of label, then calls requestManifest again with null and itself.
 */
package unnamed;

public final class ResultContinuation extends Continuation2 {
    public Object result;
    public int label;
    public final AdRequestService owner;

    public ResultContinuation(AdRequestService owner, Continuation2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.requestManifest(null, this);
    }
}
