/*
 * Holds the bookkeeping for one cache key: a length, a clean file path and a temporary file path
 * for each value slot, with all three arrays sized from the owning cache's valueCount. Other code
 * sets readable and currentEditor.
 */
package unnamed;

import java.io.File;

public final class CacheEntry2 {
    public final DiskCache cache;
    public boolean readable;
    public final String key;
    public final long[] lengths;
    public CacheEditor currentEditor;
    public final File[] cleanFiles;
    public final File[] dirtyFiles;

    public CacheEntry2(DiskCache cache, String str) {
        this.cache = cache;
        this.key = str;
        int i = cache.valueCount;
        File file = cache.directory;
        this.lengths = new long[i];
        this.cleanFiles = new File[i];
        this.dirtyFiles = new File[i];
        // One builder is reused for every name. For key "k" and slot 1, the clean file is "k.1"
        // and the dirty file is "k.1.tmp". Truncating back to the length of "k." resets the
        // builder for the next slot.
        StringBuilder sb = new StringBuilder(str);
        sb.append('.');
        int length = sb.length();
        for (int i2 = 0; i2 < i; i2++) {
            sb.append(i2);
            this.cleanFiles[i2] = new File(file, sb.toString());
            sb.append(".tmp");
            this.dirtyFiles[i2] = new File(file, sb.toString());
            sb.setLength(length);
        }
    }

    /**
     * Writes each length after a space, so lengths {3, 10} give " 3 10". With zero slots it
     * returns an empty string.
     */
    public final String formatLengths() {
        StringBuilder sb = new StringBuilder();
        for (long j : this.lengths) {
            sb.append(' ');
            sb.append(j);
        }
        return sb.toString();
    }
}
