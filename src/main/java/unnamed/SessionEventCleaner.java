/*
 * Trims an SQLite event store by session. For each table in the retention config, it collects the
 * session of the row just past the retained count and the sessions matched by an age cutoff. It
 * then deletes rows with any collected session id from every known table, in batches that respect
 * the bind-argument limit. Cursors are closed on both the normal and the exception paths.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class SessionEventCleaner {
    public static SessionEventCleaner instance;
    public final EventDatabaseHelper dbHelper;
    public EventRetentionConfig cache;
    
    public SessionEventCleaner(Context context) {
        // The helper gets the application context, so it does not hold a shorter-lived context
        // such as an activity.
        this.dbHelper = new EventDatabaseHelper(context.getApplicationContext(), "eventDatabase.sqlite", null, 1);
        this.cache = new EventRetentionConfig(EventRetentionDefaults.maxAge, 5000);
    }
    
    public static final void cleanupSessions(SessionEventCleaner owner, SQLiteDatabase db) {
        Iterable keys = (Iterable) owner.cache.tables;
        // Session ids from all tables are gathered first; nothing is deleted until the loop ends.
        List allEventIds = new ArrayList();
        for (Object key : keys) {
            EventTable graphConfig = (EventTable) key;
            // The limit text is maxEvents followed by ",1", the SQLite offset,count form: with
            // 5000 it skips the 5000 newest rows and returns at most the next one.
            EventRetentionConfig cleaner = owner.cache;
            // Session id of the row just past the retained event count
            Cursor lastSession = EventQueries.query(
                db,
                graphConfig.tableName,
                ListUtils.singletonList("session_id"),
                null,
                "event_timestamp DESC",
                StringBuilderUtils.appendAndBuild(new StringBuilder(), cleaner.maxEvents, ",1"),
                60
            );
            String lastSessionId;
            try {
                // With no more than maxEvents rows the cursor is empty, so no session is marked
                // from this query.
                if (!lastSession.moveToLast()) {
                    lastSessionId = null;
                } else {
                    lastSessionId = lastSession.getString(lastSession.getColumnIndexOrThrow("session_id"));
                }
            } catch (Throwable th) {
                // On an exception the cursor is closed with the original exception kept as the
                // primary one, and that exception then propagates.
                try {
                    throw th;
                } finally {
                    CloseableUtils.closeFinally(lastSession, th);
                }
            }
            lastSession.close();
            
            List unsavedSessions = lastSessionId != null ? ListUtils.singletonList(lastSessionId) : EmptyLists.empty;
            HashMap registryEntries = Registry.entries;
            // The cutoff is the current time minus maxAge in milliseconds, as a string query
            // argument; a one-day maxAge at time 100,000,000 gives "13600000".
            String cutoffTimestamp = String.valueOf(System.currentTimeMillis() - DurationUtils.toMillis(cleaner.maxAge));
            Cursor expiredSessions = EventQueries.query(
                db,
                graphConfig.tableName,
                ListUtils.singletonList("session_id"),
                ListUtils.singletonList(cutoffTimestamp),
                null,
                null,
                224
            );
            List<String> expiredSessionIds;
            try {
                int columnIndexOrThrow = expiredSessions.getColumnIndexOrThrow("session_id");
                // With no rows, moveToFirst fails and the id list is left empty.
                if (!expiredSessions.moveToFirst()) {
                    expiredSessionIds = new ArrayList<>();
                } else {
                    List<String> ids = new ArrayList<>(expiredSessions.getCount());
                    while (!expiredSessions.isAfterLast()) {
                        ids.add(expiredSessions.getString(columnIndexOrThrow));
                        expiredSessions.moveToNext();
                    }
                    expiredSessionIds = CollectionUtils.toMutableList(ids);
                }
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    CloseableUtils.closeFinally(expiredSessions, th);
                }
            }
            expiredSessions.close();
            
            // Both lists are appended without removing duplicates, so one session id can appear
            // more than once across lists and tables.
            CollectionTransfer.copyInto(IterableUtils.flatten((Iterable) ListUtils.listOf(new List[] { unsavedSessions, expiredSessionIds })), allEventIds);
        }
        
        if (!allEventIds.isEmpty()) {
            // Deletion runs over EventTable.all, not only the configured tables, so a session
            // found in one table is removed from every table.
            for (EventTable graphConfig : (List<EventTable>) EventTable.all) {
                // Split the ids into chunks of at most 999 bind arguments
                int size = allEventIds.size();
                // For example 2500 ids give two full chunks plus one partial, so the chunks hold
                // 999, 999 and 502 ids.
                int fullChunks = size / 999;
                int partialChunk = size % 999 == 0 ? 0 : 1;
                List<List> chunkedIds = new ArrayList<>(fullChunks + partialChunk);
                // The start >= 0 check ends the loop if adding 999 overflows the index.
                for (int start = 0; start >= 0 && start < size; start += 999) {
                    int chunkSize = size - start;
                    if (999 <= chunkSize) {
                        chunkSize = 999;
                    }
                    List chunk = new ArrayList(chunkSize);
                    for (int index = 0; index < chunkSize; index++) {
                        chunk.add(allEventIds.get(index + start));
                    }
                    chunkedIds.add(chunk);
                }
                for (List chunk : chunkedIds) {
                    // Each chunk becomes one delete whose in-list text is built from the chunk,
                    // and the chunk is also passed as that delete's arguments.
                    EventQueries.delete(
                        db,
                        graphConfig.tableName,
                        ("session_id in (" + CollectionUtils.joinToString((Iterable) chunk, null, null, null, 0, new MultiFunction(26), 31) + ')'),
                        chunk
                    );
                }
            }
        }
    }
}
