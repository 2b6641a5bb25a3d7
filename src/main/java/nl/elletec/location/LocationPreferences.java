/*
 * Stores every value in one private SharedPreferences file, writing with apply() and reading back
 * with a default when a key is absent. Values with no native preference type are encoded: user
 * data as a JSON string, missing permissions as one comma-joined string, and each location as six
 * keys under a shared prefix, with latitude and longitude kept as raw long bits. There are two
 * location slots, "latest" and "accepted", and pending events pass through unchanged as a JSON
 * array string.
 */
package nl.elletec.location;

import android.content.Context;
import android.content.SharedPreferences;
import android.location.Location;
import android.text.TextUtils;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The location library's own state, kept in its preferences file: consent, tags, user data and
 * identifier, the started and offline flags, missing permissions and the last locations.
 */
public class LocationPreferences {
  private static final String FILE = "nl.elletec.location";

  private final SharedPreferences prefs;

  public LocationPreferences(Context context) {
    prefs = context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
  }

  public void applyConsent(LocationConsent consent) {
    prefs.edit().putBoolean("functionalConsent", consent.functionalConsent)
        .putBoolean("targetingConsent", consent.targetingConsent).apply();
  }

  public LocationConsent getLocationConsent() {
    // Both flags read as false until applyConsent has run.
    return new LocationConsent(prefs.getBoolean("functionalConsent", false), prefs.getBoolean("targetingConsent", false));
  }

  public Set<String> getTags() {
    // The returned set is a copy, so callers such as addTag can change it without touching the
    // instance that SharedPreferences holds.
    return new HashSet<>(prefs.getStringSet("tags", new HashSet<String>()));
  }

  public void setTags(Set<String> tags) {
    // A null set clears the tags by storing an empty one.
    prefs.edit().putStringSet("tags", tags == null ? new HashSet<String>() : new HashSet<>(tags)).apply();
  }

  public void addTag(String tag) {
    // Rewrites the whole set; adding a tag that is already present leaves it unchanged.
    Set<String> tags = getTags();
    tags.add(tag);
    setTags(tags);
  }

  public void removeTag(String tag) {
    Set<String> tags = getTags();
    tags.remove(tag);
    setTags(tags);
  }

  public Map<String, Object> getUserData() {
    Map<String, Object> data = new HashMap<>();
    try {
      // An absent key parses as an empty object, and an unparsable string ends in the catch with
      // an empty map; nested maps or lists come back as JSONObject or JSONArray.
      JSONObject json = new JSONObject(prefs.getString("userData", "{}"));
      for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
        String key = keys.next();
        data.put(key, json.get(key));
      }
    } catch (JSONException e) {
      return data;
    }
    return data;
  }

  public void setUserData(Map<String, Object> userData) {
    prefs.edit().putString("userData", new JSONObject(userData == null ? new HashMap<String, Object>() : userData).toString()).apply();
  }

  public String getUserIdentifier() {
    return prefs.getString("userIdentifier", null);
  }

  public void setUserIdentifier(String identifier) {
    prefs.edit().putString("userIdentifier", identifier).apply();
  }

  public boolean isOffline() {
    return prefs.getBoolean("offline", false);
  }

  public void setOffline(boolean offline) {
    prefs.edit().putBoolean("offline", offline).apply();
  }

  /** True between a started and a stopped location manager; the service sets it. */
  public boolean isStarted() {
    // Reads the "active" key, the same key that setActive writes.
    return prefs.getBoolean("active", false);
  }

  public void setActive(boolean active) {
    prefs.edit().putBoolean("active", active).apply();
  }

  public List<String> getMissingPermissions() {
    String missing = prefs.getString("missingPermissions", "");
    // An empty list and null both store an empty string, which reads back as null; ["a", "b"] is
    // stored as "a,b" and read back as a fixed-size list of two.
    return missing.isEmpty() ? null : Arrays.asList(missing.split(","));
  }

  public void setMissingPermissions(List<String> missing) {
    prefs.edit().putString("missingPermissions", missing == null ? "" : TextUtils.join(",", missing)).apply();
  }

  /** The latest location that the service received. */
  public Location getLastLocation() {
    return readLocation("latest");
  }

  public void setLatestLocation(Location location) {
    writeLocation("latest", location);
  }

  /** The last location that passed the filter and was recorded. */
  public Location getLastAcceptedLocation() {
    return readLocation("accepted");
  }

  public void setLastAcceptedLocation(Location location) {
    writeLocation("accepted", location);
  }

  /** Recorded events that wait for upload, as a JSON array. */
  public String getPendingEvents() {
    return prefs.getString("events", "[]");
  }

  public void setPendingEvents(String eventsJson) {
    prefs.edit().putString("events", eventsJson).apply();
  }

  private Location readLocation(String key) {
    // Only the latitude key decides whether a location was saved; the other keys fall back to
    // their defaults.
    if (!prefs.contains(key + ".lat")) {
      return null;
    }
    Location location = new Location(prefs.getString(key + ".provider", "fused"));
    // SharedPreferences has no double type, so coordinates go through doubleToLongBits and back,
    // keeping every bit instead of only a float's precision.
    location.setLatitude(Double.longBitsToDouble(prefs.getLong(key + ".lat", 0)));
    location.setLongitude(Double.longBitsToDouble(prefs.getLong(key + ".lon", 0)));
    location.setAccuracy(prefs.getFloat(key + ".accuracy", 0));
    location.setSpeed(prefs.getFloat(key + ".speed", 0));
    location.setTime(prefs.getLong(key + ".time", 0));
    return location;
  }

  private void writeLocation(String key, Location location) {
    prefs.edit().putString(key + ".provider", location.getProvider())
        .putLong(key + ".lat", Double.doubleToLongBits(location.getLatitude()))
        .putLong(key + ".lon", Double.doubleToLongBits(location.getLongitude()))
        .putFloat(key + ".accuracy", location.getAccuracy())
        .putFloat(key + ".speed", location.getSpeed())
        .putLong(key + ".time", location.getTime()).apply();
  }
}
