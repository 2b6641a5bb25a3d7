/*
 * Fetches the remote location configuration in a background WorkManager job and passes the raw
 * response to LocationManagerJobIntentService. createWorkRequest() requires only a connected
 * network and attaches no input. doWork() exits early when the store is offline, sends a GET
 * request to the config endpoint, and enqueues the body text. Any exception is reported with code
 * -6000 and ends the job as a failure.
 */
package nl.elletec.location;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.app.JobIntentService;
import androidx.work.Constraints;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

public class LocationNetworkingDownloadRemoteConfigurationTask extends Worker{
    public static final String TASK_TAG = "nl.elletec.location.tasks.DOWNLOAD_REMOTE_CONFIGURATION";

    public LocationNetworkingDownloadRemoteConfigurationTask(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    /**
     * No tag and no input data are set, because doWork() needs only the stored server settings.
     */
    public static OneTimeWorkRequest createWorkRequest() {
        Constraints constraints = new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .setRequiresCharging(false)
                .build();

        return new OneTimeWorkRequest.Builder(LocationNetworkingDownloadRemoteConfigurationTask.class)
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

        // initialize components
        LocationStore store = new LocationStore(context);
        NetworkGuard networkGuard = new NetworkGuard(context);
        ServerConfig serverConfig = new ServerConfig(context);
        ErrorReporter errorReporter = new ErrorReporter(context);


        // check if location manager should be offline
        if(store.isOffline()) {
            // Ends the job as a success so WorkManager does not treat the offline state as an
            // error.
            return Result.success();
        }

        // log
        Log.d("DownloadConfigTask", "Downloading remote configuration..");

        try {
            // throws if not allowed
            networkGuard.assertNetworkAvailable();

            // response stringbuilder
            StringBuilder responseText = new StringBuilder();

            // Prepare query parameters
            Uri.Builder builder = Uri.parse(serverConfig.getBaseUrl().toExternalForm())
                    .buildUpon()
                    .appendPath("config")
                    .appendQueryParameter("os", "android")
                    .appendQueryParameter("source", serverConfig.getSource())
                    .appendQueryParameter("version", "");
            // The request goes to the base URL plus /config, with os=android, the configured
            // source, and a version parameter that is always empty.
            URL url = new URL(builder.build().toString());

            // open connection
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();

            try {
                // set HTTP method
                connection.setRequestMethod("GET");

                // set headers
                connection.setUseCaches(true);
                connection.setAllowUserInteraction(false);
                // Both timeouts are 30 seconds; if either expires, an exception leads to the catch
                // block and a failure result.
                connection.setConnectTimeout(30 * 1000);
                connection.setReadTimeout(30 * 1000);
                connection.setRequestProperty("Accept", "application/json");

                // read response
                BufferedReader reader = new BufferedReader(new InputStreamReader(new BufferedInputStream(connection.getInputStream()) ));
                // Lines are joined without their line breaks, and the reader is closed even if a
                // read throws.
                try {
                    String line;
                    while( (line = reader.readLine()) != null) {
                        responseText.append(line);
                    }
                } finally {
                    reader.close();
                }
            } finally {
                // Always runs; an HTTP error status makes getInputStream throw before any intent
                // is built.
                connection.disconnect();
            }

            // store response text
            String downloadText = responseText.toString();
            Intent intent = new Intent(context, LocationManagerJobIntentService.class);
            // Uses the same service and job id 1000 as the geofence task; only the action and
            // extra key differ.
            intent.setAction("nl.elletec.location.action.PROCESS_DOWNLOADED_REMOTE_CONFIGURATION");
            intent.putExtra("nl.elletec.location.extra.DOWNLOADED_REMOTE_CONFIGURATION", downloadText);
            JobIntentService.enqueueWork(context, LocationManagerJobIntentService.class, 1000, intent);
        } catch(Exception error) {
            result = Result.failure();
            // Code -6000 separates configuration failures from the -4100 geofence and -4000 upload
            // codes.
            errorReporter.reportException(-6000, error);
        }
        // log
        Log.d("DownloadConfigTask", "Downloading remote configuration: done");

        return result;
    }
}
