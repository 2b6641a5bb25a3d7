/*
 * Long set backed by an array scanned linearly over the first size slots. ensureCapacity grows the
 * array to exactly the requested length, copying old entries, and takes the lock only after an
 * unsynchronized check; it never changes size.
 */
package unnamed;

public final class LongArraySet implements LongSet {
    public long[] values;
    public int size;

    @Override
    public final boolean contains(long value) {
        if (values == null) {
            return false;
        }
        for (int i = 0; i < size; i++) {
            if (values[i] == value) {
                return true;
            }
        }
        return false;
    }

    public final void ensureCapacity(int capacity) {
        if (capacity == 0) {
            return;
        }
        if (values == null || values.length < capacity) {
            synchronized (this) {
                // Rechecked under the lock because another thread may have grown the array since
                // the first test.
                if (values != null && values.length >= capacity) {
                    return;
                }
                long[] grown = new long[capacity];
                if (values != null) {
                    System.arraycopy(values, 0, grown, 0, values.length);
                }
                values = grown;
            }
        }
    }
}
