/*
 * Adapts a plain ListenableFuture to the ChainableFuture type by forwarding every Future method,
 * listener registration and toString to the wrapped instance. It keeps no state of its own, so
 * cancellation, completion and results are exactly those of the delegate.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class ListenableFutureDelegate extends ChainableFuture {
    public final ListenableFuture delegate;

    public ListenableFutureDelegate(ListenableFuture listenableFuture) {
        // A null argument fails here with NullPointerException at construction rather than on
        // first use.
        listenableFuture.getClass();
        this.delegate = listenableFuture;
    }

    @Override
    public final void addListener(Runnable runnable, Executor executor) {
        this.delegate.addListener(runnable, executor);
    }

    @Override
    public final boolean cancel(boolean mayInterruptIfRunning) {
        return this.delegate.cancel(mayInterruptIfRunning);
    }

    @Override
    public final Object get() throws InterruptedException, ExecutionException {
        return this.delegate.get();
    }

    @Override
    public final Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return this.delegate.get(timeout, unit);
    }

    @Override
    public final boolean isCancelled() {
        return this.delegate.isCancelled();
    }

    @Override
    public final boolean isDone() {
        return this.delegate.isDone();
    }

    @Override
    public final String toString() {
        // toString is forwarded as well, so the wrapper prints exactly as the delegate does.
        return this.delegate.toString();
    }
}
