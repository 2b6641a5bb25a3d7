/*
 * Iterates either over a slice of an object array or over one element, depending on the mode fixed
 * by whichever constructor ran. Both next and previous move the inherited index cursor and check
 * the inherited hasNext or hasPrevious first. When that check fails, they call
 * IteratorErrors.noSuchElement instead of reading.
 */
package unnamed;

public final class ArrayIterator extends IndexedIterator {
    /**
     * 0 means elements holds an Object[]; 1 means elements is the single item itself.
     */
    public final int mode;
    public final Object elements;

    public ArrayIterator(Object[] array, int index, int last) {
        super(index, last, 1);
        mode = 0;
        this.elements = array;
    }

    @Override // java.util.Iterator
    public final Object next() {
        int mode = this.mode;
        Object item = null;
        Object obj = this.elements;
        switch (mode) {
            case 0:
                if (hasNext()) {
                    // Post-increment reads the current slot, then moves the cursor past it.
                    item = ((Object[]) obj)[index++];
                } else {
                    IteratorErrors.noSuchElement();
                }
                return item;
            default:
                // Single-element mode: the stored element is returned itself
                if (hasNext()) {
                    index++;
                    // In this mode the cursor only counts the position; the returned value never
                    // changes.
                    item = obj;
                } else {
                    IteratorErrors.noSuchElement();
                }
                return item;
        }
    }

    @Override // java.util.ListIterator
    public final Object previous() {
        int mode = this.mode;
        Object item = null;
        Object obj = this.elements;
        switch (mode) {
            case 0:
                if (hasPrevious()) {
                    // Pre-decrement mirrors next, so a next followed by a previous returns the
                    // same element.
                    item = ((Object[]) obj)[--index];
                } else {
                    IteratorErrors.noSuchElement();
                }
                return item;
            default:
                if (hasPrevious()) {
                    index--;
                    item = obj;
                } else {
                    IteratorErrors.noSuchElement();
                }
                return item;
        }
    }

    public ArrayIterator(Object element, int index) {
        super(index, 1, 1);
        mode = 1;
        this.elements = element;
    }
}
