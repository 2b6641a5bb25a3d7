/*
 * Carries a Throwable together with a handled flag stored as 0 or 1, which the shared field
 * updater can change atomically.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public class FailureResult {
    public final Throwable exception;
    // Looked up by name through HANDLED_UPDATER.
    private volatile int _handled$volatile;
    /**
     * newUpdater throws at class initialization if the named field is renamed or stops being a
     * volatile int.
     */
    public static final AtomicIntegerFieldUpdater HANDLED_UPDATER =
            AtomicIntegerFieldUpdater.newUpdater(FailureResult.class, "_handled$volatile");

    public FailureResult(boolean isHandled, Throwable exception) {
        this.exception = exception;
        this._handled$volatile = isHandled ? 1 : 0;
    }

    @Override
    public final String toString() {
        // Uses the runtime class's simple name, for example "FailureResult[java.io.IOException:
        // x]".
        return getClass().getSimpleName() + "[" + this.exception + ']';
    }
}
