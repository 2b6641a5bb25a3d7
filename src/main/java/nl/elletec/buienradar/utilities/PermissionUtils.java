package nl.elletec.buienradar.utilities;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.IntentSender;
import android.support.v4.content.ContextCompat;

import com.google.android.gms.common.api.ResolvableApiException;

import timber.log.Timber;

/**
 * Runtime permission checks, and the dialog that asks the user to switch location settings on.
 */
public final class PermissionUtils {

    private PermissionUtils() {
    }

    /** PERMISSION_GRANTED (0) or PERMISSION_DENIED (-1). */
    public static int checkPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }

    /** Either fine or coarse location is enough. */
    public static boolean hasLocationPermission(Context context) {
        return checkPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == 0
                || checkPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == 0;
    }

    /** Shows the settings dialog; its answer comes back to the activity's onActivityResult under requestCode. */
    public static void resolvePermission(Activity activity, ResolvableApiException resolvable, int requestCode) {
        try {
            resolvable.startResolutionForResult(activity, requestCode);
        } catch (IntentSender.SendIntentException e) {
            Timber.e(e, "Could not show the location settings dialog");
        }
    }
}
