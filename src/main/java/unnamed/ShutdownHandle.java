/*
 * Wraps an AppContext so that release is passed on to that context's delegate.
 */
package unnamed;

public final class ShutdownHandle {
    public final AppContext target;

    public ShutdownHandle(AppContext appContext) {
        this.target = appContext;
    }

    public final void release() {
        this.target.delegate.release();
    }
}
