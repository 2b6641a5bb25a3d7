/*
 * Presents the contents of an ArrayBackedMap as a read-only list of key-value entries, building
 * each entry from the map's flat array on every get rather than copying the map.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Objects;

public final class ImmutableEntryList extends ImmutableListBase {
    public final ArrayBackedMap table;

    public ImmutableEntryList(ArrayBackedMap map) {
        this.table = map;
    }

    @Override
    public final boolean isPartialView() {
        return true;
    }

    @Override
    public final Object get(int i) {
        ArrayBackedMap map = this.table;
        // Checks the index against the entry count, not the array length, so i must be below
        // map.size.
        AppUtil.checkIndex(i, map.size);
        // keys and values are stored alternately in one array
        Object[] objArr = map.entries;
        // Entry i occupies slots 2i and 2i+1: for i = 2, the key is entries[4] and the value is
        // entries[5]. A null in either slot throws NullPointerException.
        int i2 = i + i;
        Object obj = objArr[i2];
        Objects.requireNonNull(obj);
        Object obj2 = objArr[i2 + 1];
        Objects.requireNonNull(obj2);
        return new AbstractMap.SimpleImmutableEntry(obj, obj2);
    }

    @Override
    public final int size() {
        return this.table.size;
    }
}
