/*
 * Set view pairing an ArrayBackedMap with an ImmutableListBase. Membership and size come from the
 * map, while iteration, array copying and the delegate collection come from the list, so both must
 * hold the same elements for the view to agree with itself.
 */
package unnamed;

import java.util.Iterator;

public final class MapValuesList extends ImmutableSetBase {
    public final transient ArrayBackedMap map;
    public final transient ImmutableListBase list;

    public MapValuesList(ArrayBackedMap map, ImmutableListBase list) {
        this.map = map;
        this.list = list;
    }

    @Override
    public final ImmutableCollectionBase delegateCollection() {
        return this.list;
    }

    @Override
    public final int copyIntoArray(Object[] objArr) {
        return this.list.copyIntoArray(objArr);
    }

    @Override
    public final boolean contains(Object obj) {
        // True for any key that the map resolves to a non-null value.
        return this.map.get(obj) != null;
    }

    @Override
    public final int size() {
        return this.map.size;
    }

    @Override
    public final Iterator iterator() {
        return this.list.listIterator(0);
    }
}
