/*
 * Storage contract keyed by string, holding named values per key, saving sets, loading ordered
 * maps and reading stored timestamps.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Set;

public interface StorageApi {
    void store(String key, String name, String value, String extra);

    void remove(String key);

    LinkedHashMap loadMap(Integer count, String key);

    void saveSet(String key, Set values);

    void delete(String key);

    StoredEntry find(String key, String name);

    void update(String key, String name, String value);

    long getTimestamp(String key, String name);
}
