/*
 * A base for read-only collections: every mutator throws UnsupportedOperationException, and
 * subclasses only provide size, iteration and fillArray. toArray either copies a slice of a
 * backing array exposed by the subclass or has fillArray write the elements, so subclasses that
 * return a backing array must also override startIndex and endIndex.
 */
package unnamed;

import java.io.Serializable;
import java.lang.reflect.Array;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collection;

public abstract class FixedCollection extends AbstractCollection implements Serializable {
    public static final Object[] EMPTY_ARRAY = new Object[0];

    /**
     * Exclusive end of the live slice of backingArray; the default throws because it is read only
     * when backingArray returns non-null.
     */
    public int endIndex() {
        throw new UnsupportedOperationException();
    }

    public int startIndex() {
        throw new UnsupportedOperationException();
    }

    /**
     * Null means no shared array, which forces toArray to allocate and call fillArray.
     */
    public Object[] backingArray() {
        return null;
    }

    @Override
    public final Object[] toArray(Object[] array) {
        // Fails with NullPointerException on a null argument before anything is read.
        array.getClass();
        int size = this.size();
        if (array.length < size) {
            Object[] backing = this.backingArray();
            if (backing != null) {
                // Returns a copy with the argument's runtime array type. For example, start 2 and
                // end 5 give a three-element array, and fillArray is skipped.
                return Arrays.copyOfRange(backing, this.startIndex(), this.endIndex(), array.getClass());
            } else {
                Class componentType = array.getClass().getComponentType();
                array = (Object[]) Array.newInstance(componentType, size);
            }
        } else if (array.length > size) {
            // Follows the Collection contract: with size 3 and a length-5 array, slot 3 becomes
            // null to mark the end, and slot 4 keeps its old value.
            array[size] = null;
        }

        this.fillArray(array);
        return array;
    }

    @Override
    public final boolean add(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection elements) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object[] toArray() {
        // For an empty collection this returns the shared EMPTY_ARRAY itself. Otherwise
        // EMPTY_ARRAY is too short and a new Object array is made.
        return this.toArray(EMPTY_ARRAY);
    }

    @Override
    public final boolean remove(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean removeAll(Collection elements) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean retainAll(Collection elements) {
        throw new UnsupportedOperationException();
    }

    public abstract int fillArray(Object[] array);
}
