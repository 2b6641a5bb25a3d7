/*
 * Read-only Map backed by a hash trie. Lookups hash the key, using 0 for null, and search from the
 * root at shift 0. removeEntry returns a new map built from the trie's result and leaves this one
 * unchanged. Every standard mutator throws UnsupportedOperationException, and the entry, key and
 * value views are built over this map on demand.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class PersistentMap implements Map, ReadOnlyMarker {
    public static final PersistentMap EMPTY = new PersistentMap(TrieNode.EMPTY_NODE, 0);
    public final TrieNode root;
    public final int size;

    public PersistentMap(TrieNode chainedhashtrienode, int size) {
        this.root = chainedhashtrienode;
        this.size = size;
    }

    public final PersistentMap removeEntry(Object obj, ValueMapper mapper) {
        TrieNode chainedhashtrienode = this.root;
        int hashCode = obj != null ? obj.hashCode() : 0;
        TrieResult result = chainedhashtrienode.remove(hashCode, obj, mapper, 0);
        // A null trie result means nothing was removed, so the same instance is returned;
        // otherwise the size is adjusted by the reported delta.
        if (result == null) {
            return this;
        }
        return new PersistentMap((TrieNode) result.node, this.size + result.sizeDelta);
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean containsKey(Object obj) {
        TrieNode chainedhashtrienode = this.root;
        int hashCode = obj != null ? obj.hashCode() : 0;
        return chainedhashtrienode.containsKey(hashCode, obj, 0);
    }

    @Override
    public boolean containsValue(Object obj) {
        // Linear scan over the entries, comparing each value with null-safe equality.
        Set set = entrySet();
        if (set.isEmpty()) {
            return false;
        }
        Iterator it = set.iterator();
        while (it.hasNext()) {
            if (ObjectsUtil.equal(((Map.Entry) it.next()).getValue(), obj)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final Set entrySet() {
        return new MapEntries(this, 0);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Map)) {
            return false;
        }
        Map map = (Map) obj;
        int size2 = map.size();
        // Maps of different sizes are unequal without any entry being examined.
        if (this.size != size2) {
            return false;
        }
        Iterable<Map.Entry<Object, Object>> entrySet = map.entrySet();
        // An empty entry set needs no walk, because the sizes already matched.
        if (!(entrySet instanceof Collection) || !((Collection) entrySet).isEmpty()) {
            for (Map.Entry<Object, Object> entry : entrySet) {
                // A null entry counts as a mismatch.
                if (entry != null) {
                    Object key = entry.getKey();
                    Object value = entry.getValue();
                    Object obj2 = get(key);
                    if (ObjectsUtil.equal(value, obj2)) {
                        // A null from get could mean a missing key, so containsKey confirms the
                        // key exists. For example, another map holding k=null compared with this
                        // map lacking k fails here.
                        if (obj2 != null || containsKey(key)) {
                            continue;
                        }
                    }
                }
                return false;
            }
        }
        return true;
    }

    @Override
    public Object get(Object obj) {
        TrieNode chainedhashtrienode = this.root;
        int hashCode = obj != null ? obj.hashCode() : 0;
        return chainedhashtrienode.get(hashCode, obj, 0);
    }

    @Override
    public final int hashCode() {
        // The hash is taken from the entry set view rather than computed here.
        return entrySet().hashCode();
    }

    @Override
    public final boolean isEmpty() {
        return this.size == 0;
    }

    @Override
    public final Set keySet() {
        return new MapEntries(this, 1);
    }

    @Override
    public final Object put(Object obj, Object obj2) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final void putAll(Map map) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final Object remove(Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final String toString() {
        // Entries are joined with a comma and space between braces.
        return CollectionUtils.joinToString(entrySet(), ", ", "{", "}", 0, new DispatchLambda(this, 1), 24);
    }

    @Override
    public final Collection values() {
        return new MapValues(this, 1);
    }
}
