/*
 * Holds a shared instance, a companion instance and an AtomicReference that starts empty and is
 * reached through INSTANCE.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class SharedInstances {
    public static final SharedInstances INSTANCE = new SharedInstances();
    public static final SharedCompanion SECOND_INSTANCE = new SharedCompanion();
    public final AtomicReference pendingRef = new AtomicReference();
}
