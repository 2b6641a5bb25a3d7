/*
 * Iterates over three kinds of index-addressed container, selected by kind. Kind 0 walks an az5
 * grid k columns at a time, wrapping coordinates, and kind 1 walks the slice of msb's backing
 * array from a() to b(). Any other kind walks entries of the tld table reached through f80.
 * position counts the items already returned and is the only mutable state. remove always throws
 * UnsupportedOperationException.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;

public final class IndexedIterator
implements Iterator {
    public final int kind;
    public final Iterable source;
    public int position;

    public IndexedIterator(AbstractSet set, int kind) {
        this.kind = kind;
        this.source = set;
        this.position = 0;
    }

    @Override
    public final boolean hasNext() {
        int n = this.kind;
        boolean bl = false;
        Iterable iterable = this.source;
        switch (n) {
            default: {
                // For other kinds, the limit is the table's e count.
                boolean bl2 = this.position < ((tld)((f80)iterable).i).e;
                return bl2;
            }
            case 1: {
                n = this.position;
                msb view = (msb)iterable;
                if (n < view.b() - view.a()) {
                    return true;
                }
                return false;
            }
            case 0: 
        }
        boolean bl3 = bl;
        if (this.position < ((az5)iterable).size()) {
            bl3 = true;
        }
        return bl3;
    }

    @Override
    public final Object next() {
        int n = this.kind;
        Object object = null;
        Iterable iterable = this.source;
        switch (n) {
            default: {
                n = this.position++;
                tld table = (tld)((f80)iterable).i;
                // Only the low five bits of the stored entry are used to look up the returned
                // element.
                return table.d(table.d[n] & 31);
            }
            case 1: {
                n = this.position;
                msb view = (msb)iterable;
                if (n < view.b() - view.a()) {
                    osb backing = view.i;
                    int offset = view.a() + n;
                    object = backing.h[offset];
                    this.position = n + 1;
                } else {
                    // An exhausted kind-1 iterator leaves position unchanged; if
                    // throwNoSuchElement returns, null is returned.
                    DefaultInsetsConfig.throwNoSuchElement();
                }
                return object;
            }
            case 0: 
        }
        az5 grid = (az5)iterable;
        // An exhausted kind-0 iterator returns null rather than throwing.
        if (!this.hasNext()) return object;
        int start = grid.i;
        int index = this.position;
        // For example, with k 3, i 2, j 1 and position 4, column is 4 % 3 + 2 = 3 and row is 4 / 3
        // + 1 = 2. If m is 3, the column then wraps to 0.
        int column = index % grid.k + start;
        int row = index / grid.k + grid.j;
        this.position = index + 1;
        // wrap both coordinates into the grid bounds
        do {
            if (column < grid.m) {
                while (row >= grid.m) {
                    row -= grid.m;
                }
                return NullChecks.elementAt(grid.h, column, row);
            }
            column -= grid.m;
        } while (true);
    }

    @Override
    public final void remove() {
        int n = this.kind;
        if (n != 0) {
            if (n != 1) {
                throw new UnsupportedOperationException();
            }
            throw new UnsupportedOperationException();
        }
        throw new UnsupportedOperationException();
    }

    /**
     * position is left at Java's default of 0.
     */
    public IndexedIterator(az5 set) {
        this.kind = 0;
        this.source = set;
    }
}
