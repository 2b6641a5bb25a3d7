/*
 * Shows the dialogs that DialogBus requests and posts the user's answers back to it. While
 * resumed, it listens for dialog requests on the main thread and handles each type: two confirm
 * dialogs, a location permission and GPS check, and opening the notification settings. Answers
 * come back through button callbacks, onRequestPermissionsResult and onActivityResult, and each
 * one ends in dialogBus.postResult, which completes the matching showDialog stream.
 */
package nl.elletec.buienradar.ui;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.support.v7.app.AlertDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import nl.elletec.buienradar.R;
import nl.elletec.buienradar.components.alerts.AlertController;
import nl.elletec.buienradar.components.location.BuienradarLocationController;
import nl.elletec.buienradar.tests.DialogBus;
import nl.elletec.buienradar.utilities.PermissionUtils;

import timber.log.Timber;

public class DialogActivity extends TrackedActivity {

    public static final int REQUEST_CODE_LOCATIONSETTINGS_RESOLUTION = 100;

    @Inject
    DialogBus dialogBus;
    @Inject
    BuienradarLocationController locationController;
    @Inject
    AlertController alertController;

    private CompositeDisposable subscriptions = new CompositeDisposable();

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the location settings resolution code is handled, and other request codes are
        // ignored; posting the current GPS state answers a waiting REQUEST_LOCATION_PERMISSION
        // request.
        switch (requestCode) {
            case REQUEST_CODE_LOCATIONSETTINGS_RESOLUTION:
                dialogBus.postResult(DialogBus.DialogType.REQUEST_LOCATION_PERMISSION, alertController.isGPSActive());
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        subscriptions.add(dialogBus.listenForDialogs()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleDialog, Timber::e));
    }

    @Override
    protected void onPause() {
        super.onPause();
        // clear disposes the dialog subscription but leaves the container usable for the next
        // onResume; requests posted while paused reach no listener here, because the bus uses a
        // PublishSubject.
        subscriptions.clear();
    }

    private void handleDialog(DialogBus.DialogType dialogType) {
        switch (dialogType) {
            case DISABLE_PUSH_PERMISSION:
                showConfirmDialog(dialogType, R.string.temp_uitzetten, R.string.alert_cancel, getString(R.string.disable_push_permission));
                break;
            case ENABLE_PUSH:
                showConfirmDialog(dialogType, R.string.button_accept_permission, R.string.button_decline_permission, getString(R.string.enable_push));
                break;
            case REQUEST_LOCATION_PERMISSION:
                // With both the permission and GPS active, true is answered at once; otherwise the
                // permission is requested with request code 1, which onRequestPermissionsResult
                // handles.
                if (PermissionUtils.hasLocationPermission(this) && alertController.isGPSActive()) {
                    dialogBus.postResult(dialogType, true);
                } else {
                    locationController.requestLocationPermission(1, this);
                }
                break;
            case NOTIFICATIONS_OS_DISABLED:
                // open the app's notification settings
                Intent intent = new Intent();
                // No result is posted for this type; the settings screen is opened, and a
                // showDialog stream for it stays open until some result of this type is posted.
                intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                intent.putExtra("app_package", getPackageName());
                intent.putExtra("app_uid", getApplicationInfo().uid);
                this.startActivity(intent);
                break;
            default:
                throw new IllegalArgumentException(String.format("Given dialogType has no connected dialog: %s", dialogType));
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        boolean permissionGranted;
        switch (requestCode) {
            case 1:
                permissionGranted = locationController.handlePermissionRequestResult(this, permissions, grantResults);
                // With GPS off, no result is posted here, so the caller keeps waiting for a later
                // one, such as the result onActivityResult posts for code 100.
                if (alertController.isGPSActive()) {
                    // only finish the dialog when GPS is enabled.
                    dialogBus.postResult(DialogBus.DialogType.REQUEST_LOCATION_PERMISSION, permissionGranted);
                }
                break;
        }
    }

    /**
     * The positive button answers true, and the negative button and a back-press cancel answer
     * false. Dismissing from the negative button does not fire the cancel listener, so false is
     * posted once. Outside taps are set not to cancel the dialog.
     */
    private void showConfirmDialog(DialogBus.DialogType dialogType, @StringRes int okText, @StringRes int cancelText, String message) {
        new AlertDialog.Builder(this)
                .setMessage(message)
                .setPositiveButton(okText, (dialog, which) -> dialogBus.postResult(dialogType, true))
                .setNegativeButton(cancelText, (dialog, which) -> {
                    dialog.dismiss();
                    dialogBus.postResult(dialogType, false);
                })
                .setOnCancelListener(dialog -> dialogBus.postResult(dialogType, false))
                .show()
                .setCanceledOnTouchOutside(false);
    }

}
