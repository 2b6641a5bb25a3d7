/*
 * Wraps a coroutine context as a scope usable in try-with-resources. Closing it cancels the job in
 * that context through UiHelpers.cancelJob, passing a null cause.
 */
package unnamed;

public final class CancellableScope implements AutoCloseable, CoroutineScope {
    public final CoroutineContext coroutineContext;

    public CancellableScope(CoroutineContext coroutineContext) {
        coroutineContext.getClass();
        this.coroutineContext = coroutineContext;
    }

    @Override
    public final void close() {
        UiHelpers.cancelJob(this.coroutineContext, null);
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.coroutineContext;
    }
}
