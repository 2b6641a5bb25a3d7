/*
 * Reference-counted pin on a value held in a PinnedItemRegistry. The first pin adds the entry to
 * the registry's pinnedItems and pins whatever entry parentRef holds. The last unpin removes the
 * entry and unpins that same parent, so a parent stays pinned while any pinned child needs it. pin
 * on a disposed entry reports an illegal state, while unpin on one does nothing.
 */
package unnamed;

public final class PinnedEntry
{
    public final Object value;
    public final PinnedItemRegistry cache;
    public final StateHolder parentRef;
    public int pinCount;
    public int slot;
    public PinnedEntry pinnedParent;
    public boolean disposed;

    public PinnedEntry(Object value, PinnedItemRegistry cache)
    {
        this.value = value;
        this.cache = cache;

        slot = -1;
        // parentRef starts out holding null, so an entry whose parent was never set pins nothing
        // above it.
        parentRef = LazyFactory.stateOf(null);
    }

    public final PinnedEntry pin()
    {
        if(disposed)
        {
            StateChecks.throwIllegalState("Pin should not be called on an already disposed item ");
        }
        if(pinCount == 0)
        {
            cache.pinnedItems.add(this);
            final PinnedEntry value = (PinnedEntry)parentRef.getValue();
            // The parent is captured at the first pin, so later changes to parentRef do not change
            // which parent the last unpin releases.
            pinnedParent = value != null ? value.pin() : null;
        }
        ++pinCount;
        return this;
    }

    public final void unpin()
    {
        if(disposed)
        {
            return;
        }

        // Unpinning more times than pinning reports an illegal state before the count could go
        // negative.
        if(pinCount <= 0)
        {
            StateChecks.throwIllegalState("Release should only be called once");
        }

        --pinCount;
        if(pinCount == 0)
        {
            cache.pinnedItems.remove(this);
            final PinnedEntry parent = pinnedParent;
            if(parent != null)
            {
                parent.unpin();
            }
            pinnedParent = null;
        }
    }
}
