package nl.elletec.location;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;

import androidx.core.app.JobIntentService;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The location manager is responsible for receiving location updates and sending them to the back
 * end.
 */
public final class LocationManager {
  /**
   * Error codes are negative and grouped by thousands per area: connection -1000, location updates
   * -2xxx, geofencing -3xxx, back end -4xxx, push -5000, config -6000. Keep every value distinct
   * when adding one.
   */
  public static final int ERROR_SERVICE_CONNECTION_RESULT = -1000;
  public static final int ERROR_LOCATION_SETTINGS_RESULT = -2000;
  public static final int ERROR_LOCATIONUPDATES_REQUEST = -2100;
  public static final int ERROR_LOCATIONUPDATES_REMOVE = -2200;
  public static final int ERROR_LOCATIONUPDATES_QUEUE = -2300;
  public static final int ERROR_LOCATIONUPDATES_SINGLEUPDATE_EMPTYRESULT = -2400;
  public static final int ERROR_LOCATIONUPDATES_SINGLEUPDATE_REQUEST = -2500;
  public static final int ERROR_GEOFENCING_EVENT = -3000;
  public static final int ERROR_GEOFENCES_ADD = -3100;
  public static final int ERROR_GEOFENCES_REMOVE = -3200;
  public static final int ERROR_GET_GEOFENCES = -4100;
  public static final int ERROR_POST_LOCATIONEVENTS = -4000;
  public static final int ERROR_REGISTER_PUSH_DEVICE_TOKEN = -5000;
  public static final int ERROR_GET_CONFIG = -6000;

  /** <code>ACTION_LOCATION_RECEIVED</code> is sent by the location manager when it has received a location update.
   */
  public static final String ACTION_LOCATION_RECEIVED = "nl.elletec.location.action.LOCATION_RECEIVED";
  /**
   * <code>ACTION_LOCATION_QUEUED</code> is sent by the location manager after a new location update event
   * has been queued.
   */
  public static final String ACTION_LOCATION_QUEUED = "nl.elletec.location.action.LOCATION_QUEUED";
  /**
   * <code>ACTION_ERROR</code> is sent whenever a service error occurs.
   */
  public static final String ACTION_ERROR = "nl.elletec.location.action.ERROR";
  /**
   * <code>ACTION_REQUEST_PERMISSIONS</code> is sent whenever permission need to be granted to
   * continue.
   */
  public static final String ACTION_REQUEST_PERMISSIONS = "nl.elletec.location.action.REQUEST_PERMISSIONS";

  public static final String EXTRA_ERROR_CODE = "nl.elletec.location.extra.ERROR_CODE";
  public static final String EXTRA_UNDERLYING_CAUSE = "nl.elletec.location.extra.UNDERLYING_CAUSE";
  public static final String EXTRA_UNDERLYING_ERROR_CODE = "nl.elletec.location.extra.UNDERLYING_ERROR_CODE";
  public static final String EXTRA_UNDERLYING_ERROR_STATUS = "nl.elletec.location.extra.UNDERLYING_ERROR_STATUS";
  /**
   * <code>EXTRA_LOCATION</code> is an extra key that contains a location.
   */
  public static final String EXTRA_LOCATION = "nl.elletec.location.extra.LOCATION";
  /**
   * <code>EXTRA_TAGS</code> is an extra key that contains tags.
   */
  public static final String EXTRA_TAGS = "nl.elletec.location.extra.TAGS";
  /**
   * <code>EXTRA_PERMISSIONS</code> is an extra key that contains permission names.
   */
  public static final String EXTRA_PERMISSIONS = "nl.elletec.location.extra.PERMISSIONS";
  /**
   * The name of the file that contains the preferences
   */
  public static final String PREFS_FILE = "nl.elletec.location.location_preferences";
  /**
   * The singleton object
   */
  private static LocationManager instance;
  /**
   * Lock for synchronizing {@link #getInstance(Context)}.
   */
  private static final Object lock = new Object();
  /**
   * The preferences storage
   */
  private LocationPreferences preferences;
  /**
   * The application context
   */
  private Context context;
  /**
   * The request code used in permission requests by the activity
   */
  private int permissionRequestCode;

  /**
   * Private constructor
   *
   * @param context The application context
   */
  private LocationManager(Context context) {
    // Holds whatever context it is given; getInstance passes the application context, so no
    // activity is kept alive by the singleton.
    this.context = context;
    this.preferences = new LocationPreferences(context);
  }

  /**
   * Enqueue an intent with work for the job intent service.
   *
   * @param intent The intent to enqueue
   */
  private void enqueueIntent(Intent intent) {
    // Job ID 1000 is also used by LocationManagerBroadcastReceiver. JobIntentService needs one job
    // ID per service class, so both places must change together.
    JobIntentService.enqueueWork(context, LocationManagerJobIntentService.class, 1000, intent);
  }

  /**
   * Get a reference to the location manager
   *
   * @param context The application context
   * @return A singleton instance of the location manager
   */
  public static LocationManager getInstance(Context context) {
    // Creation happens under the lock so only one instance is ever built. The first caller's
    // context wins, and later contexts are ignored.
    synchronized (lock) {
      if (instance == null) {
        instance = new LocationManager(context.getApplicationContext());
      }
      return instance;
    }
  }

  /**
   * Add a tag.
   *
   * @param tag The tag to add
   */
  public void addTag(String tag) {
    preferences.addTag(tag);
  }

  /**
   * Apply the consent set by the end user.
   *
   * @param locationConsent the consent set by the end user
   */
  public void applyConsent(LocationConsent locationConsent) {
    preferences.applyConsent(locationConsent);
  }

  /**
   * Verify the <code>AndroidManifest.xml</code> file to check if all required
   * components are declared correctly.
   * Components checked are:
   * <ul>
   * <li>Broadcast receiver for start up</li>
   * <li>Broadcast receiver for the location manager</li>
   * <li>The job intent service</li>
   * <li>A further required service</li>
   * </ul>
   * An {@code IllegalStateException} is thrown when a component is missing.
   *
   * @throws IllegalStateException Thrown if any required component is missing.
   */
  public void checkManifest() throws IllegalStateException {
    // Each check throws on the first missing component, so later checks do not run once one fails.
    LocationBootCompletedBroadcastReceiver.verifyBootReceiverDeclared(context);
    LocationManagerBroadcastReceiver.verifyReceiverDeclared(context);
    LocationManagerJobIntentService.verifyManifest(context);
    ServiceVerifier.verifyServiceDeclared(context);
  }

  /**
   * Get the last recorded location.
   *
   * @return The last recorded location
   */
  public Location getLastLocation() {
    return preferences.getLastLocation();
  }

  /**
   * Get the currently set consent for receiving location data
   *
   * @return The currently set consent
   */
  public LocationConsent getLocationConsent() {
    return preferences.getLocationConsent();
  }

  /**
   * Get all tags added. Note that element order is indeterminate.
   *
   * @return The tags
   */
  public Set<String> getTags() {
    return preferences.getTags();
  }

  /**
   * Get the user specific data that is currently active.
   *
   * @return The user specific data currently active
   */
  public Map<String, Object> getUserData() {
    return preferences.getUserData();
  }

  /**
   * Get the user identifier. This method can return {@code null}, which means the user identifier
   * is not set.
   *
   * @return The user identifier or {@code null} if the user identifier is not set.
   */
  public String getUserIdentifier() {
    return preferences.getUserIdentifier();
  }

  /**
   * Returns whether the location manager is missing any permissions.
   *
   * @return {@code true} if the location manager is missing any permissions, otherwise {@code
   * false}.
   */
  public boolean isMissingPermissions() {
    List<String> missingPermissions = preferences.getMissingPermissions();
    // A null or empty list both mean no permission is missing.
    return (missingPermissions != null) && !missingPermissions.isEmpty();
  }

  /**
   * Returns whether the location manager was put in offline mode.
   *
   * @return {@code true} if the location manager is in offline mode, {@code false} if the location
   * manager is in online mode.
   */
  public boolean isOffline() {
    return preferences.isOffline();
  }

  /**
   * Returns whether the location manager is running/started.
   *
   * @return {@code true} if the location manager is started, otherwise {@code false}.
   */
  public boolean isStarted() {
    return preferences.isStarted();
  }

  /**
   * Called by the hosting activity after permission request.
   *
   * @param requestCode  The request code passed in
   * @param permissions  The requested permissions.
   * @param grantResults The grant results for the corresponding permissions which is either
   *                     PackageManager.PERMISSION_GRANTED or PackageManager.PERMISSION_DENIED.
   * @return Whether the permissions were indeed granted or not
   */
  public boolean onRequestPermissionsResult(int requestCode, String[] permissions,
      int[] grantResults) {
    // Results for other request codes are left alone and reported as true. permissionRequestCode
    // is 0 until requestPermissions is called, so a request code of 0 matches before then.
    if (requestCode == permissionRequestCode) {
      // Starts at -1, the value of PERMISSION_DENIED, so an empty result array, such as a
      // cancelled request, counts as not granted.
      int statusCode = -1;
      if (grantResults.length > 0) {
        // Stops at the first result that is not granted, so start() runs only if every permission
        // was granted. Example: {0, -1, 0} ends with -1 and returns false.
        for (int res : grantResults) {
          statusCode = res;
          if (statusCode != PackageManager.PERMISSION_GRANTED) {
            break;
          }
        }
      }
      if (statusCode == PackageManager.PERMISSION_GRANTED) {
        // start() only enqueues work, so the manager is not yet running when this returns.
        start();
        return true;
      }
      return false;
    } else {
      return true;
    }
  }

  /**
   * Called by the hosting service after obtaining a push device token.
   *
   * @param token The obtained push device token
   */
  public void registerPushDeviceToken(String token) {
    // The token is handled later by the job intent service, not on the caller's thread.
    Intent intent = new Intent(context, LocationManagerJobIntentService.class);
    intent.setAction("nl.elletec.location.action.REGISTER_PUSH_DEVICE_TOKEN");
    intent.putExtra("nl.elletec.location.extra.PUSH_DEVICE_TOKEN", token);
    enqueueIntent(intent);
  }

  /**
   * Remove a tag.
   *
   * @param tag The tag to remove
   */
  public void removeTag(String tag) {
    preferences.removeTag(tag);
  }

  /**
   * Request a set of permissions at once to be granted by the end user.
   *
   * @param requestCode                   An unique request code used to identify the response
   * @param activity                      The activity used to wire the request for permission to
   * @param permissionsLocationManagement The permissions needed to let this SDK run
   */
  public void requestPermissions(int requestCode, Activity activity,
      String[] permissionsLocationManagement) {
    // Only the latest request code is remembered; results from an earlier, still pending request
    // would then be treated as foreign. Activity.requestPermissions needs API level 23.
    this.permissionRequestCode = requestCode;
    activity.requestPermissions(permissionsLocationManagement, requestCode);
  }

  /**
   * Send the current location to the location service.
   */
  public void send() {
    Intent intent = new Intent(context, LocationManagerJobIntentService.class);
    intent.setAction("nl.elletec.location.action.SEND_LOCATION");
    enqueueIntent(intent);
  }

  /**
   * Set offline mode.
   *
   * @param offline set to {@code true} to put the location manager into offline mode, set to
   * {@code false} to put the location manager into online mode.
   */
  public void setOffline(boolean offline) {
    preferences.setOffline(offline);
  }

  /**
   * Set the tags.
   *
   * @param tags The tags to set
   */
  public void setTags(Set<String> tags) {
    preferences.setTags(tags);
  }

  /**
   * Set the user specific data.
   *
   * @param userData key value pairs with the user specific data
   */
  public void setUserData(Map<String, Object> userData) {
    preferences.setUserData(userData);
  }

  /**
   * Set the user identifier. Surrounding whitespace is trimmed; a blank identifier clears it.
   *
   * @param identifier The identifier to set or {@code null} to clear the user identifier.
   */
  public void setUserIdentifier(String identifier) {
    // Example: "  abc " is stored as "abc", while "   " or null clears the identifier.
    String sanitized = (identifier != null) ? identifier.trim() : null;
    if ((sanitized == null) || sanitized.isEmpty()) {
      preferences.setUserIdentifier(null);
    } else {
      preferences.setUserIdentifier(sanitized);
    }
  }

  /**
   * Starts the location manager.
   */
  public void start() {
    // Only enqueues the action; this method does not touch the stored started flag that isStarted
    // reads.
    Intent intent = new Intent(context, LocationManagerJobIntentService.class);
    intent.setAction("nl.elletec.location.action.START_LOCATION_MANAGER");
    enqueueIntent(intent);
  }

  /**
   * Stops the location manager.
   */
  public void stop() {
    // Like start(), this only enqueues the action and returns before the service handles it.
    Intent intent = new Intent(context, LocationManagerJobIntentService.class);
    intent.setAction("nl.elletec.location.action.STOP_LOCATION_MANAGER");
    enqueueIntent(intent);
  }
}
