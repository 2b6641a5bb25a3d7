/*
 * Pairs a SlotDelegate with an atomic pending slot that starts out empty (null).
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class SessionSlot {
    public final SlotDelegate delegate;
    public final AtomicReference pending;

    public SessionSlot(SlotDelegate delegate) {
        this.delegate = delegate;
        this.pending = new AtomicReference(null);
    }
}
