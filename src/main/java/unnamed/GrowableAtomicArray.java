package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

/* Array of atomic slots that grows when a write lands past its end.
 *
 * @param minSize - Initial array capacity
 *
 */
public final class GrowableAtomicArray {

    private volatile AtomicReferenceArray<Object> array;

    public GrowableAtomicArray(int minSize) {
        this.array = new AtomicReferenceArray<>(minSize);
    }

    public final int size() {
        return this.array.length();
    }

    public final Object get(int index) {
        AtomicReferenceArray<Object> current = this.array;
        return index < current.length() ? current.get(index) : null;
    }

    public final void set(int index, ArrayEntry value) {
        AtomicReferenceArray<Object> current = this.array;
        int currentSize = current.length();

        if (index < currentSize) {
            current.set(index, value);
            return;
        }

        // Grow the array - double current size or required size, whichever is larger
        int newSize = (index + 1) < (currentSize * 2) ? (currentSize * 2) : (index + 1);
        AtomicReferenceArray<Object> grown = new AtomicReferenceArray<>(newSize);

        // Copy existing elements
        for (int i = 0; i < currentSize; i++) {
            grown.set(i, current.get(i));
        }

        // Set new value and swap
        grown.set(index, value);
        this.array = grown;
    }
}
