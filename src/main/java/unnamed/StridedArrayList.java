/*
 * A read-only list view over every second slot of a backing array, starting at offset. Its size is
 * length, and it reports itself as a partial view.
 */
package unnamed;

public final class StridedArrayList extends IndexedList {
    public final transient Object[] array;
    public final transient int length;
    public final transient int offset;

    public StridedArrayList(Object[] array, int offset, int length) {
        this.array = array;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final Object get(int index) {
        // Only index is checked against length, so the array must hold at least offset + 2 ×
        // (length − 1) + 1 slots. For example, offset 1 and index 2 read array[5].
        IndexChecks.checkIndex(index, this.length);
        // elements sit two slots apart, starting at offset
        Object element = this.array[(index + index) + this.offset];
        // A null slot throws NullPointerException instead of being returned.
        element.getClass();
        return element;
    }

    @Override
    public final boolean isPartialView() {
        return true;
    }

    @Override
    public final int size() {
        return this.length;
    }
}
