package com.valraro.tfchromecast.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.tasks.OnCompleteListener;
import com.valraro.tfchromecast.R;

/**
 * This class serves the sole purpose of checking for Google Play Services, and alert the user if it is missing with a {@link AlertDialog}.
 * The dialog can optionally finish the current activity.
 */
public class PlayServicesUtils {

    private static final String logTag = PlayServicesUtils.class.getSimpleName();

    private PlayServicesUtils() {
        //Hide this
    }

    /**
     * Checks whether Google Playservices are installed and if they aren't, an
     * prompt appears allowing the user to either download a newer version from
     * the Play Store or enable Play Services if it is currently disabled.
     *
     * @param activity Activity creating the <code>AlertDialog</code>
     * @param errorHandler An {@link OnCompleteListener} which is run if no Play Services are available.
     * @return <code>true</code> if Google Play Services are available,
     * <code>false</code> otherwise.
     */
    public static boolean checkGooglePlayServices(final Activity activity, final OnCompleteListener errorHandler) {

        GoogleApiAvailability availability = GoogleApiAvailability.getInstance();

        int playServicesStatus = availability.isGooglePlayServicesAvailable(activity);

        if (playServicesStatus == ConnectionResult.SUCCESS) {
            return true;
        } else {
            // makeGooglePlayServicesAvailable shows the resolution UI itself and returns a Task.
            // false is returned at once. errorHandler runs when that Task completes, whether or
            // not Play Services became available. Because the listener is registered with the
            // activity, it is dropped when the activity stops.
            availability.makeGooglePlayServicesAvailable(activity).addOnCompleteListener(activity, errorHandler);
            return false;
        }
    }

    /**
     * @deprecated Use {@link #checkGooglePlayServices(Activity, OnCompleteListener)}
     * Checks whether Google Playservices are installed and if they aren't, an
     * prompt appears allowing the user to either download a newer version from
     * the Play Store or enable Play Services if it is currently disabled.
     *
     * @param activity Activity creating the <code>AlertDialog</code>
     * @param defaultAction true if supposed to show the default error dialog
     * @param finishOnCancel true if supposed to close the activity if the user
     *        cancels a new installation
     * @return <code>true</code> if Google Play Services are available,
     *         <code>false</code> otherwise.
     */
    @Deprecated
    public static boolean checkGooglePlayServices(final Activity activity, boolean defaultAction,
                                                  final boolean finishOnCancel) {
        // Every status other than SUCCESS is treated the same way, including ones the user cannot
        // resolve.
        int errorCode = GooglePlayServicesUtil.isGooglePlayServicesAvailable(activity);
        switch (errorCode) {
        case ConnectionResult.SUCCESS:
            return true;
        default:
            // With defaultAction false, no UI is shown and the caller only gets false.
            if (defaultAction) {
                showErrorDialog(activity, finishOnCancel);
            }
            return false;
        }
    }

    /**
     * Shows an {@link AlertDialog} if Google Play Services is missing. If the user does not want to continue,
     * current activity can be finished.
     *
     * @param activity The activity to be finished should the user hit cancel.
     * @param finishOnCancel Whether the current activity should be finished if the user hits cancel.
     */
    private static void showErrorDialog(final Activity activity, final boolean finishOnCancel) {

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(R.string.tc_dialog_no_playservices_title);
        builder.setMessage(R.string.tc_dialog_no_playservices_message);
        builder.setPositiveButton(R.string.tc_dialog_no_playservices_button_positive,
        new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                openPlayStore(activity);
            }
        });
        // With finishOnCancel there is no negative button. Apart from opening the store, the user
        // can only leave by cancelling, which finishes the activity.
        if (!finishOnCancel) {
            builder.setNegativeButton(R.string.tc_dialog_no_playservices_button_negative,
            new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    //Do nothing
                }
            });
        }

        final AlertDialog alertDialog = builder.create();

        // Cancel fires on back or a touch outside the dialog, not on a button press. Buttons
        // dismiss the dialog, so the positive button never finishes the activity.
        alertDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                if (finishOnCancel) {
                    activity.finish();
                }
            }
        });
        alertDialog.show();

    }

    /**
     * Opens the com.google.android.gms package on the given Context's Play Store.
     *
     * @param context Context with access to a Play Store.
     */

    private static void openPlayStore(Context context) {
        String playStorePath = "https://play.google.com/store/apps/details?id=com.google.android.gms";
        try {
            PackageManager packageManager = context.getPackageManager();
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(playStorePath));
            // Any app that handles the https link, a browser included, passes this check. Reaching
            // the log line means nothing on the device can open it.
            if (intent.resolveActivity(packageManager) != null) {
                // The intent has no FLAG_ACTIVITY_NEW_TASK, so the context must be an Activity.
                // showErrorDialog passes its activity.
                context.startActivity(intent);
            } else {
                Log.e(logTag, "The play store is not installed.");
            }
        } catch (ActivityNotFoundException anfe) {
            Log.e(logTag, "The play store is not installed.");
        }
    }
}
