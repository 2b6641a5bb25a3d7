/*
 * Lets any ExecutorService be used where a ListenableExecutorService is expected. Every shown
 * override forwards to one delegate that is fixed at construction, so shutdown and termination
 * state always come from the wrapped service.
 */
package unnamed;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * A thin wrapper around an {@link ExecutorService}.
 * All overridden methods merely invoke the equivalent
 * method on the backing {@link ExecutorService}.
 */
public class ExecutorServiceDecorator extends ListenableExecutorService {
    public final ExecutorService delegate;

    public ExecutorServiceDecorator(ExecutorService delegate) {
        // A null delegate fails here, so the forwarding methods can call it without a check.
        Objects.requireNonNull(delegate);
        this.delegate = delegate;
    }

    @Override
    public final boolean awaitTermination(long timeout, TimeUnit unit)
            throws InterruptedException {
        return delegate.awaitTermination(timeout, unit);
    }

    @Override
    public final void execute(Runnable command) {
        delegate.execute(command);
    }

    @Override
    public final boolean isShutdown() {
        return delegate.isShutdown();
    }

    @Override
    public final boolean isTerminated() {
        return delegate.isTerminated();
    }

    @Override
    public final void shutdown() {
        delegate.shutdown();
    }

    @Override
    public final List shutdownNow() {
        return delegate.shutdownNow();
    }

    @Override
    public final String toString() {
        // The delegate's own text follows the base representation in brackets, for example
        // "<base>[<delegate>]".
        return super.toString() + "[" + delegate + "]";
    }
}
