/*
 * Extends FailureResult with an int resumed flag that the static RESUMED_UPDATER can change
 * atomically.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class ResumableSignal extends FailureResult {
    private volatile int _resumed$volatile;
    /**
     * The updater looks the field up by name when the class loads, so renaming _resumed$volatile
     * breaks initialization.
     */
    public static final AtomicIntegerFieldUpdater RESUMED_UPDATER = AtomicIntegerFieldUpdater.newUpdater(ResumableSignal.class, "_resumed$volatile");

    public ResumableSignal(boolean handled, Throwable cause) {
        super(handled, cause);
    }
}
