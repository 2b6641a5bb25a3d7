/*
 * Keeps the suspended state for LocationWorkScheduler.scheduleWork and re-enters that method with
 * the received result when resumed.
 */
package unnamed;

public final class RepositoryContinuation
extends Continuation2 {
    public TokenRequestCallback weatherHolder;
    public Object result;
    public int labelBits;
    public final LocationWorkScheduler scheduler;

    public RepositoryContinuation(LocationWorkScheduler locationWorkScheduler, Continuation2 completion) {
        super(completion);
        this.scheduler = locationWorkScheduler;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Sets the top bit of labelBits while keeping the lower bits, then passes this same
        // object, now holding the result, back to scheduleWork.
        this.labelBits = this.labelBits | Integer.MIN_VALUE;
        return this.scheduler.scheduleWork(this);
    }
}
