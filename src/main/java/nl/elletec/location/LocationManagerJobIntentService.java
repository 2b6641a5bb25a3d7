/*
 * Runs queued location jobs. Each job blocks to connect a GoogleApiClient, wraps it in a
 * LocationJobContext and picks a branch from the intent action: start or stop periodic location
 * monitoring, replace registered geofences from downloaded JSON, apply a downloaded remote
 * configuration, post a push token, or ask for one high-accuracy fix. Location results and
 * geofence transitions come back through broadcast PendingIntents and are checked against the last
 * accepted location kept in the context's storage. Accepted ones become events that are added to
 * the event store, reported to the listener and committed. Play services calls block with await on
 * the job's worker thread, and failures reach the listener as negative error codes instead of
 * being thrown.
 */
package nl.elletec.location;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.location.Location;
import android.os.Build;
import android.util.Log;

import androidx.core.app.JobIntentService;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingEvent;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;

import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class LocationManagerJobIntentService extends JobIntentService {

  private static final String TAG = "LocationManagerService";

  /**
   * Three of these actions (MONITOR_GEOFENCES, MONITOR_LOCATIONS, UPDATE_LOCATION) are set on
   * PendingIntents aimed at LocationManagerBroadcastReceiver. The others select a branch directly
   * in onHandleWork.
   */
  private static final String NL_RTL_LOCATION_ACTION_PROCESS_DOWNLOADED_GEOFENCES = "nl.elletec.location.action.PROCESS_DOWNLOADED_GEOFENCES";
  private static final String NL_RTL_LOCATION_ACTION_PROCESS_DOWNLOADED_REMOTE_CONFIGURATION = "nl.elletec.location.action.PROCESS_DOWNLOADED_REMOTE_CONFIGURATION";
  private static final String NL_RTL_LOCATION_ACTION_REGISTER_PUSH_DEVICE_TOKEN = "nl.elletec.location.action.REGISTER_PUSH_DEVICE_TOKEN";
  private static final String NL_RTL_LOCATION_ACTION_SEND_LOCATION = "nl.elletec.location.action.SEND_LOCATION";
  private static final String NL_RTL_LOCATION_ACTION_START_LOCATION_MANAGER = "nl.elletec.location.action.START_LOCATION_MANAGER";
  private static final String NL_RTL_LOCATION_ACTION_STOP_LOCATION_MANAGER = "nl.elletec.location.action.STOP_LOCATION_MANAGER";
  private static final String NL_RTL_LOCATION_ACTION_UPDATE_LATEST_LOCATION = "nl.elletec.location.action.UPDATE_LOCATION";
  private static final String NL_RTL_LOCATION_ACTION_MONITOR_GEOFENCES = "nl.elletec.location.action.MONITOR_GEOFENCES";
  private static final String NL_RTL_LOCATION_ACTION_MONITOR_LOCATIONS = "nl.elletec.location.action.MONITOR_LOCATIONS";

  private static final String NL_RTL_LOCATION_EXTRA_DOWNLOADED_GEOFENCES = "nl.elletec.location.extra.DOWNLOADED_GEOFENCES";
  private static final String NL_RTL_LOCATION_EXTRA_DOWNLOADED_REMOTE_CONFIGURATION = "nl.elletec.location.extra.DOWNLOADED_REMOTE_CONFIGURATION";
  private static final String NL_RTL_LOCATION_EXTRA_PUSH_DEVICE_TOKEN = "nl.elletec.location.extra.PUSH_DEVICE_TOKEN";

  /**
   * Negative codes passed to the listener's onError, onErrorCode or onStatusError so it can tell
   * which step failed. They are grouped by area: client connection, location monitoring,
   * geofences, downloaded data, push token and remote configuration.
   */
  private static final int ERROR_GOOGLE_API_CLIENT = -1000;
  private static final int ERROR_LOCATION_CHECK = -2000;
  private static final int ERROR_START_LOCATION_MONITOR = -2100;
  private static final int ERROR_STOP_LOCATION_MONITOR = -2200;
  private static final int ERROR_LATEST_EMPTY = -2400;
  private static final int ERROR_LATEST_LOCATION_UPDATES = -2500;
  private static final int ERROR_HANDLE_GEOFENCE_EVENT = -3000;
  private static final int ERROR_ACTIVATE_GEOFENCES = -3100;
  private static final int ERROR_CLEAR_GEOFENCES = -3200;
  private static final int ERROR_PROCESS_GEOFENCES = -4100;
  private static final int ERROR_REGISTER_PUSH_TOKEN = -5000;
  private static final int ERROR_PROCESS_REMOTE_CONFIG = -6000;

  /**
   * Every fence registered with the geofence PendingIntent is removed before the new ones are
   * added. A null or empty list therefore leaves no fences registered, and a failed removal is
   * reported while adding still goes ahead.
   */
  private void resetGeofences(LocationJobContext context, List<Geofence> geofences) {
    removeGeofences(context);
    if (geofences != null && geofences.size() > 0) {
      addGeofences2(context, geofences);
    }
  }

  private boolean isProcessGeofencesAction(Intent intent) {
    return intent.getAction() != null && intent.getAction().equals(NL_RTL_LOCATION_ACTION_PROCESS_DOWNLOADED_GEOFENCES);
  }

  private boolean isNullOrEmpty(List<?> value) {
    return (value == null || value.isEmpty());
  }

  /**
   * Periodic monitoring request: one update every 900000 ms (15 minutes), but no more often than
   * every 600000 ms (10 minutes). The same request drives the settings check, so that check
   * matches what monitoring will ask for.
   */
  private LocationRequest createBalancedRequest() {
    LocationRequest req = new LocationRequest();
    req.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);
    req.setFastestInterval(600000);
    req.setInterval(900000);
    return req;
  }

  /**
   * Earlier updates for the same PendingIntent are removed first, so a restart does not stack
   * requests. A failure while removing is reported as ERROR_STOP_LOCATION_MONITOR and does not
   * block the new request.
   */
  private void startLocationUpdates(LocationJobContext context) {
    stopLocationUpdates(context);

    LocationRequest req = createBalancedRequest();
    PendingIntent pi = locationPendingIntent();

    // The await blocks until Play services answers, and the result is cast to Status to read
    // success.
    Status status = (Status) LocationServices.FusedLocationApi
        .requestLocationUpdates(context.getApiClient(), req, pi).await();
    if (!status.isSuccess()) {
      context.getListener().onStatusError(ERROR_START_LOCATION_MONITOR, status);
    }
  }

  /**
   * A missing extra returns silently. Exceptions from parsing and from re-registering the fences
   * are both caught below and reported as ERROR_PROCESS_GEOFENCES.
   */
  private void processDownloadedGeofences(LocationJobContext context, Intent intent) {
    Log.d(TAG, "Processing downloaded geofences..");

    String json = intent.getStringExtra(NL_RTL_LOCATION_EXTRA_DOWNLOADED_GEOFENCES);
    if (json == null) {
      return;
    }

    try {
      JSONArray a = new JSONArray(json);
      GeofenceParser p = new GeofenceParser();
      List<Geofence> fences = p.parse(a);

      resetGeofences(context, fences);

      Log.d(TAG, "Processed downloaded geofences");
    }
    catch (Exception err) {
      Log.e(TAG, "Process geofences: Invalid JSON");
      context.getListener().onError(ERROR_PROCESS_GEOFENCES, err);
    }
  }

  private boolean isRemoteConfigAction(Intent intent) {
    return intent.getAction() != null && intent.getAction().equals(NL_RTL_LOCATION_ACTION_PROCESS_DOWNLOADED_REMOTE_CONFIGURATION);
  }

  /**
   * Decides whether a fix replaces the stored baseline, and the order of the checks matters. Speed
   * rejects first, then a long enough move, better accuracy or a stale baseline each accept on
   * their own. The work runs while holding the lock of the context's config object, so other code
   * locking that object cannot interleave.
   */
  private boolean isBetterLocation(LocationJobContext context, Location loc) {
    synchronized (context.getConfig()) {
      Location lastLoc = context.getStorage().getLastAcceptedLocation();
      if (lastLoc == null) {
        // first location, nothing to compare with
        return true;
      }

      // only proceed while the speed is below the threshold.
      float current_mps = Math.round(loc.getSpeed() * 10) / 10f;
      // Speed is rounded to one decimal before comparing. For example, 2.46 m/s becomes 2.5 and is
      // rejected when the maximum is 2.5. A fix without speed reports 0 and passes.
      if (current_mps >= context.getConfig().getMaxSpeed()) {
        return false;
      }

      // a large enough move counts as a better location.
      float dist = loc.distanceTo(lastLoc);
      // distanceTo gives meters, so minDistance is in meters and must be strictly exceeded.
      if (dist > context.getConfig().getMinDistance()) {
        return true;
      }

      // Accuracy is a radius in meters, so lower is better. After rounding to whole meters, equal
      // values do not count as an improvement.
      int currentAccuracy = Math.round(loc.getAccuracy());
      int lastAccuracy = Math.round(lastLoc.getAccuracy());

      // minimal accuracy should be high enough and current accuracy should
      // be deemed better than the former measure
      if (currentAccuracy < context.getConfig().getMinAccuracy() && currentAccuracy < lastAccuracy) {
        return true;
      }

      // the previously accepted location is too old.
      long timeDelta = (loc.getTime() - lastLoc.getTime()) / 1000;
      // Location times are in milliseconds and integer division turns them into whole seconds.
      // Fixes 125000 ms apart give 125, which is accepted when maxTimeDelta is 120.
      if (timeDelta > context.getConfig().getMaxTimeDelta()) {
        return true;
      }

      return false;
    }
  }

  /**
   * Request codes 1000, 1100 and 2000 keep the three broadcast PendingIntents apart.
   * FLAG_UPDATE_CURRENT reuses an existing one. From API 31 a mutability flag is required, and
   * MUTABLE lets Play services add the result extras to the delivered intent.
   */
  private PendingIntent updateLocationPendingIntent() {
    Intent intent = new Intent(this, LocationManagerBroadcastReceiver.class);
    intent.setAction(NL_RTL_LOCATION_ACTION_UPDATE_LATEST_LOCATION);
    if (Build.VERSION.SDK_INT >= 31) {
      return PendingIntent.getBroadcast(this, 1100, intent, PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
    }
    return PendingIntent.getBroadcast(this, 1100, intent, PendingIntent.FLAG_UPDATE_CURRENT);
  }

  /**
   * Clears every fence registered with the geofence PendingIntent, whatever list was used to add
   * them.
   */
  private void removeGeofences(LocationJobContext context) {
    PendingIntent pi = geofencePendingIntent();

    Status status = (Status) LocationServices.GeofencingApi
        .removeGeofences(context.getApiClient(), pi).await();
    if (!status.isSuccess()) {
      context.getListener().onStatusError(ERROR_CLEAR_GEOFENCES, status);
    }
  }

  /**
   * A missing extra returns silently. The context receives both the parsed config and the raw JSON
   * string, and any parse or apply exception is reported as ERROR_PROCESS_REMOTE_CONFIG.
   */
  private void processDownloadedRemoteConfiguration(LocationJobContext context, Intent intent) {
    Log.d(TAG, "Processing downloaded remote configuration..");

    String json = intent.getStringExtra(NL_RTL_LOCATION_EXTRA_DOWNLOADED_REMOTE_CONFIGURATION);
    if (json == null) {
      return;
    }

    try {
      JSONObject o = new JSONObject(json);
      RemoteConfigParser p = RemoteConfigParser.getInstance();
      RemoteConfig config = p.parse(o);
      context.applyRemoteConfiguration(config, json);

      Log.d(TAG, "Processed downloaded remote configuration");
    }
    catch (Exception err) {
      Log.e(TAG, "Process remote configuration: invalid JSON");
      context.getListener().onError(ERROR_PROCESS_REMOTE_CONFIG, err);
    }
  }

  private boolean isRegisterTokenAction(Intent intent) {
    return intent.getAction() != null && intent.getAction().equals(NL_RTL_LOCATION_ACTION_REGISTER_PUSH_DEVICE_TOKEN);
  }

  /**
   * An accepted fix becomes the new baseline for the next comparison. Rejected fixes leave the
   * baseline alone, so the time-delta check keeps measuring from the last accepted fix until one
   * passes.
   */
  private boolean filterLocation(LocationJobContext context, Location loc) {
    boolean goodEnough = isBetterLocation(context, loc);
    if (goodEnough) {
      context.getStorage().setLastAcceptedLocation(loc);
    }
    return goodEnough;
  }

  /**
   * Asks for a single fix: numUpdates 1 and expiry after 5000 ms, with short intervals so the
   * first fix arrives quickly. It is delivered through the UPDATE_LOCATION PendingIntent, which
   * routes the result to handleUpdatedLocation.
   */
  private LocationRequest createHighAccuracyRequest() {
    LocationRequest req = new LocationRequest();
    req.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
    req.setFastestInterval(100);
    req.setInterval(500);
    req.setNumUpdates(1);
    req.setExpirationDuration(5000);

    return req;
  }

  private void stopLocationUpdates(LocationJobContext context) {
    PendingIntent pi = locationPendingIntent();

    Status status = (Status) LocationServices.FusedLocationApi
        .removeLocationUpdates(context.getApiClient(), pi).await();
    if (!status.isSuccess()) {
      context.getListener().onStatusError(ERROR_STOP_LOCATION_MONITOR, status);
    }
  }

  /**
   * Nothing happens when the token extra is absent.
   */
  private void registerPushToken(LocationJobContext context, Intent intent) {
    String token = intent.getStringExtra(NL_RTL_LOCATION_EXTRA_PUSH_DEVICE_TOKEN);
    if (token == null) {
      return;
    }

    postDeviceToken(context, token);
  }

  private boolean isSendLocationAction(Intent intent) {
    return intent.getAction() != null && intent.getAction().equals(NL_RTL_LOCATION_ACTION_SEND_LOCATION);
  }

  /**
   * Returns the location permissions not yet granted, and an empty list means both are granted.
   */
  private List<String> getRequiredPermissions() {
    return filterDeniedPermissions(new String[] {
        android.Manifest.permission.ACCESS_COARSE_LOCATION,
        android.Manifest.permission.ACCESS_FINE_LOCATION
    });
  }

  /**
   * The device location settings are checked before permissions, and either failure stops the
   * request for a one-shot fix.
   */
  private void sendLocation(LocationJobContext context, Intent intent) {
    if (!isLocationSettingsSatisfied(context)) {
      return;
    }

    withPermissions(context, new Runnable() {
      @Override
      public void run() {
        requestHighAccuracyUpdates(context);
      }
    });
  }

  private boolean isStartLocationManagerAction(Intent intent) {
    return intent.getAction() != null && intent.getAction().equals(NL_RTL_LOCATION_ACTION_START_LOCATION_MANAGER);
  }

  /**
   * The active flag is set only when permissions are granted, right after the start call returns,
   * whether or not that call succeeded.
   */
  private void startLocationManager(LocationJobContext context, Intent intent) {
    if (!isLocationSettingsSatisfied(context)) {
      return;
    }

    withPermissions(context, new Runnable() {
      @Override
      public void run() {
        startLocationUpdates(context);

        context.getStorage().setActive(true);
      }
    });
  }

  private boolean isStopLocationManagerAction(Intent intent) {
    return intent.getAction() != null && intent.getAction().equals(NL_RTL_LOCATION_ACTION_STOP_LOCATION_MANAGER);
  }

  /**
   * Runs without a settings or permission check, so stopping works even after access is revoked.
   * Failures in either removal are reported, but the manager is still marked inactive.
   */
  private void stopLocationManager(LocationJobContext context, Intent intent) {
    // permissions do not matter here.
    // stop the location updates first.
    stopLocationUpdates(context);

    // clear geofences.
    removeGeofences(context);

    // mark the manager as stopped.
    context.getStorage().setActive(false);
  }

  /**
   * Checks against this process's own pid and uid and returns PERMISSION_GRANTED or
   * PERMISSION_DENIED.
   */
  private static int hasPermission(Context context, String perm) {
    return context.checkPermission(perm, android.os.Process.myPid(), android.os.Process.myUid());
  }

  private PendingIntent geofencePendingIntent() {
    Intent intent = new Intent(this, LocationManagerBroadcastReceiver.class);
    intent.setAction(NL_RTL_LOCATION_ACTION_MONITOR_GEOFENCES);
    if (Build.VERSION.SDK_INT >= 31) {
      return PendingIntent.getBroadcast(this, 2000, intent, PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
    }
    return PendingIntent.getBroadcast(this, 2000, intent, PendingIntent.FLAG_UPDATE_CURRENT);
  }

  /**
   * With INITIAL_TRIGGER_ENTER, a fence the device is already inside fires an enter transition as
   * soon as it is registered.
   */
  private GeofencingRequest createGeofencingRequest(List<Geofence> fences) {
    return new GeofencingRequest.Builder()
        .setInitialTrigger(GeofencingRequest.INITIAL_TRIGGER_ENTER)
        .addGeofences(fences)
        .build();
  }

  /**
   * Keeps the input order, and only permissions not granted to this process are returned.
   */
  private List<String> filterDeniedPermissions(String[] perms) {
    List<String> denied = new ArrayList<>();
    for (String perm : perms) {
      if (hasPermission(this, perm) != PackageManager.PERMISSION_GRANTED) {
        denied.add(perm);
      }
    }
    return denied;
  }

  /**
   * Throws IllegalStateException unless this service is declared and the coarse, fine and
   * wake-lock permissions are requested in the manifest. A null services or permissions array
   * leaves its checked flag false, so it counts as not found. Service names are compared with the
   * class's canonical name, so the declaration must resolve to the fully qualified name.
   */
  static void verifyManifest(Context context) {
    try {
      PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(),
          PackageManager.GET_SERVICES | PackageManager.GET_PERMISSIONS);
      String name = LocationManagerJobIntentService.class.getCanonicalName();
      boolean checkedServices = false;
      boolean foundServices = false;
      boolean checkedCoarsePermissions = false;
      boolean checkedFinePermissions = false;
      boolean foundCoarsePermissions = false;
      boolean foundFinePermissions = false;
      if (info.services != null) {
        checkedServices = true;
        for (ServiceInfo svc : info.services) {
          if (svc.name.equals(name)) {
            foundServices = true;
            break;
          }
        }
      }
      // now check that we requested the coarse permission.
      if (info.requestedPermissions != null) {
        checkedCoarsePermissions = true;
        for (String perm : info.requestedPermissions) {
          if (perm.equals(android.Manifest.permission.ACCESS_COARSE_LOCATION)) {
            foundCoarsePermissions = true;
            break;
          }
        }
      }
      // check the fine permission too.
      if (info.requestedPermissions != null) {
        checkedFinePermissions = true;
        for (String perm : info.requestedPermissions) {
          if (perm.equals(android.Manifest.permission.ACCESS_FINE_LOCATION)) {
            foundFinePermissions = true;
            break;
          }
        }
      }

      // service registration.
      if (!checkedServices || !foundServices) {
        throw new IllegalStateException("Service not found: " + name);
      }

      // check the requested permissions.
      if (!checkedCoarsePermissions || !foundCoarsePermissions) {
        throw new IllegalStateException("Permission not found: " + android.Manifest.permission.ACCESS_COARSE_LOCATION);
      }
      if (!checkedFinePermissions || !foundFinePermissions) {
        throw new IllegalStateException("Permission not found: " + android.Manifest.permission.ACCESS_FINE_LOCATION);
      }

      // check the wake lock permission.
      boolean checkedWakePermissions = false;
      boolean foundWakePermissions = false;
      if (info.requestedPermissions != null) {
        checkedWakePermissions = true;
        for (String perm : info.requestedPermissions) {
          if (perm.equals(android.Manifest.permission.WAKE_LOCK)) {
            foundWakePermissions = true;
            break;
          }
        }
      }
      if (!checkedWakePermissions || !foundWakePermissions) {
        throw new IllegalStateException("Permission not found: " + android.Manifest.permission.WAKE_LOCK);
      }
    }
    catch (PackageManager.NameNotFoundException e) {
      throw new IllegalStateException("Package not found", e);
    }
  }

  /**
   * A Play services error code is reported and ends handling before any transition is read.
   */
  private void handleGeofenceEvent(LocationJobContext context, Intent intent) {
    GeofencingEvent ev = GeofencingEvent.fromIntent(intent);
    if (ev.hasError()) {
      context.getListener().onErrorCode(ERROR_HANDLE_GEOFENCE_EVENT, ev.getErrorCode());
      return;
    }

    int transition = ev.getGeofenceTransition();
    // Only enter and exit transitions are handled, and any other transition value returns without
    // a processed callback.
    switch (transition) {
    case Geofence.GEOFENCE_TRANSITION_ENTER:
    case Geofence.GEOFENCE_TRANSITION_EXIT:
      break;
    default:
      // only handle the transitions:
      // - GEOFENCE_TRANSITION_ENTER
      // - GEOFENCE_TRANSITION_EXIT
      return;
    }

    Location lastLoc = ev.getTriggeringLocation();

    // The triggering location goes through the same filter as location updates, so a transition is
    // recorded only when that location is accepted and becomes the new baseline.
    boolean requiredAccuracyMet = shouldHandleGeofence(context, ev);
    if (requiredAccuracyMet) {
      PlayerLocationState state = context.getEventFactory().fromGeofencingEvent(ev);
      context.getEventStore().add(state);
      context.getListener().onLocationEvent(lastLoc, state.getType());

      context.commitEvents();
    }
    // Every enter or exit reaches onLocationProcessed, whether or not an event was recorded.
    context.getListener().onLocationProcessed(lastLoc);
  }

  /**
   * A null location returns without any callback. An accepted location is turned into an event,
   * committed, and then passed to onLocationAccepted.
   */
  private void handleLocation(LocationJobContext context, Location lastLoc) {
    if (lastLoc == null) {
      return;
    }

    if (filterLocation(context, lastLoc)) {
      PlayerLocationState state = context.getEventFactory().fromLocation(lastLoc);
      context.getEventStore().add(state);
      context.getListener().onLocationEvent(lastLoc, state.getType());

      context.commitEvents();
      context.onLocationAccepted(lastLoc);
    }
    context.getListener().onLocationProcessed(lastLoc);
  }

  /**
   * The stored missing-permission list is cleared to null when all permissions are granted.
   * Otherwise the action does not run, and the whole list is both stored and sent to the listener.
   */
  private void withPermissions(LocationJobContext context, Runnable action) {
    List<String> missing = getRequiredPermissions();
    if (isNullOrEmpty(missing)) {
      // all permissions granted: clear the missing permissions and run the action.
      context.getStorage().setMissingPermissions(null);
      action.run();
    }
    else {
      // at least one permission is missing; all missing permissions are
      // stored and reported together.
      context.getStorage().setMissingPermissions(missing);
      context.getListener().onMissingPermissions(missing.toArray(new String[missing.size()]));
    }
  }

  /**
   * The builder may return null, and then nothing is sent.
   */
  private void postDeviceToken(LocationJobContext context, String token) {
    PushPayloadBuilder builder = new PushPayloadBuilder(context.getStorage(), context.getSettings());
    JSONObject json = builder.build(token);
    if (json == null) {
      return;
    }

    String requestJson = json.toString();
    try {
      URL endpoint = context.getSettings().getBaseUrl();
      // Standard relative resolution applies. A base path ending in a slash gets Registration
      // appended, otherwise its last path segment is replaced.
      URL url = new URL(endpoint, "Registration");
      HttpURLConnection conn = (HttpURLConnection) url.openConnection();
      try {
        conn.setRequestMethod("POST");
        conn.setDoOutput(true);
        conn.setDoInput(true);
        // Connect and read each time out after 30000 ms, and the resulting exception is reported
        // by the catch below.
        conn.setConnectTimeout(30 * 1000);
        conn.setReadTimeout(30 * 1000);
        conn.setRequestProperty("Content-Type", "application/json");
        conn.setRequestProperty("Accept", "application/json");

        OutputStreamWriter os = new OutputStreamWriter(conn.getOutputStream());
        try {
          os.write(requestJson);
          os.flush();

          // Only 200, 201 and 202 count as success. Any other status is reported as
          // ERROR_REGISTER_PUSH_TOKEN with the HTTP code, and the body is not read.
          int resp = conn.getResponseCode();
          if (resp != 200 && resp != 202 && resp != 201) {
            context.getListener().onErrorCode(ERROR_REGISTER_PUSH_TOKEN, resp);
          }
        }
        finally {
          // Closing the writer and disconnecting in finally blocks releases the connection even
          // when writing or reading the status throws.
          os.close();
        }
      }
      finally {
        conn.disconnect();
      }
    }
    catch (Exception e) {
      context.getListener().onError(ERROR_REGISTER_PUSH_TOKEN, e);
    }
  }

  /**
   * Fences are registered only when both location permissions are held. Otherwise the missing ones
   * are stored and reported, and no fences are added.
   */
  private void addGeofences2(LocationJobContext context, List<Geofence> geofences) {
    if (geofences != null && geofences.size() > 0) {
      withPermissions(context, new Runnable() {
        @Override
        public void run() {
          PendingIntent pi = geofencePendingIntent();
          GeofencingRequest req = createGeofencingRequest(geofences);
          Status status = (Status) LocationServices.GeofencingApi
              .addGeofences(context.getApiClient(), req, pi).await();
          if (!status.isSuccess()) {
            context.getListener().onStatusError(ERROR_ACTIVATE_GEOFENCES, status);
          }
        }
      });
    }
  }

  private boolean isMonitorGeofencesAction(Intent intent) {
    return intent.getAction() != null && intent.getAction().equals(NL_RTL_LOCATION_ACTION_MONITOR_GEOFENCES);
  }

  /**
   * Checks the device location settings against the balanced monitoring request. Any status other
   * than SUCCESS, such as RESOLUTION_REQUIRED, is reported as ERROR_LOCATION_CHECK, and the caller
   * then stops.
   */
  private boolean isLocationSettingsSatisfied(LocationJobContext context) {
    LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder();
    LocationRequest locationRequest = createBalancedRequest();
    builder.addLocationRequest(locationRequest);
    LocationSettingsResult result = LocationServices.SettingsApi
        .checkLocationSettings(context.getApiClient(), builder.build()).await();
    Status status = result.getStatus();
    if (status.getStatusCode() == CommonStatusCodes.SUCCESS) {
      return true;
    }
    context.getListener().onStatusError(ERROR_LOCATION_CHECK, status);
    return false;
  }

  private boolean shouldHandleGeofence(LocationJobContext context, GeofencingEvent event) {
    Location loc = event.getTriggeringLocation();
    return filterLocation(context, loc);
  }

  /**
   * Periodic monitoring results arrive with the MONITOR_LOCATIONS action, which sends them to
   * handleLocation.
   */
  private PendingIntent locationPendingIntent() {
    Intent intent = new Intent(this, LocationManagerBroadcastReceiver.class);
    intent.setAction(NL_RTL_LOCATION_ACTION_MONITOR_LOCATIONS);
    if (Build.VERSION.SDK_INT >= 31) {
      return PendingIntent.getBroadcast(this, 1000, intent, PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
    }
    return PendingIntent.getBroadcast(this, 1000, intent, PendingIntent.FLAG_UPDATE_CURRENT);
  }

  private void requestHighAccuracyUpdates(LocationJobContext context) {
    LocationRequest req = createHighAccuracyRequest();
    PendingIntent pi = updateLocationPendingIntent();
    Status status = (Status) LocationServices.FusedLocationApi
        .requestLocationUpdates(context.getApiClient(), req, pi).await();
    if (!status.isSuccess()) {
      context.getListener().onStatusError(ERROR_LATEST_LOCATION_UPDATES, status);
    }
  }

  /**
   * The latest location is stored before any filtering, so storage always holds the newest fix
   * even when it is rejected. The action set on the PendingIntent then picks the path:
   * UPDATE_LOCATION from a one-shot request, or periodic monitoring otherwise.
   */
  private void handleLocationResult(LocationJobContext context, Intent intent) {
    LocationResult result = LocationResult.extractResult(intent);
    if (result == null) {
      return;
    }

    Location loc = result.getLastLocation();
    if (loc != null) {
      context.getStorage().setLatestLocation(loc);
    }

    if (NL_RTL_LOCATION_ACTION_UPDATE_LATEST_LOCATION.equals(intent.getAction())) {
      handleUpdatedLocation(context, loc);
    }
    else {
      handleLocation(context, loc);
    }
  }

  /**
   * A one-shot request that produced no location is reported as ERROR_LATEST_EMPTY with code 0.
   */
  private void handleUpdatedLocation(LocationJobContext context, Location loc) {
    if (loc != null) {
      if (filterLocation(context, loc)) {
        PlayerLocationState state = context.getEventFactory().fromUpdatedLocation(loc, true);
        context.getEventStore().add(state);
        context.getListener().onLocationEvent(loc, state.getType());

        context.commitEvents();
      }
      context.getListener().onLocationProcessed(loc);
    }
    else {
      context.getListener().onErrorCode(ERROR_LATEST_EMPTY, 0);
    }
  }

  /**
   * A null intent is ignored. The explicit action checks come before LocationResult.hasResult, and
   * location results carry the MONITOR_LOCATIONS or UPDATE_LOCATION actions, which none of those
   * checks match. Geofence events are tested last, and an intent matching no branch is dropped.
   */
  @Override
  protected void onHandleWork(Intent intent) {
    if (intent == null) {
      return;
    }

    GoogleApiClient client = new GoogleApiClient.Builder(this).addApi(LocationServices.API).build();
    ConnectionResult result = client.blockingConnect();
    LocationJobContext context = new LocationJobContext(this, client);
    if (result.isSuccess()) {
      if (isStartLocationManagerAction(intent)) {
        startLocationManager(context, intent);
      }
      else if (isStopLocationManagerAction(intent)) {
        stopLocationManager(context, intent);
      }
      else if (isProcessGeofencesAction(intent)) {
        // downloaded geofences received
        processDownloadedGeofences(context, intent);
      }
      else if (isRemoteConfigAction(intent)) {
        // remote configuration received
        processDownloadedRemoteConfiguration(context, intent);
      }
      else if (isRegisterTokenAction(intent)) {
        // send the push token to the registration endpoint
        registerPushToken(context, intent);
      }
      else if (isSendLocationAction(intent)) {
        sendLocation(context, intent);
      }
      else if (LocationResult.hasResult(intent)) {
        Log.d(TAG, "Received work (location): " + intent.toString());
        handleLocationResult(context, intent);
      }
      else if (isMonitorGeofencesAction(intent)) {
        Log.d(TAG, "Received work (geofence): " + intent.toString());
        handleGeofenceEvent(context, intent);
      }
    }
    else {
      // When the connection fails, no action runs and the listener gets the connection error code.
      context.getListener().onErrorCode(ERROR_GOOGLE_API_CLIENT, result.getErrorCode());
    }
  }
}
