/*
 * Keeps one insertion-ordered map that different methods fill with different kinds of entries:
 * ChunkIndex objects keyed by their first timestamp, per-start-version TreeMaps of Migration
 * objects keyed by end version, and MigrationEntry objects keyed by MigrationKey. An existing
 * ChunkIndex for the same first timestamp is kept, while a second Migration for the same start and
 * end replaces the first with a logged warning. Keyed lookups create missing entries on demand,
 * and removal goes either by exact key or by key name.
 */
package unnamed;

import android.util.Log;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public final class MigrationRegistry {
    public final LinkedHashMap migrations;

    public MigrationRegistry(int kind) {
        this.migrations = new LinkedHashMap();
    }

    public void addIfAbsent(ChunkIndex chunkIndex) {
        long[] times = chunkIndex.timeUs;
        // An index with no timestamps is skipped.
        if (times.length > 0) {
            Long l = chunkIndex.timeUs[0];
            if (!this.migrations.containsKey(l)) {
                LinkedHashMap linkedHashMap = this.migrations;
                linkedHashMap.put(chunkIndex.timeUs[0], chunkIndex);
            }
        }
    }

    public void addMigration(Migration migration) {
        // getClass() throws NullPointerException on a null migration before anything is stored.
        migration.getClass();
        int start = migration.startVersion;
        int end = migration.endVersion;
        LinkedHashMap linkedHashMap = this.migrations;
        Integer startKey = Integer.valueOf(start);
        Object obj = linkedHashMap.get(startKey);
        // The first migration from a start version creates its TreeMap, which keeps end versions
        // in ascending order.
        if (obj == null) {
            obj = new TreeMap();
            linkedHashMap.put(startKey, obj);
        }
        TreeMap treeMap = (TreeMap) obj;
        if (treeMap.containsKey(Integer.valueOf(end))) {
            Log.w("ROOM", "Overriding migration " + treeMap.get(Integer.valueOf(end)) + " with " + migration);
        }
        treeMap.put(Integer.valueOf(end), migration);
    }

    public MigrationEntry removeEntry(MigrationKey migrationKey) {
        migrationKey.getClass();
        return (MigrationEntry) this.migrations.remove(migrationKey);
    }

    public List removeByName(String str) {
        str.getClass();
        LinkedHashMap matches = new LinkedHashMap();
        LinkedHashMap all = this.migrations;
        // removeByName casts every key to MigrationKey. Matches are collected first and removed in
        // a second loop, because removing from the map while iterating its entry set would throw
        // ConcurrentModificationException.
        for (Map.Entry entry : (Set<Map.Entry>) all.entrySet()) {
            if (ObjectsUtil.equals(((MigrationKey) entry.getKey()).name, str)) {
                matches.put(entry.getKey(), entry.getValue());
            }
        }
        for (MigrationKey migrationKey : (Set<MigrationKey>) matches.keySet()) {
            all.remove(migrationKey);
        }
        // The removed values come back in their insertion order.
        return CollectionUtils.toList((Iterable) matches.values());
    }

    public MigrationEntry getOrCreate(MigrationKey migrationKey) {
        LinkedHashMap linkedHashMap = this.migrations;
        Object obj = linkedHashMap.get(migrationKey);
        if (obj == null) {
            obj = new MigrationEntry(migrationKey);
            linkedHashMap.put(migrationKey, obj);
        }
        return (MigrationEntry) obj;
    }
}
