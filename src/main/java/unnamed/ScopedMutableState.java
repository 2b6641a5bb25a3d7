/*
 * Pairs a mutable state with a coroutine context, so one object can serve both as state and as a
 * coroutine scope.
 */
package unnamed;

public final class ScopedMutableState implements MutableState, CoroutineScope2 {
    public final MutableState delegate;
    public final CoroutineContext coroutineContext;

    public ScopedMutableState(MutableState delegate, CoroutineContext coroutineContext) {
        this.delegate = delegate;
        this.coroutineContext = coroutineContext;
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.coroutineContext;
    }

    /**
     * Reads and writes pass straight to the delegate, so any other holder of that delegate sees
     * the same value.
     */
    @Override
    public final Object getValue() {
        return this.delegate.getValue();
    }

    @Override
    public final void setValue(Object obj) {
        this.delegate.setValue(obj);
    }
}
