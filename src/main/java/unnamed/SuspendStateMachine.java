/*
 * Continuation frame for a suspending call on SuspendHandler, holding saved values and a state
 * label between suspensions.
 */
package unnamed;

public final class SuspendStateMachine extends Continuation2 {
    public SuspendHandler savedHandler;
    public PendingState pendingState;
    public boolean savedFlag;
    public Object result;
    public int state;
    public final SuspendHandler owner;

    public SuspendStateMachine(SuspendHandler suspendHandler, Continuation2 continuation2) {
        super(continuation2);
        this.owner = suspendHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of state and keeps the lower bits, then hands this frame back to the
        // owner's resume with false.
        this.state |= Integer.MIN_VALUE;
        return this.owner.resume(false, this);
    }
}
