package com.sytanex.Buienradar.gcm;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.AsyncTask;
import android.util.Log;

import com.google.android.gms.gcm.GoogleCloudMessaging;
import com.sytanex.Buienradar.secure.SecureStore;
import com.sytanex.Buienradar.utils.PrefsUtil;

import java.io.IOException;

/**
 * Registering with the gcm and storing the registration ID.
 */
public class GcmUtil {

    /**
     * Tag used on log messages.
     */
    static final String TAG = GcmUtil.class.getSimpleName();

    GoogleCloudMessaging gcm;

    /**
     * Created on first getInstance call; every caller then shares this instance and its gcm field.
     */
    private static GcmUtil instance;

    public static GcmUtil getInstance() {
        if(instance == null) {
            instance = new GcmUtil();
        }
        return instance;
    }

    /**
     * Registers in Google GCM when no valid registration ID is stored.
     * If registration succeeds, registration ID and app version will be stored in preferences.
     */
    public void register(Context context) {
        // Refreshed on every call; the background task creates it only if it is still null.
        gcm = GoogleCloudMessaging.getInstance(context);
        String regId = getRegistrationId(context);
        // Registers only when no ID is stored or the stored ID was saved under another app
        // version.
        if (regId.isEmpty()) {
            registerInBackground(context);
        } else {
            Log.v(TAG, "Push messaging register: Already registered");
        }
    }

    /**
     * Gets the GCM registration ID from device storage.
     * @return registration ID. Empty value when not registered or app version changed.
     */
    private String getRegistrationId(Context context) {
        String registrationId = PrefsUtil.getStringPref(
                context, 
                "",
                "com.sytanex.Buienradar.PREF_KEY_GCM_REG_ID",
                ""
        );
        if (registrationId.equals("")) {
            Log.v(TAG, "Push messaging register: Registration not found.");
            return "";
        }
        // Check if app was updated; if so, the stored registration ID is not used.
        int registeredVersion = PrefsUtil.getIntPref(
                context,
                "",
                "com.sytanex.Buienradar.PREF_KEY_GCM_APP_VERSION",
                Integer.MIN_VALUE
        );
        int currentVersion = getAppVersion(context);
        // Example: ID saved at versionCode 41, app now at 42, so "" is returned and registration
        // runs again.
        if (registeredVersion != currentVersion) {
            Log.v(TAG, "Push messaging: App version changed.");
            return "";
        }

        return registrationId;
    }

    /**
     * @return Application's version code from the {@code PackageManager}.
     */
    private static int getAppVersion(Context context) {
        try {
            PackageInfo packageInfo = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0);
            return packageInfo.versionCode;
        } catch (Exception e) {
            // Turned into an unchecked exception. In registerInBackground the RuntimeException
            // branch catches it and leaves the message empty.
            throw new RuntimeException("Could not get package name: " + e);
        }
    }

    /**
     * Stores registration ID and the app versionCode in the application's
     * {@code SharedPreferences}.
     *
     * @param context
     *            application's context.
     * @param regId
     *            registration ID
     */
    final void storeRegistrationId(Context context, String regId) {
        int appVersion = getAppVersion(context);
        Log.v(TAG, "Push messaging register: Saving regId on app version " + appVersion);
        // The ID and the version are stored together; getRegistrationId needs both to accept the
        // ID.
        PrefsUtil.putStringPref(
                context,
                "",
                "com.sytanex.Buienradar.PREF_KEY_GCM_REG_ID",
                regId,
                false
        );
        PrefsUtil.putIntPref(
                context,
                "",
                "com.sytanex.Buienradar.PREF_KEY_GCM_APP_VERSION",
                appVersion,
                false
        );
    }

    /**
     * Registers the application with GCM servers asynchronously.
     * <p>
     * Stores the registration ID and the app versionCode in the application's
     * shared preferences.
     */
    private void registerInBackground(final Context context) {
        new AsyncTask<Void, Void, String>() {

            @Override
            protected String doInBackground(Void... params) {
                String msg = "";
                try {
                    if (gcm == null) {
                        gcm = GoogleCloudMessaging.getInstance(context);
                    }
                    // This call blocks on the network, so it runs in doInBackground. The sender
                    // argument is read from SecureStore on each attempt.
                    String regid = gcm.register(
                            SecureStore.getInstance().getSecret(2)
                    );
                    msg = "Device registered";
                    // Persist the regID - no need to register again.
                    if (shouldSaveRegistration(context, regid))
                        storeRegistrationId(context, regid);
                } catch (IOException ex) {
                    // Nothing is stored on failure, so the next register call tries again.
                    msg = "Error :" + ex.getMessage();
                } catch (RuntimeException ex){
                    // ignored
                }
                return msg;
            }

            @Override
            protected void onPostExecute(String msg) {
                // Runs on the main thread once doInBackground returns.
                Log.v(TAG, "Push messaging register: " +msg );
            }
        }.execute(null, null, null);
    }
    
    /**
     * Whether the registration ID should be stored with
     * {@link #storeRegistrationId(Context, String)}.
     */
    final boolean shouldSaveRegistration(Context context, String regid) {
        // Always true, so every ID obtained is stored.
        return true ;
    }   

}
