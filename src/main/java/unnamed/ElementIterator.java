/*
 * Walks the list held by a ListHolder in index order. Removal overwrites the slot with the shared
 * ValueWriter.empty marker and flags the list modified instead of shifting later entries.
 */
package unnamed;

import java.util.Iterator;

public final class ElementIterator implements Iterator, ReadOnlyMarker
{
    public final ListHolder owner;
    public int index;
    public boolean canRemove;
    
    public ElementIterator(final ListHolder owner) {
        this.owner = owner;
        // Starts at -1 so the first next() advances to slot 0; afterwards index is the slot last
        // returned.
        this.index = -1;
    }
    
    @Override
    public final boolean hasNext() {
        return this.index + 1 < ((ArrayList3)this.owner.list).size();
    }
    
    @Override
    public final Object next() {
        if (this.hasNext()) {
            this.canRemove = true;
            return (ListElement)((ArrayList3)this.owner.list).get(++this.index);
        }
        DefaultInsetsConfig.throwNoSuchElement();
        return null;
    }
    
    @Override
    public final void remove() {
        if (this.canRemove) {
            final ArrayList3 list = (ArrayList3)this.owner.list;
            ((ListElement)list.get(this.index)).owner = null;
            final int index = this.index;
            final Object[] elements = list.elements;
            // modified is set only when the slot actually changes, not when it was already empty.
            if (elements[index] != ValueWriter.empty) {
                elements[index] = ValueWriter.empty;
                list.modified = true;
            }
            --this.index;
            // Clearing the flag makes a second remove() without an intervening next() report an
            // error.
            this.canRemove = false;
            return;
        }
        CoroutineLogger.error("You must call next() before you can remove an element");
    }
}
