/*
 * Callbacks for a Loadable's load lifecycle, each given elapsed-realtime and load-duration times.
 * Start defaults to a no-op, and the error callback returns the action to take.
 */
package unnamed;

import java.io.IOException;

public interface LoadEventListener {

    default void onLoadStarted(Loadable loadable, long elapsedRealtimeMs, long loadDurationMs, int retryCount) {
    }

    void onLoadCanceled(Loadable loadable, long elapsedRealtimeMs, long loadDurationMs, boolean released);

    void onLoadCompleted(Loadable loadable, long elapsedRealtimeMs, long loadDurationMs);

    LoadErrorAction onLoadError(Loadable loadable, long elapsedRealtimeMs, long loadDurationMs, IOException error, int errorCount);
}
