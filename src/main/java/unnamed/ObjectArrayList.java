/*
 * Growable list backed by an Object array plus a separate size, where only the first size slots
 * hold elements. Every mutating method calls ensureMutable first and increments modCount
 * afterwards; indexed reads, replacements and removals are validated by checkIndex. When the array
 * is full, add grows it through HashUtils.growCapacity, and copyWithCapacity builds a new mutable
 * list over a copied array of a chosen length. The shared EMPTY instance wraps a zero-length array
 * and is created with mutable set to false.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;
import java.util.RandomAccess;

public final class ObjectArrayList extends MutableListBase implements RandomAccess {

    public static final Object[] EMPTY_ARRAY = new Object[0];
    public static final ObjectArrayList EMPTY = new ObjectArrayList(ObjectArrayList.EMPTY_ARRAY, 0, false);
    /**
     * Slots at or beyond size are spare capacity.
     */
    public Object[] elements;
    public int size;

    public ObjectArrayList(Object[] elements, int size, boolean mutable) {
        super(mutable);
        this.elements = elements;
        this.size = size;
    }

    @Override
    public final void add(int index, Object element) {
        ensureMutable();
        // index may equal size, which inserts at the end.
        if (index >= 0) {
            int currentSize = this.size;
            if (index <= currentSize) {
                Object[] current = this.elements;
                int length = current.length;
                int next = index + 1;
                // With spare room, the tail from index shifts right by one in place; otherwise
                // both halves are copied into a larger array, leaving the gap at index.
                if (currentSize < length) {
                    System.arraycopy(current, index, current, next, currentSize - index);
                } else {
                    int newCapacity = HashUtils.growCapacity(length, 3, 2, 1, 10);
                    Object[] grown = new Object[newCapacity];
                    System.arraycopy(this.elements, 0, grown, 0, index);
                    System.arraycopy(this.elements, index, grown, next, this.size - index);
                    this.elements = grown;
                }
                this.elements[index] = element;
                this.size++;
                this.modCount++;
                return;
            }
        }
        // Reached for a negative index or one above size, e.g. index 5 with size 3.
        ExceptionHelper.throwIndexOutOfBounds(CoroutineError.indexMessage(this.size, index, (byte) 13, "Index:", ", Size:"));
    }

    public final void checkIndex(int index) {
        int currentSize = this.size;
        // Valid range is 0 to size - 1, narrower than add(int, Object), which also accepts size.
        if (index < 0 || index >= currentSize) {
            ExceptionHelper.throwIndexOutOfBounds(CoroutineError.indexMessage(currentSize, index, (byte) 13, "Index:", ", Size:"));
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof List)) {
            return false;
        }
        // Lists without random access are left to the base class comparison rather than indexed
        // get calls.
        if (!(obj instanceof RandomAccess)) {
            return super.equals(obj);
        }
        List list = (List) obj;
        int currentSize = this.size;
        if (currentSize != list.size()) {
            return false;
        }
        // Another ObjectArrayList is compared by reading its array directly.
        if (obj instanceof ObjectArrayList) {
            ObjectArrayList objectArrayList = (ObjectArrayList) obj;
            for (int index = 0; index < currentSize; index++) {
                if (!this.elements[index].equals(objectArrayList.elements[index])) {
                    return false;
                }
            }
            return true;
        }
        for (int index = 0; index < currentSize; index++) {
            if (!this.elements[index].equals(list.get(index))) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final Object get(int index) {
        checkIndex(index);
        return this.elements[index];
    }

    @Override
    public final int hashCode() {
        int currentSize = this.size;
        int hash = 1;
        for (int index = 0; index < currentSize; index++) {
            // Two elements with hash codes 2 and 3 give (31 + 2) * 31 + 3 = 1026.
            hash = (hash * 31) + this.elements[index].hashCode();
        }
        return hash;
    }

    @Override
    public final Object remove(int index) {
        ensureMutable();
        checkIndex(index);
        Object[] current = this.elements;
        Object removed = current[index];
        int currentSize = this.size;
        // Removing the last element needs no shift; e.g. size 4 and index 1 move 2 elements left.
        if (index < currentSize - 1) {
            System.arraycopy(current, index + 1, current, index, (currentSize - index) - 1);
        }
        this.size--;
        this.modCount++;
        return removed;
    }

    @Override
    public final Object set(int index, Object element) {
        ensureMutable();
        checkIndex(index);
        Object[] current = this.elements;
        Object previous = current[index];
        current[index] = element;
        this.modCount++;
        return previous;
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final CopyableList copyWithCapacity(int capacity) {
        if (capacity >= this.size) {
            // Capacity 0 is only accepted when size is 0 and then reuses the shared empty array.
            Object[] copy = capacity == 0 ? EMPTY_ARRAY : Arrays.copyOf(this.elements, capacity);
            return new ObjectArrayList(copy, this.size, true);
        }
        // A capacity below size is rejected.
        ArgumentErrors.illegalArgument();
        return null;
    }

    @Override
    public final boolean add(Object element) {
        ensureMutable();
        int currentSize = this.size;
        Object[] current = this.elements;
        // Grows only when every slot is used, e.g. size 10 in a length-10 array.
        if (currentSize == current.length) {
            int newCapacity = HashUtils.growCapacity(current.length, 3, 2, 1, 10);
            this.elements = Arrays.copyOf(this.elements, newCapacity);
        }
        Object[] target = this.elements;
        int position = this.size;
        this.size = position + 1;
        target[position] = element;
        this.modCount++;
        return true;
    }
}
