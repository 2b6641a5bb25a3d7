/*
 * Reads device and app details from the Android platform: a display name from the build constants,
 * the app's own version name, and whether the screen counts as a tablet.
 */
package com.elletec.networklayer.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.res.Configuration;
import android.os.Build;

import timber.log.Timber;

public class DeviceInfoUtils {

    /**
     * Geeft de naam van het apparaat terug. Deze methode probeert het dubbele woord
     * weg te filteren.
     */
    public static String getDeviceName() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;

        // The check is case-sensitive; when MODEL already begins with MANUFACTURER, the model
        // alone is returned so the brand is not shown twice.
        if (model.startsWith(manufacturer)) {
            return model;
        }
        return manufacturer + " " + model;
    }

    public static String getAppVersion(Context context) {
        // Returned when the package lookup throws.
        String appVersion = "unknown";
        try {
            PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            appVersion = pInfo.versionName;
        } catch (Exception e) {
            Timber.w(e, "Could not read our own version name. Will use name 'unknown' instead.");
        }

        return appVersion;
    }

    public static boolean isTablet(Context context) {
        // Masks out the size bits of screenLayout, so both large and xlarge screens count as
        // tablets.
        return (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
                >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }
}
