/*
 * Bundles the scheduler, callback, queues and pending ids that one session shares. It only builds
 * this state and does not act on it.
 */
package unnamed;

import java.util.LinkedHashSet;

public final class SessionCoordinator {
    public final BoundedQueue sendQueue;
    public final LinkedHashSet pendingIds = new LinkedHashSet();
    public final Function1 callback;
    public final DensityConverter logger;
    public final BoundedQueue receiveQueue;
    public final DerivedStateImpl lazyState;
    public final Scheduler owner;

    public SessionCoordinator(Scheduler scheduler, Function1 function1, DensityConverter densityConverter) {
        this.owner = scheduler;
        this.callback = function1;
        this.logger = densityConverter;
        // Both queues get Integer.MAX_VALUE as their capacity, so no practical bound applies.
        int capacity = Integer.MAX_VALUE;
        this.sendQueue = new BoundedQueue(Integer.MAX_VALUE);
        this.receiveQueue = new BoundedQueue(capacity);
        // Created last, after every other field is assigned, because the initializer is handed
        // this object.
        this.lazyState = LazyFactory.create(new SessionStateInitializer(this, 7));
    }
}
