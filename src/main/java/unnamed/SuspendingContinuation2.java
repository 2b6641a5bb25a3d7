/*
 * Holds the suspended state of a requestPermission call on BackgroundLocationRequester, including
 * two flags. invokeSuspend stores the resumed result, sets the label's sign bit and calls
 * requestPermission again with this continuation.
 */
package unnamed;

public final class SuspendingContinuation2 extends Continuation2 {
    public boolean finished;
    public boolean started;
    public Object result;
    public int label;

    public final BackgroundLocationRequester owner;

    public SuspendingContinuation2(BackgroundLocationRequester backgroundLocationRequester, Continuation2 continuation) {
        super(continuation);
        this.owner = backgroundLocationRequester;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.requestPermission(null, false, this);
    }
}
