/*
 * Gives compare-and-set style updates of a GuardedState's listeners, value and waiters fields by
 * synchronizing on the owner object. Each compare method writes the update only when the field
 * still holds the expected reference, and returns whether it wrote. The two take methods read a
 * list head, replace it with the CLEARED sentinel under the same lock, and return the previous
 * head. The two WaiterNode setters assign next and thread without taking any lock.
 */
package unnamed;

/**
 * Swaps the fields of a {@link GuardedState} while holding its monitor.
 */
public final class LockingFieldUpdater extends UiHelpers {

    @Override
    public final boolean areKeysEqual(final GuardedState owner, final ListenerNode expected, final ListenerNode update) {
        synchronized (owner) {
            // The comparison is by reference, so an equal but distinct object counts as a mismatch
            // and nothing is written.
            if (owner.listeners != expected) {
                return false;
            } else {
                owner.listeners = update;
                return true;
            }
        }
    }

    @Override
    public final boolean areValuesEqual(final GuardedState owner, final Object expected, final Object update) {
        synchronized (owner) {
            if (owner.value != expected) {
                return false;
            }
            owner.value = update;
            return true;
        }
    }

    @Override
    public final boolean areNodesEqual(final GuardedState owner, final WaiterNode expected, final WaiterNode update) {
        synchronized (owner) {
            if (owner.waiters != expected) {
                return false;
            }
            owner.waiters = update;
            return true;
        }
    }

    @Override
    public final ListenerNode getNodeForKey(final GuardedState owner) {
        final ListenerNode cleared = ListenerNode.CLEARED;
        final ListenerNode node;
        synchronized (owner) {
            node = owner.listeners;
            // Once the sentinel is in place it is left alone, so later calls return CLEARED
            // itself.
            if (node != cleared) {
                owner.listeners = cleared;
            }
        }
        return node;
    }

    @Override
    public final WaiterNode getKeyFor(final GuardedState owner) {
        final var prev = WaiterNode.CLEARED;
        final WaiterNode w;
        synchronized (owner) {
            w = owner.waiters;
            if (w != prev) {
                owner.waiters = prev;
            }
        }
        return w;
    }

    @Override
    public final void swapNodes(final WaiterNode node, final WaiterNode value) {
        node.next = value;
    }

    @Override
    public final void setNodeOwner(final WaiterNode node, final Thread value) {
        node.thread = value;
    }
}
