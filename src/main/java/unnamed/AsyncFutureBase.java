/*
 * Picks, once at class load, how the volatile fields o and p get atomic updates: field updaters
 * bound by name when reflection works, otherwise a SynchronizedAtomicHelper. The chosen helper is
 * shared through atomicHelper. A reflection failure is logged at SEVERE only after the fallback is
 * in place, so class loading still completes.
 */
package unnamed;

import java.util.Set;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import java.util.logging.Level;

public abstract class AsyncFutureBase extends AsyncBase {
    public static final Logger2 log = new Logger2(1, AsyncFutureBase.class);
    public static final AtomicHelper atomicHelper;

    // Updated through field updaters that look these fields up by name.
    public volatile Set o;
    public volatile int p;

    static {
        Throwable thrownReflectionFailure;
        AtomicHelper helper;
        try {
            helper = new FieldUpdaterAtomicHelper(
                    AtomicReferenceFieldUpdater.newUpdater(AsyncFutureBase.class, Set.class, "o"),
                    AtomicIntegerFieldUpdater.newUpdater(AsyncFutureBase.class, "p"));
            thrownReflectionFailure = null;
        } catch (Throwable t) {
            // Catching Throwable rather than Exception means reflection errors also fall back
            // instead of failing class initialization.
            thrownReflectionFailure = t;
            helper = new SynchronizedAtomicHelper();
        }
        atomicHelper = helper;
        if (thrownReflectionFailure != null) {
            log.get().log(Level.SEVERE, "SafeAtomicHelper is broken!", thrownReflectionFailure);
        }
    }
}
