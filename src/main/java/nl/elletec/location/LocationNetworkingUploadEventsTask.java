/*
 * Uploads the queued location events as one JSON POST from a background WorkManager job. doWork()
 * reads the queue from LocationStore, sends it, and clears the queue once the server has answered
 * or the request has timed out. The queue is kept after any other error, which also returns
 * failure. An offline store or an empty queue makes the job return success without any network
 * call.
 */
package nl.elletec.location;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.work.Constraints;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;

public class LocationNetworkingUploadEventsTask extends Worker {
    public static final String TASK_TAG = "nl.elletec.location.tasks.UPLOAD_EVENTS";

    public LocationNetworkingUploadEventsTask(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    /**
     * Requires a connected network and attaches no input, because the payload is read from the
     * store when the job runs.
     */
    public static OneTimeWorkRequest createWorkRequest() {
        Constraints constraints = new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .setRequiresCharging(false)
                .build();

        return new OneTimeWorkRequest.Builder(LocationNetworkingUploadEventsTask.class)
                .setConstraints(constraints)
                .build();
    }

    @NonNull
    @Override
    public Result doWork() {
        // get context
        Context context = getApplicationContext();

        // start with positive result until we know it isn't
        Result result = Result.success();
        // whether the queued events are cleared afterwards
        boolean shouldClearQueue = false;

        // initialize components
        LocationStore store = new LocationStore(context);
        NetworkGuard networkGuard = new NetworkGuard(context);
        ServerConfig serverConfig = new ServerConfig(context);
        ErrorReporter errorReporter = new ErrorReporter(context);


        // check if location manager should be offline
        if(store.isOffline()) {
            Log.d("UploadEventsTask", "Sending: Location manager is offline");
            // Offline counts as success, and the queued events stay untouched.
            return Result.success();
        }

        // log
        Log.d("UploadEventsTask", "Sending...");

        // retrieve events JSON
        String eventsJSON = store.getEventsJson();

        // verify there is something to send, or bail otherwise
        if(eventsJSON != null && eventsJSON.length() > 0) {
            // A null or empty string means there is nothing to send, so no connection is opened.
            try {
                // assert network is available, or throw
                networkGuard.assertNetworkAvailable();

                // open connection
                HttpURLConnection connection = (HttpURLConnection) new URL(
                        serverConfig.getBaseUrl(),
                        "MultiplePublication/consented"
                ).openConnection();

                // new URL(base, relative) follows standard URL resolution: a base path ending in
                // /api/ gives /api/MultiplePublication/consented, while /api without the slash
                // gives /MultiplePublication/consented.
                try {
                    // set HTTP method
                    connection.setRequestMethod("POST");
                    // setDoOutput must be set before getOutputStream, or the body cannot be
                    // written.
                    connection.setDoOutput(true);
                    connection.setDoInput(true);

                    // set timeout
                    connection.setConnectTimeout(30 * 1000);
                    connection.setReadTimeout(30 * 1000);

                    // set content headers
                    connection.setRequestProperty("Content-Type", "application/json");
                    connection.setRequestProperty("Accept", "application/json");

                    // write data
                    OutputStreamWriter writer = new OutputStreamWriter(connection.getOutputStream());
                    // getResponseCode() is what completes the exchange; it waits for the server
                    // after the body has been flushed.
                    try {
                        writer.write(eventsJSON);
                        writer.flush();

                        // get response
                        int response = connection.getResponseCode();

                        // assess response status
                        if(response != HttpURLConnection.HTTP_OK && response != HttpURLConnection.HTTP_ACCEPTED && response != HttpURLConnection.HTTP_CREATED) {
                            // Only 200, 201 and 202 count as accepted. Any other status is
                            // reported with code -4000, but the queue is still cleared, so
                            // rejected events are not resent.
                            errorReporter.reportResponseError(-4000, response);
                        }

                        // clear queue once a response was received
                        shouldClearQueue = true;

                    } finally {
                        // The writer is closed before the connection is disconnected, because the
                        // finally blocks run from the inside out.
                        writer.close();
                    }
                } finally {
                    connection.disconnect();
                }
            } catch(SocketTimeoutException error) {
                // log
                Log.w("UploadEventsTask", "Sending: Timeout (clearing queue)");

                // report error
                errorReporter.reportException(-4000, error);

                // clear queue
                shouldClearQueue = true;

            } catch(Exception error) {
                // log
                Log.e("UploadEventsTask", "Sending: Error " + error.toString());

                // report error
                errorReporter.reportException(-4000, error);

                // This catch must come after the SocketTimeoutException one, since Java rejects a
                // subclass catch placed after its superclass. Other errors keep the queue and
                // return failure, so the events stay stored for a later upload job.
                result = Result.failure();
            }

            // clear list if necessary
            if(shouldClearQueue) {
                // Reached after any server response or a timeout; a connect, write or read timeout
                // all clear the queue and still return success.
                store.clearEvents();
            }
        } else {
            // log
            Log.d("UploadEventsTask", "Sending: nothing to send");
        }

        // log
        Log.d("UploadEventsTask", "Sending: done");
        // Success unless a non-timeout exception occurred; a non-2xx status alone does not turn
        // the result into a failure.
        return result;
    }
}
