/*
 * Continuation frame for SuspendBody. On resume it saves the result, flags stateBits and re-enters
 * the body with itself as the frame.
 */
package unnamed;

public final class SuspendBodyContinuation extends Continuation2 {
    public SuspendBody pendingBody;
    public Object result;
    public int stateBits;
    public final SuspendBody body;

    public SuspendBodyContinuation(SuspendBody suspendBody, Continuation2 continuation2) {
        super(continuation2);
        this.body = suspendBody;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets only the sign bit (Integer.MIN_VALUE) and leaves the other bits of stateBits
        // unchanged.
        this.stateBits |= Integer.MIN_VALUE;
        return this.body.execute(this);
    }
}
