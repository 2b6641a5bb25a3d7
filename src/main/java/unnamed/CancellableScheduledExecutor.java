/*
 * Wraps a ScheduledExecutorService so that each scheduling call gives the delegate a wrapper task.
 * Each call returns a CancellableScheduledFuture that pairs that wrapper with the delegate's own
 * future. Other executor methods are forwarded through ForwardingExecutorService, which is built
 * on the same delegate.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class CancellableScheduledExecutor extends ForwardingExecutorService implements ScheduledExecutorService {
    /**
     * The same instance handed to the superclass, kept here with its scheduling type for the
     * schedule methods.
     */
    public final ScheduledExecutorService delegate2;

    public CancellableScheduledExecutor(ScheduledExecutorService scheduledExecutorService) {
        super(scheduledExecutorService);
        this.delegate2 = scheduledExecutorService;
    }

    @Override
    public final ScheduledFuture schedule(Runnable runnable, long delay, TimeUnit timeUnit) {
        // The Runnable is adapted to a Callable that returns null, so one-shot runnables and
        // callables share the ScheduledTask wrapper.
        ScheduledTask scheduledTask = new ScheduledTask(Executors.callable(runnable, null));
        return new CancellableScheduledFuture(scheduledTask, this.delegate2.schedule(scheduledTask, delay, timeUnit));
    }

    @Override
    public final ScheduledFuture scheduleAtFixedRate(Runnable runnable, long initialDelay, long period, TimeUnit timeUnit) {
        // Periodic tasks are wrapped in RunnableAdapter instead of ScheduledTask. The delegate
        // runs the wrapper, never the caller's runnable directly.
        RunnableAdapter runnableAdapter = new RunnableAdapter(runnable);
        return new CancellableScheduledFuture(runnableAdapter, this.delegate2.scheduleAtFixedRate(runnableAdapter, initialDelay, period, timeUnit));
    }

    @Override
    public final ScheduledFuture scheduleWithFixedDelay(Runnable runnable, long initialDelay, long delay, TimeUnit timeUnit) {
        RunnableAdapter runnableAdapter = new RunnableAdapter(runnable);
        return new CancellableScheduledFuture(runnableAdapter, this.delegate2.scheduleWithFixedDelay(runnableAdapter, initialDelay, delay, timeUnit));
    }

    @Override
    public final ScheduledFuture schedule(Callable callable, long delay, TimeUnit timeUnit) {
        ScheduledTask scheduledTask = new ScheduledTask(callable);
        return new CancellableScheduledFuture(scheduledTask, this.delegate2.schedule(scheduledTask, delay, timeUnit));
    }
}
