/*
 * Mutable record for cached bytes, etag, timestamps, TTLs and headers; responseHeaders starts as
 * the immutable Collections.EMPTY_MAP.
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class CacheEntry {
    public String etag;
    public long lastModified;
    public long serverDate;
    public long softTtl;
    public long ttl;
    public byte[] data;
    public Map responseHeaders = Collections.EMPTY_MAP;
    public List headerList;
}
