/*
 * Holds a process-wide singleton whose ConcurrentHashMap can be read and written from several
 * threads, plus a logger tagged "LibraryVersion" with no prefix. The static initializer sets up
 * both.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class LibraryVersionRegistry {
    public static final TaggedLogger versionInfo;

    public static final LibraryVersionRegistry INSTANCE;
    public final ConcurrentHashMap registry = new ConcurrentHashMap();

    static {
        TaggedLogger error = new TaggedLogger();
        error.tag = "LibraryVersion";
        error.prefix = null;
        versionInfo = error;
        INSTANCE = new LibraryVersionRegistry();
    }

}
