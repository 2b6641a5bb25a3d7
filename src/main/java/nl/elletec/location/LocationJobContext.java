package nl.elletec.location;

import android.content.Context;
import android.location.Location;
import android.util.Log;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * What one run of the location service works with: its Play services client, the library's stored
 * state, the filter thresholds, the settings, and the events that it records.
 */
final class LocationJobContext {
  private static final String TAG = "LocationJob";

  private final Context context;
  private final GoogleApiClient apiClient;
  private final LocationPreferences storage;
  private final LocationEventFactory eventFactory = new LocationEventFactory();
  private final List<PlayerLocationState> eventStore = new ArrayList<>();
  private final Listener listener = new Listener();
  private RemoteConfig config;

  LocationJobContext(Context context, GoogleApiClient apiClient) {
    this.context = context;
    this.apiClient = apiClient;
    this.storage = new LocationPreferences(context);
    RemoteConfig stored = RemoteConfigParser.DEFAULTS;
    String json = context.getSharedPreferences("nl.elletec.location", Context.MODE_PRIVATE).getString("remoteConfig", null);
    if (json != null) {
      try {
        stored = RemoteConfigParser.getInstance().parse(new JSONObject(json));
      } catch (JSONException e) {
        Log.w(TAG, "Stored remote configuration unreadable", e);
      }
    }
    this.config = stored;
  }

  GoogleApiClient getApiClient() {
    return apiClient;
  }

  LocationPreferences getStorage() {
    return storage;
  }

  RemoteConfig getConfig() {
    return config;
  }

  LocationEventFactory getEventFactory() {
    return eventFactory;
  }

  List<PlayerLocationState> getEventStore() {
    return eventStore;
  }

  Listener getListener() {
    return listener;
  }

  Settings getSettings() {
    return new Settings(storage);
  }

  /** The configuration applies from now on and to later runs. */
  void applyRemoteConfiguration(RemoteConfig config, String json) {
    this.config = config;
    context.getSharedPreferences("nl.elletec.location", Context.MODE_PRIVATE).edit().putString("remoteConfig", json).apply();
  }

  /**
   * A location passed the filter. The networking tasks that would fetch its geofences and upload
   * the events are not in the build, so the events wait in storage.
   */
  void onLocationAccepted(Location location) {
    Log.d(TAG, "Accepted " + location);
  }

  /** Moves the recorded events to the stored ones that wait for upload. */
  void commitEvents() {
    try {
      JSONArray pending = new JSONArray(storage.getPendingEvents());
      for (PlayerLocationState state : eventStore) {
        pending.put(state.toJson());
      }
      storage.setPendingEvents(pending.toString());
      eventStore.clear();
    } catch (JSONException e) {
      Log.w(TAG, "Events not stored", e);
    }
  }

  /** The library's settings: the base URL of its server and its stored user. */
  static final class Settings {
    private final LocationPreferences storage;

    Settings(LocationPreferences storage) {
      this.storage = storage;
    }

    /** The system property "buienradar.api.url" points it at the stand-in server ("/li/"). */
    URL getBaseUrl() throws MalformedURLException {
      String standIn = System.getProperty("buienradar.api.url");
      return new URL(standIn != null ? standIn + "/li/" : "https://li.weatherservice.example/api/v1/");
    }

    LocationPreferences getStorage() {
      return storage;
    }
  }

  /** Reports what the service does to the log. */
  static final class Listener {
    void onStatusError(int code, Status status) {
      Log.w(TAG, "Error " + code + ": " + status);
    }

    void onError(int code, Throwable error) {
      Log.w(TAG, "Error " + code, error);
    }

    void onErrorCode(int code, int detail) {
      Log.w(TAG, "Error " + code + " (" + detail + ")");
    }

    void onLocationEvent(Location location, String type) {
      Log.d(TAG, "Event " + type + " at " + location);
    }

    void onLocationProcessed(Location location) {
      Log.d(TAG, "Processed " + location);
    }

    void onMissingPermissions(String[] permissions) {
      Log.w(TAG, "Missing permissions " + String.join(",", permissions));
    }
  }
}
