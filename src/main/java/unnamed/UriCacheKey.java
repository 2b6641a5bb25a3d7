/*
 * Cache key made of an extras map and a length. Building it from a UriSpec delegates with
 * Collections.EMPTY_MAP and 0, so spec-built keys carry no extras and a zero length.
 */
package unnamed;

import android.net.Uri;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

public final class UriCacheKey {
    public final Map extras;
    public final long length;
    public static final AtomicLong idCounter = new AtomicLong();

    public UriCacheKey(UriSpec spec) {
        this(Collections.EMPTY_MAP, 0L);
        Uri uri = spec.uri;
    }

    public UriCacheKey(Map extras, long length) {
        this.extras = extras;
        this.length = length;
    }
}
