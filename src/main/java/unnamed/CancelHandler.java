/*
 * Cancellation callback whose action depends on a kind tag. Kind 0 cancels a scheduled future, 1
 * passes the cause to a user-supplied function, and any other value disposes a releasable.
 * toString describes the same three cases.
 */
package unnamed;

import java.util.concurrent.ScheduledFuture;

public final class CancelHandler implements CancelCallback {
    public final int kind;
    public final Object target;

    /**
     * The target must have the type that kind selects. A mismatch only shows up as a
     * ClassCastException when onCancel or toString runs.
     */
    public CancelHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onCancel(Throwable th) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                ScheduledFuture scheduledFuture = (ScheduledFuture) target;
                // Passing false lets a run that has already started finish; only runs that have
                // not started yet are stopped.
                scheduledFuture.cancel(false);
                return;
            case 1:
                CancelFunction function = (CancelFunction) target;
                function.invoke(th);
                return;
            default:
                Releasable releasable = (Releasable) target;
                releasable.dispose();
                return;
        }
    }

    public final String toString() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                return "CancelFutureOnCancel[" + ((ScheduledFuture) target) + "]";
            case 1:
                return "CancelHandler.UserSupplied[" + ((CancelFunction) target).getClass().getSimpleName() + "@" + Checks2.hexAddress(this) + "]";
            default:
                return "DisposeOnCancel[" + (Releasable) target + "]";
        }
    }
}
