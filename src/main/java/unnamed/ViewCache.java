/*
 * Holds a listener and a newly created empty HashMap that serves as the cache.
 */
package unnamed;

import android.content.Context;

import java.util.HashMap;

public final class ViewCache {

    public final HashMap cache;
    public final Provider2 listener;

    public ViewCache(Context context, Provider2 listener) {
        this.listener = listener;
        HashMap map;
        map = new HashMap<>();
        this.cache = map;
    }
}
