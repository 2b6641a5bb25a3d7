/*
 * Keeps the app's settings in one SharedPreferences file and mirrors each setting in a field. The
 * constructor loads every value once, and getters return the cached field. Setters update the
 * field at once, then queue the write on a single-thread executor, so reads never wait for disk
 * and writes are applied in call order. Objects are stored as JSON through Gson, and the single
 * instance is created on the first getInstance call.
 */
package nl.elletec.buienradar.helpers;

import android.content.SharedPreferences;
import android.media.RingtoneManager;
import android.net.Uri;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.util.Arrays;
import java.util.Date;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import nl.elletec.buienradar.BuienradarApplication;
import nl.elletec.buienradar.gcm.VibratePattern;
import nl.elletec.buienradar.pojo.api.Location;
import nl.elletec.buienradar.pojo.api.UserProfile;

/**
 * Helper class for storing/loading preferences.
 */
public final class PreferencesHelper {
    private static PreferencesHelper instance;

    /**
     * A single worker thread keeps queued edits in the order they were submitted. For example, two
     * quick setSplashShown calls are applied in the order they were made.
     */
    private ExecutorService executor;
    private SharedPreferences preferences;
    private Gson gson;

    private boolean unseenAlert;
    private boolean followAlertActive;
    private int widgetCount;
    private UserProfile userProfile;
    private Location[] lastUsedLocations;
    private String signingHash;
    private Date signingExpireDate;
    private boolean splashShown;
    private Location lastUsedLocation;
    private boolean graphFullscreen;
    private long lastShownInterstitial;
    private int radarLastSelectedIndex;
    private Uri customNotificationSound;
    private boolean pushPermission;
    private VibratePattern customVibratePattern;

    private PreferencesHelper() {
        gson = new Gson();
        executor = Executors.newSingleThreadExecutor();
        // Mode 0 is Context.MODE_PRIVATE.
        preferences = BuienradarApplication.getInstance().getSharedPreferences("nl.elletec.buienradar.settings", 0);
        unseenAlert = preferences.getBoolean("hasNotSeenAlertKey", false);
        // The follow-alert flag is read from, and written by setFollowAlertActive to, the key
        // named for a profile backup. The two key strings must stay identical.
        followAlertActive = preferences.getBoolean("userprofileBackupKey", false);
        widgetCount = preferences.getInt("widgetCountKey", 0);
        // The "{}" and "[]" defaults make a first run yield an empty UserProfile and a zero-length
        // array instead of null.
        userProfile = gson.fromJson(preferences.getString("userProfileKey", "{}"), UserProfile.class);
        lastUsedLocations = gson.fromJson(preferences.getString("lastUsedLocationsKey", "[]"), Location[].class);
        signingHash = preferences.getString("signingHashKey", "empty");
        try {
            // Gson returns null for an empty string, so a missing date gives null. Only malformed
            // JSON reaches the catch, which also resets the hash so the date and hash stay in
            // step.
            signingExpireDate = gson.fromJson(preferences.getString("signingExpireDateKey", ""), Date.class);
        }
        catch (JsonSyntaxException e) {
            // catch corrupt date in stored preferences
            signingHash = "empty";
            signingExpireDate = null;
        }
        splashShown = preferences.getBoolean("splashShownKey", false);
        // With the empty default, Gson returns null, so a first run has no last used location.
        lastUsedLocation = gson.fromJson(preferences.getString("lastUsedLocationKey", ""), Location.class);
        graphFullscreen = preferences.getBoolean("graphFullscreenKey", false);
        lastShownInterstitial = preferences.getLong("lastShownInterstitialKey", 0);
        // The timespan index defaults to 1, not 0, when nothing has been stored yet.
        radarLastSelectedIndex = preferences.getInt("radarLastSelectedIndexKey", 1);
        // A null value means no custom sound was chosen, and getCustomNotificationSound then falls
        // back to the system notification tone.
        final String notificationSound = preferences.getString("customNotificationSound", null);
        if (notificationSound != null) {
            customNotificationSound = Uri.parse(notificationSound);
        }
        // Stored ids map back through VibratePattern.fromId; 0 and any unknown id give DEFAULT.
        customVibratePattern = VibratePattern.fromId(preferences.getInt("customVibratePattern", 0));
        // Push permission counts as granted until the key is first written.
        pushPermission = preferences.getBoolean("pushPermissionKey", true);
    }

    public static PreferencesHelper getInstance() {
        if (instance == null) {
            instance = new PreferencesHelper();
        }

        return instance;
    }

    /**
     * Each save helper runs its edit on the executor, so the caller returns before
     * SharedPreferences holds the value. apply then updates memory at once and writes to disk in
     * the background.
     */
    private void saveString(final String key, final String value) {
        executor.execute(() -> {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putString(key, value);
            editor.apply();
        });
    }

    private void saveBoolean(final String key, final boolean value) {
        executor.execute(() -> {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putBoolean(key, value);
            editor.apply();
        });
    }

    private void saveInt(final String key, final int value) {
        executor.execute(() -> {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putInt(key, value);
            editor.apply();
        });
    }

    private void saveLong(final String key, final long value) {
        executor.execute(() -> {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putLong(key, value);
            editor.apply();
        });
    }

    /**
     * gson.toJson runs when the task executes, not when it is queued. A mutable object changed
     * between the two is saved in its changed state.
     */
    private void saveObject(final String key, final Object value) {
        executor.execute(() -> {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putString(key, gson.toJson(value));
            editor.apply();
        });
    }

    public void setRadarLastSelectedTimespanIndex(int radarLastSelectedTimespanIndex) {
        this.radarLastSelectedIndex = radarLastSelectedTimespanIndex;
        saveInt("radarLastSelectedIndexKey", radarLastSelectedTimespanIndex);
    }

    public int getRadarLastSelectedTimespanIndex() {
        return radarLastSelectedIndex;
    }

    public void setLastUsedLocations(Location[] locations) {
        // The array is copied on the way in and out so callers cannot alter the cached array, but
        // the Location objects inside are shared.
        this.lastUsedLocations = Arrays.copyOf(locations, locations.length);
        saveObject("lastUsedLocationsKey", locations);
    }

    public Location[] getLastUsedLocations() {
        return Arrays.copyOf(lastUsedLocations, lastUsedLocations.length);
    }

    public void setSplashShown(boolean shown) {
        this.splashShown = shown;
        saveBoolean("splashShownKey", shown);
    }

    public boolean isSplashShown() {
        return splashShown;
    }

    public void setLastUsedLocation(Location location) {
        this.lastUsedLocation = location;
        saveObject("lastUsedLocationKey", location);
    }

    public Location getLastUsedLocation() {
        return lastUsedLocation;
    }

    public void setGraphFullscreen(boolean fullscreen) {
        saveBoolean("graphFullscreenKey", fullscreen);
        graphFullscreen = fullscreen;
    }

    public boolean isGraphFullscreen() {
        return graphFullscreen;
    }

    public void setSigningData(Date expireDate, String hash) {
        this.signingExpireDate = expireDate;
        this.signingHash = hash;
        saveObject("signingExpireDateKey", expireDate);
        saveString("signingHashKey", hash);
    }

    public Date getSigningExpireDate() {
        return signingExpireDate;
    }

    public String getSigningHashKey() {
        return signingHash;
    }

    public long getLastShownInterstitial() {
        return lastShownInterstitial;
    }

    public void setLastShownInterstitial(long timestamp) {
        lastShownInterstitial = timestamp;
        saveLong("lastShownInterstitialKey", timestamp);
    }

    public void setCustomNotificationSound(Uri customNotificationSound) {
        this.customNotificationSound = customNotificationSound;
        // SharedPreferences treats putString with null as a removal. On the next start the
        // constructor then reads its null default and keeps no custom sound.
        saveString("customNotificationSound", customNotificationSound == null ? null : customNotificationSound.toString());
    }

    public Uri getCustomNotificationSound() {
        // With no custom sound set, the system default notification URI is returned instead of
        // null.
        return customNotificationSound == null ? RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION) : customNotificationSound;
    }

    public void setCustomVibratePattern(VibratePattern customVibratePattern) {
        this.customVibratePattern = customVibratePattern;
        // Only the id is persisted; for example, FAST is written as 2 and read back through
        // fromId.
        saveInt("customVibratePattern", customVibratePattern.getId());
    }

    public VibratePattern getCustomVibratePattern() {
        return customVibratePattern;
    }

    public boolean hasPushPermission() {
        return pushPermission;
    }

    public void setPushPermission(boolean pushPermission) {
        this.pushPermission = pushPermission;
        saveBoolean("pushPermissionKey", pushPermission);
    }

    public void addWidget() {
        this.widgetCount++;
        // The count is updated in memory first, and the new total is queued for saving; for
        // example, 2 becomes 3 and 3 is written.
        saveInt("widgetCountKey", widgetCount);
    }

    public void removeWidget() {
        this.widgetCount--;
        saveInt("widgetCountKey", widgetCount);
    }

    public int getWidgetCount() {
        return widgetCount;
    }

    public void reloadUserProfileFromFile() {
        // This reads SharedPreferences directly instead of the cache. A saveUserProfile whose
        // queued task has not run yet is not seen, so the older stored profile replaces the cached
        // one.
        userProfile = gson.fromJson(preferences.getString("userProfileKey", "{}"), UserProfile.class);
    }

    public UserProfile getUserProfile() {
        return this.userProfile;
    }

    public void saveUserProfile(UserProfile userProfile) {
        this.userProfile = userProfile;
        saveObject("userProfileKey", userProfile);
    }

    public boolean isFollowAlertActive() {
        return this.followAlertActive;
    }

    public void setFollowAlertActive(boolean activeAlert) {
        this.followAlertActive = activeAlert;
        saveBoolean("userprofileBackupKey", activeAlert);
    }

    public void setHasUnseenAlert(boolean hasNotSeenAlert) {
        this.unseenAlert = hasNotSeenAlert;
        saveBoolean("hasNotSeenAlertKey", unseenAlert);
    }

    public boolean hasUnseenAlert() {
        return this.unseenAlert;
    }
}
