/*
 * Abstract Cronet engine whose request builders are all CronetUrlRequestBuilder instances that are
 * handed this engine along with the URL, callback and executor. Subclasses implement
 * createRequest, which takes every request option as a separate argument. newUrlRequestBuilder is
 * final, so subclasses cannot replace the builder type.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.Executor;

import org.chromium.net.ExperimentalCronetEngine;
import org.chromium.net.ExperimentalUrlRequest;
import org.chromium.net.RequestFinishedInfo;
import org.chromium.net.UploadDataProvider;
import org.chromium.net.UrlRequest;

public abstract class CronetRequestEngine extends ExperimentalCronetEngine {
    /**
     * Takes the URL, the callbacks and their executors, priority, annotations, cache and migration
     * switches, a traffic-stats tag with a flag telling whether it was set, a uid, a network
     * handle, method, headers and an upload provider.
     */
    public abstract ExperimentalUrlRequest createRequest(String url, UrlRequest.Callback callback, Executor executor, int priority, ArrayList requestAnnotations, boolean disableCache, boolean disableConnectionMigration, boolean allowDirectExecutor, int trafficStatsTag, boolean trafficStatsTagSet, int trafficStatsUid, RequestFinishedInfo.Listener requestFinishedListener, long networkHandle, String method, ArrayList headers, UploadDataProvider uploadDataProvider, Executor uploadExecutor);

    @Override
    public final ExperimentalUrlRequest.Builder newUrlRequestBuilder(String url, UrlRequest.Callback callback, Executor executor) {
        return new CronetUrlRequestBuilder(url, callback, executor, this);
    }
}
