/*
 * Downloads the geofences for the area around one location in a background WorkManager job and
 * passes the raw response to LocationManagerJobIntentService for processing. createWorkRequest()
 * puts the latitude and longitude into the work input and requires a connected network. doWork()
 * reads them back and turns them into a zoom-12 map tile. It then sends a GET request with the
 * tile, platform, source and joined tags, and enqueues the body text under a fixed job id. An
 * offline store turns the job into a no-op, and any exception is reported and ends the job as a
 * failure.
 */
package nl.elletec.location;

import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.location.Location;
import android.net.Uri;
import android.os.Parcelable;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.app.JobIntentService;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Locale;
import java.util.Set;

public class LocationNetworkingDownloadGeofencesTask extends Worker {
    public static final String TASK_TAG = "nl.elletec.location.tasks.DOWNLOAD_GEOFENCES";
    /**
     * Kept so doWork() can read the input data that createWorkRequest() attached.
     */
    private final WorkerParameters workerParameters;

    public LocationNetworkingDownloadGeofencesTask(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
        workerParameters = workerParams;
    }

    /**
     * Standard Web Mercator tile math: x grows linearly with longitude, and y uses ln(tan φ + sec
     * φ). For example, at latitude 0, longitude 0 and zoom 12, n = 4096, x = floor(4096·180/360) =
     * 2048, and ln(0+1) = 0 gives y = floor(4096/2) = 2048, so the result is tile (2048, 2048).
     */
    private static Point latLonToTile(double latitude, double longitude, int zoom) {
        double radians = latitude * Math.PI / 180.0d;
        // 1 << zoom is the number of tiles along each axis at that zoom.
        double doubleZoom = (double) (1 << zoom);
        return new Point((int) Math.floor(doubleZoom * ((180.0d + longitude) / 360.0d)), (int) Math.floor(
                ((1.0d - (Math.log(Math.tan(radians) + (1.0d / Math.cos(radians))) / Math.PI)) * doubleZoom) / 2.0d));
    }

    /**
     * Returns null for a null or empty set, and otherwise a comma-separated string in the set's
     * iteration order, so {a, b} becomes "a,b" with no trailing comma.
     */
    private static String joinTags(Set<String> values) {
        String retval = null;
        if (values != null && !values.isEmpty()) {
            StringBuilder builder = new StringBuilder();
            for (String value : values) {
                if (builder.length() > 0) {
                    builder.append(",");

                }
                builder.append(value);
            }
            retval = builder.toString();
        }

        return retval;
    }

    /**
     * The network constraint makes WorkManager hold the job until a connection exists, and the
     * coordinates travel as input data under the same keys that doWork() reads.
     */
    public static OneTimeWorkRequest createWorkRequest(Parcelable location) {
        Constraints constraints = new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .setRequiresCharging(false)
                .build();

        // Callers must pass an android.location.Location, because any other Parcelable fails this
        // cast with a ClassCastException.
        Location givenLocation = (Location) location;
        Data inputData = new Data.Builder()
                .putDouble("location_latitude", givenLocation.getLatitude())
                .putDouble("location_longitude", givenLocation.getLongitude())
                .build();


        // The tag lets this kind of job be found or cancelled as a group through WorkManager.
        return new OneTimeWorkRequest.Builder(LocationNetworkingDownloadGeofencesTask.class)
                .setConstraints(constraints)
                .addTag("DownloadGeofencesTag")
                .setInputData(inputData)
                .build();
    }

    @NonNull
    @Override
    public Result doWork() {
        // get context
        Context context = getApplicationContext();

        // start with positive result until we know it isn't
        Result result = Result.success();

        // get data from worker parameters
        Data data = workerParameters.getInputData();

        // Get location
        Double latitude = data.getDouble("location_latitude", 0.0d);
        // Missing keys fall back to 0.0, which at zoom 12 gives tile (2048, 2048).
        Double longitude = data.getDouble("location_longitude", 0.0d);

        // initialize components
        LocationStore store = new LocationStore(context);
        NetworkGuard networkGuard = new NetworkGuard(context);
        ServerConfig serverConfig = new ServerConfig(context);
        ErrorReporter errorReporter = new ErrorReporter(context);

        // check if location manager should be offline
        if (store.isOffline()) {
            // Success rather than failure, so the job simply ends and nothing is logged or
            // reported.
            return Result.success();
        }

        // log
        Log.d("DownloadGeofencesTag", "Downloading geofences..");

        try {
            // throws if not allowed
            networkGuard.assertNetworkAvailable();

            // response stringbuilder
            StringBuilder responseText = new StringBuilder();

            // Prepare query parameters
            String tags = joinTags(store.getTags());
            // Zoom 12 fixes the tile grid the server is asked about, so a different value changes
            // which geofences come back.
            Point tile = latLonToTile(latitude, longitude, 12);
            Uri.Builder builder = Uri.parse(serverConfig.getBaseUrl().toExternalForm())
                    .buildUpon()
                    .appendPath("Geofence")
                    .appendQueryParameter("x", String.format(Locale.ROOT, "%d", tile.x))
                    .appendQueryParameter("y", String.format(Locale.ROOT, "%d", tile.y))
                    .appendQueryParameter("os", "android")
                    .appendQueryParameter("source", String.format(serverConfig.getSource()));
            // A null tag string and an empty one are handled the same way: the tags parameter is
            // always sent, empty when there are no tags.
            if (tags != null && !tags.isEmpty()) {
                builder.appendQueryParameter("tags", tags.toString());
            } else {
                builder.appendQueryParameter("tags", "");
            }
            // The URL is built from the Uri string, so query values arrive already
            // percent-encoded.
            URL url = new URL(builder.build().toString());

            // open connection
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();

            try {
                // set HTTP method
                connection.setRequestMethod("GET");

                // set headers
                connection.setUseCaches(true);
                // Both timeouts are 30 seconds in milliseconds; if either is exceeded, an
                // exception is thrown and caught below.
                connection.setAllowUserInteraction(false);
                connection.setConnectTimeout(30 * 1000);
                connection.setReadTimeout(30 * 1000);
                connection.setRequestProperty("Accept", "application/json");

                // read response
                BufferedReader reader = new BufferedReader(new InputStreamReader(new BufferedInputStream(connection.getInputStream())));
                // readLine strips line breaks, so the lines are joined without separators; for a
                // JSON body this does not change the data.
                try {
                    String line;
                    while ((line = reader.readLine()) != null) {
                        responseText.append(line);
                    }
                } finally {
                    reader.close();
                }
            } finally {
                // Runs whether reading succeeded or not. getInputStream throws for HTTP error
                // statuses, so those go straight to the catch block and no intent is sent.
                connection.disconnect();
            }

            // store response text
            String downloadText = responseText.toString();

            // enqueue intent
            Intent intent = new Intent(context, LocationManagerJobIntentService.class);
            // The action tells LocationManagerJobIntentService which kind of payload the extra
            // holds.
            intent.setAction("nl.elletec.location.action.PROCESS_DOWNLOADED_GEOFENCES");
            intent.putExtra("nl.elletec.location.extra.DOWNLOADED_GEOFENCES", downloadText);
            // Job id 1000 is the same one the remote-configuration task uses, as JobIntentService
            // expects one job id per service class.
            JobIntentService.enqueueWork(context, LocationManagerJobIntentService.class, 1000, intent);
        } catch (Exception error) {
            // report error
            result = Result.failure();
            // Any exception, including the one from assertNetworkAvailable, is reported with code
            // -4100; returning failure makes WorkManager stop this request rather than retry it.
            errorReporter.reportException(-4100, error);
        }
        // log
        Log.d("DownloadGeofencesTag", "Downloading geofences: done");
        return result;
    }
}
