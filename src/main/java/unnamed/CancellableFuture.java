/*
 * CompletableFuture tied to a CancellableTask. cancel also cancels the task, but only when
 * interruption is allowed, and then always defers to the normal future cancellation.
 */
package unnamed;

import java.util.concurrent.CompletableFuture;

public final class CancellableFuture extends CompletableFuture {
    public final CancellableTask task;

    public CancellableFuture(CancellableTask task) {
        this.task = task;
    }

    @Override
    public final boolean cancel(boolean mayInterruptIfRunning) {
        if (mayInterruptIfRunning) {
            this.task.cancel();
        }
        return super.cancel(mayInterruptIfRunning);
    }
}
