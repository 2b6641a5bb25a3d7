/*
 * Application entry point that sets up crash reporting, Swrve messaging, Lotame, GCM, legacy
 * preference import and comScore when the app starts, and keeps the static instance other classes
 * reach through getInstance(). For location, connectGoogleApiClient starts the Play Services
 * client; onConnected then requests low-power updates and handles the last known fix, and each
 * later update goes to onLocationChanged. Both paths meet in handleLocation, which asks the server
 * for a place only when the position differs from the last known place at three decimals. The
 * tracking helpers send screen views and events to Google Analytics, Swrve and Lotame.
 */
package com.sytanex.Buienradar;

import android.content.Context;
import android.content.IntentFilter;
import android.location.Location;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.WindowManager;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.comscore.analytics.comScore;
import com.crashlytics.android.Crashlytics;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.orm.SugarApp;
import com.sytanex.Buienradar.gcm.GcmUtil;
import com.sytanex.Buienradar.managers.DataManager;
import com.sytanex.Buienradar.managers.ImportLegacy;
import com.sytanex.Buienradar.managers.LotameManager;
import com.sytanex.Buienradar.managers.PlacesManager;
import com.sytanex.Buienradar.models.Place;
import com.sytanex.Buienradar.receiver.ConnectionReceiver;
import com.sytanex.Buienradar.secure.SecureStore;
import com.sytanex.Buienradar.utils.CLog;
import com.sytanex.Buienradar.utils.Constants;
import com.sytanex.Buienradar.utils.FormatUtils;
import com.sytanex.Buienradar.utils.RTLSwrveSDK;
import com.sytanex.Buienradar.utils.SwrveUtils;
import com.swrve.sdk.SwrveSDK;
import com.swrve.sdk.config.SwrveConfig;
import com.swrve.sdk.messaging.ISwrveCustomButtonListener;

import io.fabric.sdk.android.Fabric;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/*
    app entry point.
    listens to location updates and looks up the place for a changed location.
 */

public class MainApplication extends SugarApp implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, LocationListener {
    public static final String logTag = MainApplication.class
            .getSimpleName();
    private Tracker tracker;
    /**
     * Set in onCreate; getInstance() returns null before that.
     */
    private static MainApplication instance;


    /**
     * Final so the same receiver object is passed to both registerReceiver and unregisterReceiver.
     */
    private final ConnectionReceiver connectionReceiver = new ConnectionReceiver();

    // google play services
    private GoogleApiClient googleApiClient;
    private LocationRequest locationRequest;
    /**
     * Tag passed with every location lookup sent through DataManager.
     */
    private String requestTag = "mainGetLocationRequest";

    // flags/session data
    public static boolean sessionActive = false;
    public static boolean analyticsEnabled = false;
    public static boolean locationTrackingEnabled = false;
    private String currentPageName = "unknown";

    public static boolean swrveEnabled = true;

    public static boolean isInitialized;


    /**
     * Returns the application instance
     *
     * @return instance
     */
    @SuppressWarnings("unused")
    public static MainApplication getInstance() {
        return instance;
    }


    public void setCurrentPageName(String pageName) {
        this.currentPageName = pageName;
    }

    public String getCurrentPageName() {
        return currentPageName;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Crashlytics starts first so that failures in the setup steps below can be reported.
        Fabric.with(this, new Crashlytics());

        // Set before any other setup step, since code such as the BuienradarSettings constructor
        // calls getInstance() and needs a non-null value.
        instance = this;

        initSwrve();

        LotameManager.getInstance().startTracking();

        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);

        // Stores the display height in INITIAL_INDEX and the width in INITIAL_COUNT; a 1080x1920
        // portrait screen gives 1920 and 1080.
        Constants.INITIAL_INDEX = metrics.heightPixels;
        Constants.INITIAL_COUNT = metrics.widthPixels;

        // Only built here; it connects later through connectGoogleApiClient, and its callbacks all
        // come back to this class.
        googleApiClient = new GoogleApiClient.Builder(this)
                .addApi(LocationServices.API).addConnectionCallbacks((GoogleApiClient.ConnectionCallbacks) this)
                .addOnConnectionFailedListener((GoogleApiClient.OnConnectionFailedListener) this).build();

        // Used by onConnected when it asks for location updates.
        locationRequest = LocationRequest.create();
        locationRequest.a(LocationRequest.PRIORITY_LOW_POWER);
        locationRequest.c(1000 * 60 * 5);
        locationRequest.b(1000 * 60);
        locationRequest.a(1000 * 60 * 5);

        GcmUtil.getInstance().register(getApplicationContext());

        ImportLegacy.importLegacyPrefs(getApplicationContext());


        // The comScore calls receive this application, a URL template, the SecureStore value in
        // slot 1, the version string and false.
        comScore.a(this);
        comScore.a("http://nl.sitestat.com/CLIENT_ID/APP_NAME/s?");
        comScore.c(SecureStore.getInstance().getSecret(1));
        comScore.b(getString(R.string.version));
        comScore.a(false);

    }

    /**
     * If the SDK rejects the setup or a URL is malformed, the error is logged and startup
     * continues; the custom button listener is then not set.
     */
    private void initSwrve() {
        try {
            SwrveConfig config = new SwrveConfig();
            config.setEventsUrl(new URL("https://APP_ID.eu-api.swrve.com"));
            config.setContentUrl(new URL("https://APP_ID.eu-content.swrve.com"));
            config.setSenderId(SecureStore.getInstance().getSecret(2));

            SwrveSDK.createInstance(this, 6163, SecureStore.getInstance().getSecret(4), config);
            SwrveSDK.setCustomButtonListener(customButtonListener);

        } catch (IllegalArgumentException | MalformedURLException e) {
            Log.e(logTag, "Could not initialize the Swrve SDK", e);
        }
    }

    /**
     * Initialized as a field when the object is constructed, which is before onCreate, so it is
     * non-null when initSwrve reads it.
     */
    private ISwrveCustomButtonListener customButtonListener = new ISwrveCustomButtonListener() {
        @Override
        public void onAction(final String action) {

            // handle the action after a 250 ms delay
            ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
            executor.schedule(new Runnable() {
                @Override
                public void run() {
                    SwrveUtils.handleSwrveAction(MainApplication.this, action);
                }
            }, 250, TimeUnit.MILLISECONDS);



        }
    };

    public void registerConnectionReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(connectionReceiver, filter);
    }

    /**
     * Unregister the connection receiver
     */
    public void unregisterConnectionReceiver() {
        // unregisterReceiver throws IllegalArgumentException for a receiver that isn't registered;
        // catching it lets callers unregister without tracking whether registration happened.
        try {
            unregisterReceiver(connectionReceiver);
        } catch (IllegalArgumentException e) {
            Log.e(logTag, "ConnectionReceiver unable to de-register:" + e.getLocalizedMessage());
        }
    }

    /**
     * GooglePlayServices
     */

    @Override
    public void onConnected(Bundle bundle) {
        // Starts updates with this class as the listener; the last known fix then goes through
        // handleLocation with setAsCurrent true, so it also becomes the last searched place.
        LocationServices.FusedLocationApi.requestLocationUpdates(googleApiClient, locationRequest, this);

        Location location = LocationServices.FusedLocationApi.getLastLocation(googleApiClient);
        // getLastLocation can return null when no fix is known yet, and the place lookup is then
        // skipped.
        if (location != null) {
            handleLocation(location, true);
        }
    }

    @Override
    public void onConnectionSuspended(int i) {
        CLog.warn(logTag, "Location onDisconnected()");
    }


    @Override
    public void onLocationChanged(Location location) {
        // Regular updates pass false, so they refresh only the last known place.
        handleLocation(location, false);
    }

    private double roundCoordinate(double coordinate) {
        return FormatUtils.roundToDecimals(coordinate, 3);
    }

    private void handleLocation(Location location, final boolean setAsCurrent) {

        // The comparison below dereferences this result without a null check, so resolvePlace must
        // return a place.
        Place lastKnownPlace = PlacesManager.getInstance().resolvePlace(this, true);


        // compare the coordinates rounded to three decimals.
        if ((roundCoordinate(lastKnownPlace.getLatitude()) != roundCoordinate(location.getLatitude()))
                || roundCoordinate((lastKnownPlace.getLongitude())) != roundCoordinate(location.getLongitude())) {

            // The lookup is asynchronous. The callback parameter named location is the server's
            // answer and hides the Android Location above. Only a non-null answer with a non-null
            // location field is stored as the last known place.
            DataManager.getInstance(getApplicationContext()).fetchLocation(requestTag, location.getLatitude(), location.getLongitude(), new Response.Listener<com.sytanex.Buienradar.pojo.Location>() {
                                                                               @Override
                                                                               public void onResponse(com.sytanex.Buienradar.pojo.Location location) {
                                                                                   if (location != null && location.location != null) {
                                                                                       Place place = new Place(location);
                                                                                       PlacesManager.getInstance().storeLastKnownPlace(getApplicationContext(), place);

                                                                                       if (setAsCurrent) {
                                                                                           PlacesManager.getInstance().storeLastSearchedPlace(MainApplication.this, place);
                                                                                       }
                                                                                   }
                                                                               }
                                                                           },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError volleyError) {
                            // A failed lookup is only reported to Crashlytics; the stored places
                            // stay as they were.
                            if (volleyError != null) {
                                Crashlytics.logException(volleyError);
                            }
                        }
                    });
        }
    }


    public void connectGoogleApiClient() {

        // b() runs only when both e() and d() return false; onConnected, and with it location
        // updates, follows from the client connecting.
        if (!googleApiClient.e() && !googleApiClient.d()) {
            googleApiClient.b();
        }
    }

    public void disconnectGoogleApiClient() {
        googleApiClient.c();
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        CLog.warn(logTag, "GoogleApiClient connection failed: " + connectionResult.toString());
    }

    /**
     * Returns the GoogleAnalytics tracker
     *
     * @return tracker
     */
    public Tracker getTracker() {
        // Created from R.xml.global_tracker on first use and reused afterwards.
        if (tracker == null) {
            tracker = GoogleAnalytics.getInstance(this).newTracker(R.xml.global_tracker);
        }
        return tracker;
    }

    public void trackScreenView(String title) {
        // The screen name is normalized before it is sent: "Komende 2 uur" becomes "Komende 2uur",
        // then "Komende.2uur", then "komende.2uur". Swrve below receives the raw title, as
        // "view.Komende 2 uur".
        getTracker().a(title.replace(" uur", "uur").replace(" ", ".").toLowerCase());
        getTracker().a(new HitBuilders.AppViewBuilder().a());
        RTLSwrveSDK.recordEvent("view." + title);
        // Lotame errors are caught and logged, so a failure there doesn't interrupt the caller
        // after Analytics and Swrve have already recorded the view.
        try {
            LotameManager.getInstance().trackEvent("view", title);
            LotameManager.getInstance().clearData();
        }
        catch (Exception e) {
            Log.e(logTag, e.getMessage());
        }
    }

    public void trackEvent(String category, String action, String label, long value) {
        // Sends one event hit built from the category, action, label and numeric value.
        getTracker().a(new HitBuilders.EventBuilder()
                .a(category)
                .b(action)
                .c(label)
                .a(value)
                .a());
    }
}
