/*
 * Gives indexed, immutable access to the entries, creating a fresh entry object on each get from
 * the shared source array.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Objects;

/**
 * List view of a map's entries, read from the map's alternating key/value array.
 */
public final class MapEntryList extends ImmutableList3 {

    public final MapSource source;

    public MapEntryList(MapSource source) {
        super();
        this.source = source;
    }

    @Override
    public final boolean isImmutable() {
        return true;
    }

    @Override
    public final Object get(int index) {
        IndexChecks.checkElementIndex(index, source.size);
        MapSource array = source;
        // Pair i occupies slots 2i and 2i+1, so index 1 reads entries[2] as the key and entries[3]
        // as the value. A null key or value throws NullPointerException.
        Object key = array.entries[index * 2];
        Objects.requireNonNull(key);
        Object value = array.entries[index * 2 + 1];
        Objects.requireNonNull(value);
        return new AbstractMap.SimpleImmutableEntry<>(key, value);
    }

    @Override
    public final int size() {
        return source.size;
    }
}
