/*
 * Supplies device locations and location-settings problems as RxJava streams. The constructor
 * builds a Google API client, and startLocationUpdates connects it. The connect callback then
 * emits the last known location and checks the location settings. Fused-location updates are
 * requested only when that check succeeds, and they arrive in onLocationChanged. Locations go into
 * a BehaviorSubject, and subscribeToLocationChanges turns each one into a backend Location lookup
 * with rounded coordinates; settings problems a user can resolve are pushed to a separate
 * PublishSubject.
 */
package nl.elletec.buienradar.components.location;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.wearable.Wearable;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import java.util.concurrent.TimeUnit;

import nl.elletec.buienradar.net.RxBuienradarApi;
import nl.elletec.buienradar.utilities.FormatUtils;
import nl.elletec.buienradar.utilities.PermissionUtils;

import timber.log.Timber;

public class BuienradarLocationController implements LocationListener {

    /**
     * Used for both latitude and longitude: three digits after the decimal point is a step of
     * 0.001 degrees, about 111 m of latitude.
     */
    public static final int COORDINATES_DIGITS_AFTER_DECIMAL = 3;
    /**
     * Updates never arrive more often than every 2 minutes (120000 ms), even if faster ones are
     * available; the preferred interval below is 5 minutes (300000 ms).
     */
    private static final long FASTEST_INTERVAL_MILLIS = TimeUnit.MINUTES.toMillis(2);
    private static final long INTERVAL_MILLIS = TimeUnit.MINUTES.toMillis(5);

    /**
     * Replays the latest location to each new subscriber, so a fix made before anyone subscribed
     * is not lost.
     */
    private final BehaviorSubject<Location> locationSubject = BehaviorSubject.create();
    /**
     * Unlike locationSubject, this keeps nothing, so a settings problem raised while nobody is
     * subscribed is dropped.
     */
    private final PublishSubject<ResolvableApiException> settingsStatusSubject = PublishSubject.create();

    private GoogleApiClient googleApiClient;
    private final RxBuienradarApi rxBuienradarApi;

    public BuienradarLocationController(Context context, RxBuienradarApi rxBuienradarApi) {
        this.rxBuienradarApi = rxBuienradarApi;
        // The client is built but not connected here. Only startLocationUpdates calls connect().
        // The Wearable API is added only if available, so missing wearable support does not block
        // the location connection.
        googleApiClient = new GoogleApiClient.Builder(context)
                .addApi(LocationServices.API)
                .addApiIfAvailable(Wearable.API)
                .addConnectionCallbacks(new GoogleApiClient.ConnectionCallbacks() {
                    @Override
                    public void onConnected(@Nullable Bundle bundle) {
                        // Each connection or reconnection checks the permission and the settings
                        // again and requests updates again, using the Context captured by the
                        // constructor.
                        requestLocationIfPermitted(context);
                    }

                    @Override
                    public void onConnectionSuspended(int i) {
                        Timber.d("Location connection suspended (%s)", i);
                    }
                })
                .build();
    }

    private void requestLocationIfPermitted(Context context) {
        // Either fine or coarse permission is enough. With neither granted, nothing happens until
        // handlePermissionRequestResult or startLocationUpdates runs again.
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
                ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            // The last-known location is available immediately, so we can set it in the subject
            Location lastLocation = LocationServices.FusedLocationApi.getLastLocation(googleApiClient);
            // getLastLocation can return null, for example before any fix exists; then nothing is
            // emitted and subscribers wait for the first update.
            if (lastLocation != null) {
                locationSubject.onNext(lastLocation);
            }

            // We can now check the location settings and request location updates
            checkLocationSettings(context);
        }
    }

    /**
     * The answer comes later, through the result callback: true when at least one wearable node is
     * connected. An exception from the consumer is rethrown unchecked, because Rx's
     * Consumer.accept declares Exception.
     */
    public void checkIfUserHasWatch(Consumer<Boolean> booleanConsumer) {
        Wearable.NodeApi.getConnectedNodes(googleApiClient).setResultCallback(nodes -> {
            try {
                booleanConsumer.accept(!nodes.getNodes().isEmpty());
            } catch (Exception ex) {
                throw new RuntimeException(ex);
            }
        });
    }

    public void startLocationUpdates(Context context) {
        // When already connected, only the settings check is needed. Otherwise connecting is
        // enough, because onConnected runs the permission and settings checks itself. When
        // connected but without permission, the method does nothing.
        if (googleApiClient.isConnected()) {
            if (PermissionUtils.hasLocationPermission(context)) {
                checkLocationSettings(context);
            }
        } else {
            googleApiClient.connect();
        }
    }

    /**
     * Does nothing while disconnected. The client stays connected after the updates are removed,
     * so a later startLocationUpdates resumes through its connected branch.
     */
    public void stopLocationUpdates() {
        if (googleApiClient.isConnected()) {
            LocationServices.FusedLocationApi.removeLocationUpdates(googleApiClient, this);
        }
    }

    public void requestLocationPermission(int requestCode, Activity activity) {
        // Both permissions are requested together. The answer goes to the activity's
        // onRequestPermissionsResult, not to this class.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            activity.requestPermissions(
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION},
                    requestCode
            );
        } else {
            // When the OS does not support dynamic permissions, the permission is always granted,
            // but we still need to check and open the location- or gps setting.
            checkLocationSettings(activity);
        }
    }

    public boolean handlePermissionRequestResult(Context context, String[] permissions, int[] results) {
        // The result starts as denied, so an empty results array, as after an interrupted request,
        // counts as a refusal.
        int result = PackageManager.PERMISSION_DENIED;
        if (results.length > 0) {
            result = PackageManager.PERMISSION_GRANTED;
            // The first entry that is not granted decides the result; for example, results
            // {GRANTED, DENIED} give DENIED, so the method returns false.
            for (int checkResult : results) {
                if (checkResult != PackageManager.PERMISSION_GRANTED) {
                    result = checkResult;
                    break;
                }
            }
        }

        if (result == PackageManager.PERMISSION_GRANTED) {
            if (googleApiClient.isConnected()) {
                // If the permissions got granted, and the ApiClient is already active, we can directly
                // try to request the location settings to see if location services are also enabled.
                checkLocationSettings(context);
            } else {
                // If the client is not yet connected, we'll attempt to start it - and this might take a while.
                startLocationUpdates(context);
            }

            // True only when every result was granted; the location flow itself goes on
            // asynchronously after this returns.
            return true;
        }

        return false;
    }

    private void checkLocationSettings(Context context) {
        // The same request object serves the settings check and, if that passes, the update
        // request, so both use the same priority and intervals.
        final LocationRequest locationRequest = createLocationRequest();
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder();
        builder.addLocationRequest(locationRequest);

        Task<LocationSettingsResponse> task = LocationServices.getSettingsClient(context)
                .checkLocationSettings(builder.build());

        // The listener runs when the settings task completes, and the handler then either requests
        // updates or reports the problem.
        task.addOnCompleteListener(completedTask ->
                handleLocationSettingsResult(completedTask, locationRequest));
    }

    private void handleLocationSettingsResult(Task<LocationSettingsResponse> task, LocationRequest locationRequest) {
        try {
            // getResult rethrows a failed task's exception as an ApiException, which sends control
            // to the catch block before any updates are requested.
            LocationSettingsResponse response = task.getResult(ApiException.class);
            // If we got here, all location settings appear to be satisfied. We can now safely request location updates
            LocationServices.FusedLocationApi.requestLocationUpdates(googleApiClient, locationRequest, this);
        } catch (ApiException exception) {
            // Only RESOLUTION_REQUIRED is reported, because the resolvable exception lets a user
            // fix the settings. SETTINGS_CHANGE_UNAVAILABLE and any other code are dropped without
            // logging, and no updates are requested.
            switch (exception.getStatusCode()) {
                case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                    ResolvableApiException resolvable = (ResolvableApiException) exception;
                    settingsStatusSubject.onNext(resolvable);
                    break;
                case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                    break;
            }
        } catch (SecurityException ex) {
            // requestLocationUpdates throws this when permission was revoked between the earlier
            // check and this call.
            Timber.e(ex, "The location permission is not given");
        }
    }

    public Observable<ResolvableApiException> subscribeToLocationSettingsStatus() {
        // The subject itself is returned, so a subscriber sees only problems raised after it
        // subscribes.
        return settingsStatusSubject;
    }

    public Observable<nl.elletec.buienradar.pojo.api.Location> subscribeToLocationChanges() {
        // Each location, including the replayed latest one, starts a backend lookup on the io
        // scheduler. flatMap lets lookups overlap, so results can come back in a different order
        // than the locations. An error from any lookup ends the stream for that subscriber.
        return locationSubject.flatMap(location ->
                rxBuienradarApi.getLocation(
                        FormatUtils.roundDouble(location.getLatitude(), COORDINATES_DIGITS_AFTER_DECIMAL),
                        FormatUtils.roundDouble(location.getLongitude(), COORDINATES_DIGITS_AFTER_DECIMAL))
                        .subscribeOn(Schedulers.io())
        );
    }

    private LocationRequest createLocationRequest() {
        LocationRequest locationRequest = new LocationRequest();
        // Balanced power priority trades some accuracy for lower battery use compared with
        // high-accuracy requests.
        locationRequest.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);
        locationRequest.setFastestInterval(FASTEST_INTERVAL_MILLIS);
        locationRequest.setInterval(INTERVAL_MILLIS);
        return locationRequest;
    }

    @Override
    public void onLocationChanged(Location location) {
        // Called by the fused-location provider for each update after requestLocationUpdates;
        // every fix is forwarded, with no filtering of repeated or inaccurate locations.
        locationSubject.onNext(location);
    }
}
