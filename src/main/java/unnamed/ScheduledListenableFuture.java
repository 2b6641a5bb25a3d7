/*
 * A future that joins a FutureDelegate with a ScheduledFuture. Completion, results, listeners and
 * cancellation state come from the delegate. Delay and ordering come from the scheduled task.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Delayed;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class ScheduledListenableFuture extends AbstractFuture implements ScheduledFuture, ListenableFuture, Future {
    public final FutureDelegate delegate;
    public final ScheduledFuture scheduledDelegate;

    public ScheduledListenableFuture(FutureDelegate delegate, ScheduledFuture scheduledDelegate) {
        super(28);
        this.delegate = delegate;
        this.scheduledDelegate = scheduledDelegate;
    }

    @Override
    public final boolean cancel(boolean mayInterruptIfRunning) {
        boolean b = this.delegate.cancel(mayInterruptIfRunning);
        if (b) {
            this.scheduledDelegate.cancel(mayInterruptIfRunning);
        }
        return b;
    }

    @Override
    public final int compareTo(Object other) {
        // The argument must be a Delayed, or the cast throws ClassCastException.
        return this.scheduledDelegate.compareTo((Delayed) other);
    }

    @Override
    public final void addListener(Runnable listener, Executor executor) {
        this.delegate.addListener(listener, executor);
    }

    @Override
    public final Object get() {
        return this.delegate.get();
    }

    @Override
    public final long getDelay(TimeUnit unit) {
        return this.scheduledDelegate.getDelay(unit);
    }

    @Override
    public final boolean isCancelled() {
        // Cancellation is read from the delegate's state object rather than from the scheduled
        // task.
        return this.delegate.state instanceof CancelledState;
    }

    @Override
    public final boolean isDone() {
        return this.delegate.isDone();
    }

    @Override
    public final Object get(long timeout, TimeUnit unit) throws TimeoutException {
        // Waiting with a timeout goes to the delegate, which throws TimeoutException if no result
        // arrives in time.
        return this.delegate.get(timeout, unit);
    }
}
