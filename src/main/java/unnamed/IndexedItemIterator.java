/*
 * Iterates in one of two modes fixed at construction. Mode 0 walks an ItemGroup's items list. Mode
 * 1, set by the IndexedSource constructor, walks an IndexedSource by position. The no-argument
 * constructor leaves source null, so it must be assigned before hasNext or next is called.
 */
package unnamed;

import java.util.Iterator;

public final class IndexedItemIterator implements Iterator {
    public final int mode;
    public int index;
    /**
     * This is cast to ItemGroup in mode 0 and to IndexedSource in mode 1, so it must match the
     * mode.
     */
    public Iterable source;

    public IndexedItemIterator(IndexedSource source) {
        this.mode = 1;
        this.source = source;
        this.index = 0;
    }

    @Override
    public final boolean hasNext() {
        int i = this.mode;
        boolean z = false;
        switch (i) {
            case 0:
                if (this.index < ((ItemGroup) this.source).items.size()) {
                    z = true;
                }
                return z;
            default:
                IndexedSource indexedSource = (IndexedSource) this.source;
                if (this.index < indexedSource.count()) {
                    z = true;
                }
                return z;
        }
    }

    @Override
    public final Object next() {
        switch (this.mode) {
            case 0:
                // Mode 0 does no bounds check of its own, so callers should call hasNext first.
                Item item = (Item) ((ItemGroup) this.source).items.get(this.index);
                this.index++;
                return item;
            default:
                IndexedSource indexedSource = (IndexedSource) this.source;
                int i = this.index;
                int currentIndex = this.index;
                SourceEntry entry = null;
                if (i < indexedSource.count()) {
                    this.index = currentIndex + 1;
                    entry = indexedSource.itemAt(currentIndex);
                } else {
                    // The capacity is the index's digit count plus 21, which is the length of the
                    // "Out of bounds index: " prefix.
                    int length = String.valueOf(currentIndex).length();
                    ErrorLog.error(HashUtils.appendInt(new StringBuilder(length + 21), "Out of bounds index: ", currentIndex));
                }
                return entry;
        }
    }

    public IndexedItemIterator() {
        this.mode = 0;
    }
}
