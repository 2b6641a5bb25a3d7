/*
 * Base for read-only random-access lists whose subclasses supply size and get; the queries,
 * equality, hash and views here are built from those two. Each mutating List method throws
 * UnsupportedOperationException. Empty results share RegularList.EMPTY and one shared empty
 * iterator, while subList returns a SubList over this list.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public abstract class ImmutableList3 extends BaseImmutableCollection implements List, RandomAccess {
    /**
     * Shared by all empty lists, built once over RegularList.EMPTY at position 0.
     */
    public static final ListItr emptyIterator = new ListItr(RegularList.EMPTY, 0);

    /**
     * Builds a RegularList from elements and length; a length of 0 returns the shared EMPTY list
     * and ignores the array.
     */
    public static RegularList fromArray(int length, Object[] elements) {
        if (length == 0) {
            return RegularList.EMPTY;
        }
        return new RegularList(elements, length);
    }

    @Override
    public int copyIntoArray(Object[] arr) {
        int size = size();
        for (int i = 0; i < size; i++) {
            arr[i] = get(i);
        }
        return size;
    }

    @Override
    public final void add(int index, Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(int index, Collection c) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean contains(Object target) {
        return indexOf(target) >= 0;
    }

    @Override
    public final ImmutableList3 asList() {
        return this;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (other instanceof List) {
            List list = (List) other;
            int size = size();
            if (size == list.size()) {
                // RandomAccess lists are compared by index; other lists are walked with iterators,
                // avoiding positional get on lists where it is slow.
                if (other instanceof RandomAccess) {
                    for (int i = 0; i < size; i++) {
                        Object elementA = get(i);
                        Object elementB = list.get(i);
                        if (elementA != elementB && (elementA == null || !elementA.equals(elementB))) {
                            return false;
                        }
                    }
                    return true;
                } else {
                    ListItr listIter = listIterator(0);
                    Iterator otherIter = list.iterator();
                    do {
                        if (!listIter.hasNext()) {
                            return !otherIter.hasNext();
                        }
                        if (!otherIter.hasNext()) {
                            return false;
                        }
                        Object elementA = listIter.next();
                        Object elementB = otherIter.next();
                        if (elementA != elementB && (elementA == null || !elementA.equals(elementB))) {
                            return false;
                        }
                    } while (true);
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int size = size();
        int hash = 1;
        for (int i = 0; i < size; i++) {
            hash = (hash * 31) + get(i).hashCode();
        }
        return hash;
    }

    @Override
    public ImmutableList3 subList(int fromIndex, int toIndex) {
        ColorSpaceConverter.checkPositionIndexes(fromIndex, toIndex, size());
        int newSize = toIndex - fromIndex;
        if (newSize == size()) {
            return this;
        }
        if (newSize == 0) {
            return RegularList.EMPTY;
        }
        return new SubList(this, fromIndex, newSize);
    }

    @Override
    public final int indexOf(Object target) {
        // A null target is never found, so contains(null) is false as well.
        if (target == null) {
            return -1;
        }
        int size = size();
        for (int i = 0; i < size; i++) {
            if (target.equals(get(i))) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final Iterator iterator() {
        return listIterator(0);
    }

    @Override
    public final ListItr listIterator(int index) {
        // The index is checked before the empty shortcut, so an empty list still validates it.
        ColorSpaceConverter.checkPositionIndex(index, size());
        if (isEmpty()) {
            return emptyIterator;
        }
        return new ListItr(this, index);
    }

    @Override
    public final int lastIndexOf(Object target) {
        if (target == null) {
            return -1;
        }
        // Scans from the last index down, so the highest matching position is returned.
        int i = size() - 1;
        while (i >= 0) {
            if (!target.equals(get(i))) {
                i--;
            } else {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final ListIterator listIterator() {
        return listIterator(0);
    }

    @Override
    public final Object remove(int index) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object set(int index, Object element) {
        throw new UnsupportedOperationException();
    }
}
