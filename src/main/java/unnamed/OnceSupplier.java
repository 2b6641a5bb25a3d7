package unnamed;

/**
 * A {@link Supplier} that forwards to its current delegate. While the delegate is still
 * {@link #UNSET}, added waiters are chained onto the pending ones instead of being called.
 */
public final class OnceSupplier implements Supplier {
    /**
     * Volatile, so the unlocked fast path in addWaiter sees a value that another thread set.
     */
    public volatile Supplier value;

    public static final SupplierFactory INITIAL_FACTORY = new SupplierFactory(13);

    @Override
    public final Object get() {
        return value.get();
    }

    public WaiterNode2 waiters;

    public static final UnsetMarker UNSET = new UnsetMarker(5);

    public OnceSupplier(SupplierFactory head, Supplier later) {
        waiters = head;
        this.value = later;
    }

    /**
     * The value is read again under the lock because it may change after the first read. While it
     * is still UNSET, the waiter is only chained and not registered; otherwise it is registered
     * outside the lock.
     */
    public final void addWaiter(WaiterNode2 waiter) {
        Supplier localValue = value;
        // fast path
        if (localValue != UNSET) {
            waiter.register(localValue);
            return;
        }
        Supplier result;
        synchronized (this) {
            localValue = value;
            if (localValue != UNSET) {
                result = localValue;
            } else {
                waiters = new WaiterChain(26, waiters, waiter);
                result = null;
            }
        }
        if (result != null) {
            waiter.register(localValue);
        }
    }

}
