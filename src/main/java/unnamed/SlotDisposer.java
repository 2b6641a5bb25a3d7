/*
 * Completion callback that acts only on success. It clears each registry entry that is neither
 * released nor retained, then either releases it right away or adds it to the registry's deferred
 * set. A false result does nothing.
 */
package unnamed;

import java.util.HashSet;
import java.util.Set;

public final class SlotDisposer implements CompletionCallback {
    public final SlotOwner lock;
    public final SlotRegistry state;

    public SlotDisposer(SlotOwner owner, SlotRegistry registry) {
        this.lock = owner;
        this.state = registry;
    }

    @Override
    public final void onComplete(boolean z) {
        if (z) {
            Object obj = this.lock;
            // The work runs under the owner's monitor, so the scan and the updates to the deferred
            // set happen as one step relative to other code holding the same lock.
            synchronized (obj) {
                SlotRegistry registry = this.state;
                // The loop iterates a list made from the entries set rather than the set itself.
                for (Object item : ResourceUtils.toList((Set) registry.entries)) {
                    SlotEntry entry = (SlotEntry) item;
                    if (!entry.isReleased() && !entry.isRetained()) {
                        entry.clear();
                        // while deferred, entries are collected instead of released right away
                        if (registry.deferred) {
                            ((HashSet) registry.deferredEntries).add(entry);
                        } else {
                            entry.release();
                        }
                    }
                }
            }
        }
    }
}
