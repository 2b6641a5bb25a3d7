/*
 * Loads radar and background-map images. Each method builds a getRadarImage request, sends it
 * through one shared SignedCallQueue, and on success hands the response to a load task that
 * reports to the caller's listener. The radar methods first derive a start and end time from the
 * response and push that time frame to the GraphDataManager. currentTask keeps the latest radar
 * task so that cancel can stop both network calls and image loading. Every error and failure path
 * calls the queue's cancel before notifying the listener.
 */
package nl.elletec.buienradar.net;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.valraro.tfnetworkutils.ManagedCallback;

import java.util.Date;
import java.util.TimeZone;

import nl.elletec.buienradar.managers.GraphDataManager;
import nl.elletec.buienradar.net.loadertasks.ChunkedRadarLoadTask;
import nl.elletec.buienradar.net.loadertasks.ImageLoadTask;
import nl.elletec.buienradar.net.loadertasks.MapLoadTask;
import nl.elletec.buienradar.net.loadertasks.RadarLoadTask;
import nl.elletec.buienradar.net.loadertasks.listeners.ChunkedRadarListener;
import nl.elletec.buienradar.net.loadertasks.listeners.MapListener;
import nl.elletec.buienradar.net.loadertasks.listeners.RadarListener;
import nl.elletec.buienradar.pojo.api.RadarImage;
import nl.elletec.buienradar.radars.Radar;
import nl.elletec.buienradar.radartypes.TimeSpan;
import nl.elletec.buienradar.signing.SignedCallQueue;
import nl.elletec.buienradar.signing.SigningManager;
import nl.elletec.buienradar.utilities.TimeUtils;

import okhttp3.Headers;
import okhttp3.ResponseBody;

import retrofit2.Call;

public final class RadarDataLoader {
    /**
     * Built here from the SigningManager and shared by all three retrieve methods, so cancel and
     * any error path act on every call this loader has enqueued.
     */
    private final SignedCallQueue callQueue;
    private GraphDataManager graphDataManager;
    private BuienradarApi api;
    /**
     * Holds the last radar task started by either radar method; the map task is never stored here,
     * so cancel does not reach it.
     */
    private ImageLoadTask currentTask;

    public RadarDataLoader(@NonNull BuienradarApi api, @NonNull SigningManager signingManager, @NonNull GraphDataManager graphDataManager) {
        this.api = api;
        this.graphDataManager = graphDataManager;
        this.callQueue = new SignedCallQueue(signingManager);
    }

    /**
     * Cancels ongoing network calls
     */
    public void cancel() {
        callQueue.cancel();
        if (currentTask != null) {
            // Both cancelTask and cancel(true) are called. Clearing the field afterwards makes a
            // repeated cancel skip the task step.
            currentTask.cancelTask();
            currentTask.cancel(true);
            currentTask = null;
        }
    }

    /**
     * Retrieves the background map image for the given type.
     *
     * @param context  The application context.
     * @param mapType  The type of background that needs to be retrieved.
     * @param loadTask The listener that is notified of the result.
     */
    public void retrieveBackgroundImage(@NonNull final Context context, @NonNull String mapType, @NonNull final MapListener loadTask) {
        // Only the image type and the width of 550 are sent; Retrofit leaves the null arguments
        // out of the URL as query parameters.
        Call<RadarImage> mapCall = api.getRadarImage(mapType, null, null, null, null, null, null, null, null, 550);

        callQueue.enqueue(mapCall, new ManagedCallback<RadarImage>() {
            @Override
            public void onSuccessResponse(int statusCode, @Nullable Headers headers, @Nullable RadarImage response) {
                showMapImage(statusCode, headers, response);
            }

            public void showMapImage(int status, @Nullable Headers headers, @NonNull RadarImage backgroundImageData) {
                // Each successful response starts a fresh MapLoadTask that reports to the caller's
                // MapListener.
                new MapLoadTask(context, loadTask).execute(backgroundImageData);
            }

            @Override
            public void onErrorResponse(int statusCode, @Nullable Headers headers, @Nullable ResponseBody responseBody) {
                // Error responses and failures are handled alike: the queue is cancelled and the
                // listener gets onError with no detail.
                callQueue.cancel();
                loadTask.onError();
            }

            @Override
            public void onFailure(@NonNull Throwable e) {
                callQueue.cancel();
                loadTask.onError();
            }
        });
    }

    /**
     * Load radar images from the backend
     *
     * @param context       context to used
     * @param radar         radar details of the radar to show
     * @param timeSpan      timespan details
     * @param loaderListener listener that listens to radar load events
     */
    public void retrieveRadarImage(@NonNull final Context context, @NonNull final Radar radar, @NonNull final TimeSpan timeSpan, @NonNull final RadarListener loaderListener) {

        // The radar ID depends on the time span. History, forecast, step and loop come from the
        // time span, the type, clock, time and teller values come from the radar, and the width is
        // fixed at 550.
        Call<RadarImage> radarCall = api.getRadarImage(radar.getId(timeSpan),
                timeSpan.getHistory(),
                timeSpan.getForecast(),
                timeSpan.getStep(),
                timeSpan.getLoop(),
                radar.getType(),
                radar.getNoClock(),
                radar.getNoTime(),
                radar.getTeller(),
                550
        );

        callQueue.enqueue(radarCall, new ManagedCallback<RadarImage>() {
            @Override
            public void onSuccessResponse(int statusCode, @Nullable Headers headers, @Nullable RadarImage response) {
                showRadarImage(statusCode, headers, response);
            }

            @Override
            public void onErrorResponse(int statusCode, @Nullable Headers headers, @Nullable ResponseBody errorResponse) {
                callQueue.cancel();
                // For example, a 404 reply yields the message "Error response from server: 404".
                loaderListener.onError(String.format("Error response from server: %s", statusCode));
            }

            public void showRadarImage(int statusCode, @Nullable Headers headers, @NonNull RadarImage response) {
                // Unlike the chunked variant, a missing or empty times list also puts the graph in
                // its error state.
                if (response.times == null || response.times.isEmpty()) {
                    loaderListener.onError("The retrieved RadarImage times list is empty");
                    graphDataManager.updateGraphWithError();
                    return;
                }

                // Start is the response's own timestamp and end is the timestamp of the last
                // frame, both parsed as GMT; with ten frames, the end comes from index 9.
                Date start = TimeUtils.parseBackendDateWithTimezone(response.timestamp, TimeZone.getTimeZone("GMT"));
                Date end = TimeUtils.parseBackendDateWithTimezone(response.times.get(response.times.size() - 1).timestamp, TimeZone.getTimeZone("GMT"));

                // A date that fails to parse returns here, so the graph is neither updated nor
                // marked with an error.
                if (start == null || end == null) {
                    loaderListener.onError("The start expires or the end expires of the retrieved Radar Data is empty");
                    return;
                }
                // The graph gets its time frame before image loading starts.
                graphDataManager.updateGraphWithTimeFrame(response, start, end);

                // Assigned before execute so that a cancel issued during loading reaches this
                // task; it overwrites any earlier reference.
                currentTask = new RadarLoadTask(context, start, radar.hasBackground(), loaderListener);
                ((RadarLoadTask) currentTask).execute(response);
            }

            @Override
            public void onFailure(@NonNull Throwable e) {
                callQueue.cancel();
                // The Throwable is not passed on; the listener receives only a fixed message.
                loaderListener.onError("Exception during radar call");
            }
        });
    }

    /**
     * Load radar images from the backend in chunks
     *
     * @param context       context to used
     * @param radar         radar details of the radar to show
     * @param timeSpan      timespan details
     * @param loaderListener listener that listens to radar load events
     */
    public void retrieveRadarImageChunked(@NonNull final Context context, @NonNull final Radar radar, @NonNull final TimeSpan timeSpan, @NonNull final ChunkedRadarListener loaderListener) {
        // Builds the same request as retrieveRadarImage; only the listener type, the empty-list
        // handling and the task class differ.
        Call<RadarImage> radarCall = api.getRadarImage(radar.getId(timeSpan),
                timeSpan.getHistory(),
                timeSpan.getForecast(),
                timeSpan.getStep(),
                timeSpan.getLoop(),
                radar.getType(),
                radar.getNoClock(),
                radar.getNoTime(),
                radar.getTeller(),
                550
        );

        callQueue.enqueue(radarCall, new ManagedCallback<RadarImage>() {
            @Override
            public void onSuccessResponse(int statusCode, @Nullable Headers headers, @Nullable RadarImage response) {
                showChunkedRadarImage(statusCode, headers, response);
            }

            @Override
            public void onErrorResponse(int statusCode, @Nullable Headers headers, @Nullable ResponseBody errorResponse) {
                callQueue.cancel();
                loaderListener.onError(String.format("Error response from server: %s", statusCode));
            }

            public void showChunkedRadarImage(int statusCode, @Nullable Headers headers, @NonNull RadarImage response) {
                Date startDate = null;
                Date endDate = null;
                // An absent or empty times list leaves both dates null and ends in onError below.
                // The graph is not given an error.
                if (response.times != null && response.times.size() > 0) {
                    startDate = TimeUtils.parseBackendDateWithTimezone(response.timestamp, TimeZone.getTimeZone("GMT"));
                    endDate = TimeUtils.parseBackendDateWithTimezone(response.times.get(response.times.size() - 1).timestamp, TimeZone.getTimeZone("GMT"));
                }

                if (startDate == null || endDate == null) {
                    loaderListener.onError("The start date or the end date of the retrieved Radar Data is empty");
                    return;
                }

                // From here on it follows the non-chunked path, but a ChunkedRadarLoadTask reports
                // to the ChunkedRadarListener.
                graphDataManager.updateGraphWithTimeFrame(response, startDate, endDate);

                currentTask = new ChunkedRadarLoadTask(context, startDate, radar.hasBackground(), loaderListener);
                ((ChunkedRadarLoadTask) currentTask).execute(response);
            }

            @Override
            public void onFailure(@NonNull Throwable e) {
                // Failure handling matches retrieveRadarImage: the queue is cancelled and a fixed
                // message is sent.
                callQueue.cancel();
                loaderListener.onError("Exception during radar call");
            }
        });
    }
}
