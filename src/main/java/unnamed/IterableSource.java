/*
 * Wraps one source object as an Iterable, with kind choosing how the source is read. Kind 0
 * iterates the array in a ThunkInvoker's payload, kind 1 iterates an IterableState, and any other
 * kind treats the source as an IteratorGroup. Each call builds a new iterator.
 */
package unnamed;

import java.util.Iterator;

public final class IterableSource implements Iterable, ReadOnlyMarker {
    public final int kind;
    public final Object source;

    public IterableSource(Object source, int i) {
        this.kind = i;
        this.source = source;
    }

    @Override
    public final Iterator iterator() {
        int i = this.kind;
        Object obj = this.source;
        switch (i) {
            case 0:
                return new ArrayBackedIterator(NullChecks.wrapArray((Object[]) ((ThunkInvoker) obj).payload));
            case 1:
                IterableState state = (IterableState) obj;
                return new StateIterator(state);
            default:
                return new MultiIterator((IteratorGroup) obj);
        }
    }
}
