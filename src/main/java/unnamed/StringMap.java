/*
 * Value wrapper whose equality, hash code and string form all come from its map, so two instances
 * with equal maps are equal. EMPTY wraps an unmodifiable empty map; other instances keep the
 * passed map itself, without a copy.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class StringMap {
    public static final StringMap EMPTY;
    public final Map map;

    static {
        EMPTY = new StringMap(Collections.unmodifiableMap(new HashMap()));
    }

    public StringMap(Map map) {
        this.map = map;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof StringMap)) {
            return false;
        }
        return this.map.equals(((StringMap) obj).map);
    }

    @Override
    public final int hashCode() {
        return this.map.hashCode();
    }

    @Override
    public final String toString() {
        return this.map.toString();
    }
}
