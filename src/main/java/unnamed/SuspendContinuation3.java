package unnamed;

/**
 * result holds the value passed on resume; label tracks where the suspended call continues.
 */
public final class SuspendContinuation3 extends Continuation2 {
    public ValueWrapper3 source;
    public Object result;
    public int label;

    public SuspendContinuation3(ContinuationRef completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the high bit to mark the call as resumed.
        this.label |= 0x80000000;
        // Passes this continuation back in, so the resumed call can read result and the marked
        // label.
        return SuspendCalls.continueCall(null, null, this);
    }
}
