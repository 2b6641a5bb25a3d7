package unnamed;

import java.util.Iterator;

public final class MultiSourceIterable implements ItemSequence {

    public final Object source;
    public final int kind;

    public MultiSourceIterable(Object obj, int i) {
        this.kind = i;
        this.source = obj;
    }

    @Override
    public final Iterator iterator() {
        int kind = this.kind;
        Object source = this.source;
        // Kind 0 means an array, 1 an Iterable, 2 an Iterator returned as is (so it can be walked
        // only once), and anything else a String. A mismatched source fails the cast.
        switch (kind) {
            case 0:
                return NullChecks.arrayIterator((Object[]) source);
            case 1:
                return ((Iterable) source).iterator();
            case 2:
                return (Iterator) source;
            default:
                return new StringIterator((String) source);
        }
    }
}
