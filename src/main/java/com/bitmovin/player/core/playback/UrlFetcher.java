/*
 * Fetches a URL as a suspending call: fetch switches to the IO dispatcher taken from the app
 * context and runs a UrlFetcherTask there, returning withContext's result through the
 * continuation.
 */
package com.bitmovin.player.core.playback;

import java.net.URL;
import java.util.Map;
import java.util.Objects;

import com.bitmovin.player.core.context.AppContext;

import unnamed.Continuation;
import unnamed.CoroutineLaunches;

public final class UrlFetcher implements DataFetcher {
    private final AppContext dispatchers;

    public UrlFetcher(AppContext dispatchers) {
        Objects.requireNonNull(dispatchers, "appContext");
        this.dispatchers = dispatchers;
    }

    @Override
    public Object fetch(URL url, FetchRequest request, Map headers, String data, Long timeout, Continuation continuation) {
        // UrlFetcherTask takes data and timeout before headers, unlike the order of fetch's own
        // parameters.
        return CoroutineLaunches.withContext(this.dispatchers.getDispatchers().getIo(), new UrlFetcherTask(url, request, data, timeout, headers, null), continuation);
    }
}
