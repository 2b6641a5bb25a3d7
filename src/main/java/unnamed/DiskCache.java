/*
 * Wraps an LruDiskStore rooted at the given directory, backed by the system file system and the
 * shared TaskScheduler. close and flush go straight to the store, and removeEntry deletes the
 * entry keyed by a request's URL.
 */
package unnamed;

import java.io.Closeable;
import java.io.File;
import java.io.Flushable;

public final class DiskCache implements Closeable, Flushable {
    public final LruDiskStore lruCache;

    public DiskCache(File directory) {
        this.lruCache = new LruDiskStore(FileSystemProvider.SYSTEM, PathUtil.toPath(directory), TaskScheduler.INSTANCE);
    }

    @Override
    public void close() {
        this.lruCache.close();
    }

    public void removeEntry(Request request) {
        request.getClass();
        LruDiskStore lruLimiterCache = this.lruCache;
        String key = KeyUtil.keyFor(request.url);
        // Holding the store's lock keeps initialization, the closed check, the key lookup and the
        // eviction atomic; a key with no entry changes nothing.
        synchronized (lruLimiterCache) {
            key.getClass();
            lruLimiterCache.initialize();
            lruLimiterCache.checkNotClosed();
            LruDiskStore.validateKey(key);
            CacheEntry entry = (CacheEntry) lruLimiterCache.lruEntries.get(key);

            if (entry != null) {
                lruLimiterCache.evict(entry);
                // Once eviction brings size within maxSize, the flag for an earlier failed trim is
                // cleared.
                if (lruLimiterCache.size <= lruLimiterCache.maxSize) {
                    lruLimiterCache.mostRecentTrimFailed = false;
                }
            }
        }
    }

    @Override
    public void flush() {
        this.lruCache.flush();
    }
}
