/*
 * Read-only map base: clear, put, putAll and remove throw UnsupportedOperationException, and the
 * read methods are built on get and on the array-backed subclass. The key, value and entry views
 * are created on first use over the subclass's shared keysAndValues array and entryCount, then
 * cached in transient fields, so they are rebuilt after deserialization. The view methods, isEmpty
 * and toString cast this to ArrayBackedMap, so a subclass of any other type fails there with
 * ClassCastException. New maps are made through a LifecycleRegistry builder.
 */
package unnamed;

import java.io.Serializable;
import java.util.Collection;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;

public abstract class ImmutableMap implements Map, Serializable {
    public transient ArrayEntrySet entrySetCache;
    public transient ArrayKeySet keySetCache;
    public transient KeyValueArrayView valuesCache;

    public static LifecycleRegistry builder() {
        // Default builder, sized for 4 entries.
        return new LifecycleRegistry(4, 7);
    }

    public static LifecycleRegistry builderWithExpectedSize(int i) {
        // A negative expected size is rejected before any builder is made.
        AppUtils.requireNonNegative(i, "expectedSize");
        return new LifecycleRegistry(i, 7);
    }

    public static ImmutableMap copyOf(Map map) {
        // An ImmutableMap is returned as is unless it is also sorted; every other map is copied
        // through a builder sized to its entry count.
        if (map instanceof ImmutableMap && !(map instanceof SortedMap)) {
            return (ImmutableMap) map;
        }
        Set collectionEntrySet = map.entrySet();
        int size = collectionEntrySet instanceof Collection ? collectionEntrySet.size() : 4;
        LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(size, 7);
        lifecycleRegistry.putAllEntries(collectionEntrySet);
        return lifecycleRegistry.build(true);
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean containsKey(Object obj) {
        // A key counts as present only when get returns non-null for it.
        return get(obj) != null;
    }

    @Override
    public final boolean containsValue(Object obj) {
        return values().contains(obj);
    }

    @Override
    public final ReadOnlySet entrySet() {
        ArrayEntrySet cached = this.entrySetCache;
        if (cached != null) {
            return cached;
        }
        ArrayBackedMap map = (ArrayBackedMap) this;
        // The entry view reads the same shared array and count as the key and value views.
        ArrayEntrySet created = new ArrayEntrySet(map, map.keysAndValues, map.entryCount);
        this.entrySetCache = created;
        return created;
    }

    @Override
    public abstract Object get(Object obj);

    @Override
    public final ReadOnlySet keySet() {
        ArrayKeySet cached = this.keySetCache;
        if (cached != null) {
            return cached;
        }
        ArrayBackedMap map = (ArrayBackedMap) this;
        // keys are read from offset 0 of the shared key/value array
        KeyValueArrayView keyView = new KeyValueArrayView(map.keysAndValues, 0, map.entryCount);
        ArrayKeySet created = new ArrayKeySet(map, keyView);
        this.keySetCache = created;
        return created;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality compares map contents, so it is not limited to other ImmutableMap instances.
        return ColorSpaceConverter.mapEquals(obj, this);
    }

    @Override
    public final ReadOnlyCollection values() {
        KeyValueArrayView cached = this.valuesCache;
        if (cached != null) {
            return cached;
        }
        ArrayBackedMap map = (ArrayBackedMap) this;
        // values are read from offset 1 of the shared key/value array
        KeyValueArrayView created = new KeyValueArrayView(map.keysAndValues, 1, map.entryCount);
        this.valuesCache = created;
        return created;
    }

    @Override
    public final Object getOrDefault(Object obj, Object obj2) {
        Object obj3 = get(obj);
        return obj3 != null ? obj3 : obj2;
    }

    @Override
    public final int hashCode() {
        // Hashing the entry set gives maps with equal contents the same hash code, matching
        // equals.
        return Checks.setHashCode(entrySet());
    }

    @Override
    public final boolean isEmpty() {
        return ((ArrayBackedMap) this).size() == 0;
    }

    @Override
    public final Object put(Object obj, Object obj2) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void putAll(Map map) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object remove(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final String toString() {
        int size = ((ArrayBackedMap) this).entryCount;
        AppUtils.requireNonNegative(size, "size");
        // Capacity is 8 characters per entry, computed in long and capped at 2^30, e.g. 3 entries
        // give 24.
        StringBuilder sb = new StringBuilder((int) Math.min(size * 8L, 1073741824L));
        sb.append('{');
        ImmutableListIterator ymmutableListIterator = ((ArrayEntrySet) entrySet()).entryIterator();
        boolean z = true;
        while (((BaseIterator) ymmutableListIterator).hasNext()) {
            Entry entry = (Entry) ((BaseIterator) ymmutableListIterator).next();
            // A separator goes before every entry except the first.
            if (!z) {
                sb.append(", ");
            }
            sb.append(entry.getKey());
            sb.append('=');
            sb.append(entry.getValue());
            z = false;
        }
        sb.append('}');
        return sb.toString();
    }
}
