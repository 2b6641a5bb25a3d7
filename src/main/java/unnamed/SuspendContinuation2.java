/*
 * Continuation that stores the result it is resumed with and then re-enters its function, passing
 * itself so that the function can read state and result.
 */
package unnamed;

public final class SuspendContinuation2 extends Continuation2 {
    public final SuspendFunction function;
    public int state;
    public Object result;
    public SuspendFunction delegateSuspend;
    public SuspendCallback callback;

    public SuspendContinuation2(SuspendFunction function, Continuation2 completion) {
        super(completion);
        this.function = function;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks the state machine as being resumed
        state |= 0x80000000;
        // null goes in as the first argument, and whatever invoke returns becomes the result of
        // this resume.
        return this.function.invoke(null, this);
    }
}
