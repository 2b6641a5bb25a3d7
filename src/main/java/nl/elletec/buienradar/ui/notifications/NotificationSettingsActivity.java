/*
 * Settings screen for alerts: the user picks a notification sound with the system ringtone picker,
 * picks a vibration pattern from a single-choice dialog, and switches push permission on or off.
 * Each chosen sound or pattern is saved through PreferencesHelper, and its label is then read back
 * from there. The push switch mirrors alertController.hasPushPermission. It is resynced on resume
 * and after a failed request or removal. A user toggle asks the controller to request or remove
 * permission and sets RESULT_OK for the calling screen.
 */
package nl.elletec.buienradar.ui.notifications;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.SwitchCompat;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import nl.elletec.buienradar.R;
import nl.elletec.buienradar.components.alerts.AlertController;
import nl.elletec.buienradar.components.location.BuienradarLocationController;
import nl.elletec.buienradar.gcm.VibratePattern;
import nl.elletec.buienradar.helpers.PreferencesHelper;
import nl.elletec.buienradar.inject.Injector;
import nl.elletec.buienradar.ui.DialogActivity;
import nl.elletec.buienradar.utilities.SnackbarUtils;

public class NotificationSettingsActivity extends DialogActivity {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @BindView(R.id.notification_settings_root)
    View mRoot;

    @BindView(R.id.notification_settings_sound_name)
    TextView mSelectedSoundName;
    @BindView(R.id.notification_settings_vibrate_name)
    TextView mSelectedVibrationName;

    @BindView(R.id.notification_settings_push_permission_switch)
    SwitchCompat mPushPermissionSwitch;

    @Inject
    AlertController alertController;
    @Inject
    BuienradarLocationController locationController;

    private CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification_settings);
        // Views are bound before injection and before the labels are filled. That needs
        // setContentView to have run first, so this order must stay.
        ButterKnife.bind(this);
        Injector.getAppComponent().inject(this);

        applyOrientation();
        setupToolbar();

        // The labels start from the stored preferences, not from any saved instance state.
        updateSelectionLabels();
    }

    @Override
    protected void onResume() {
        // Setting the switch here also fires onPushPermissionChanged, but the value equals
        // hasPushPermission, so the guard there makes it do nothing.
        super.onResume();

        // in case permission was changed externally (from android settings)
        mPushPermissionSwitch.setChecked(alertController.hasPushPermission());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        disposables.clear();
    }

    private void updateSelectionLabels() {
        mSelectedSoundName.setText(getSoundName());
        mSelectedVibrationName.setText(getVibrateName());
    }

    private void applyOrientation() {
        // The screen is locked to portrait only when this boolean resource is true, so each
        // resource configuration decides it.
        if (getResources().getBoolean(R.bool.orientation_portrait_only)) {
            //noinspection ResourceType
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    public void setupToolbar() {
        setSupportActionBar(mToolbar);

        // Without an action bar there is no up navigation, and the toolbar's navigation click is
        // not wired to finish.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);

            mToolbar.setNavigationOnClickListener(v -> finish());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 1 is the one passed to startActivityForResult in launchSoundPicker. A
        // cancelled picker leaves the stored sound as it was.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            Uri selectedSound = data.getParcelableExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI);

            //empty uri indicates no ringtone
            final Uri sound;
            // The picker returns a null Uri for the silent choice. It is stored as an empty Uri so
            // that the preference still holds a value.
            if (selectedSound == null) {
                Uri.Builder builder = new Uri.Builder();
                sound = builder.build();
            } else {
                sound = selectedSound;
            }

            PreferencesHelper.getInstance().setCustomNotificationSound(sound);
            mSelectedSoundName.setText(getSoundName());
        }
    }

    @OnClick(R.id.notification_settings_sound_selector)
    void onSoundSelectorClicked() {
        launchSoundPicker();
    }

    @OnClick(R.id.notification_settings_vibrate_selector)
    void onVibrateSelectorClicked() {
        showVibratePicker();
    }

    private void launchSoundPicker() {
        Intent intent = new Intent(RingtoneManager.ACTION_RINGTONE_PICKER);
        intent.putExtra(RingtoneManager.EXTRA_RINGTONE_TYPE, RingtoneManager.TYPE_NOTIFICATION);
        intent.putExtra(RingtoneManager.EXTRA_RINGTONE_TITLE, getString(R.string.alert_sound_dialog_title));
        // Passing the current Uri makes the picker open with the stored sound already selected.
        intent.putExtra(RingtoneManager.EXTRA_RINGTONE_EXISTING_URI, getSoundUri());

        startActivityForResult(intent, 1);
    }

    private void showVibratePicker() {
        // The second row is preselected when the stored pattern matches no value in the loop.
        int checkedItem = 1;

        String[] vibratePatternDescriptions = new String[VibratePattern.values().length];
        VibratePattern selectedVibratePattern = PreferencesHelper.getInstance().getCustomVibratePattern();

        int i = 0;
        // The counter i keeps each description at the same position as its pattern, so the checked
        // row lines up with the stored pattern.
        for (VibratePattern vibratePattern : VibratePattern.values()) {
            if (selectedVibratePattern == vibratePattern) {
                checkedItem = i;
            }

            vibratePatternDescriptions[i] = vibratePattern.getName(this);
            i++;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // A tap saves the pattern at the tapped position, refreshes the label and closes the
        // dialog, so there is no separate confirm button.
        builder.setSingleChoiceItems(vibratePatternDescriptions, checkedItem, (dialog, which) -> {
            VibratePattern vibratePattern = VibratePattern.getAvailablePatterns().get(which);
            PreferencesHelper.getInstance().setCustomVibratePattern(vibratePattern);
            mSelectedVibrationName.setText(getVibrateName());

            dialog.dismiss();
        });
        builder.create().show();
    }

    @OnCheckedChanged(R.id.notification_settings_push_permission_switch)
    void onPushPermissionChanged(boolean requestPermission) {
        // The listener also fires on programmatic setChecked calls. Comparing the new state with
        // the current permission turns those resync calls into no-ops. For example, if permission
        // is off and the code resets the switch to false, both values are false and nothing is
        // requested.
        if (alertController.hasPushPermission() != requestPermission) {

            // report a change to the calling screen, whether or not it succeeds
            setResult(RESULT_OK);

            if (requestPermission) {
                // If the request emits true but permission is still missing, the switch is turned
                // back off. That re-entry then passes the guard as a no-op, because both values
                // are false.
                alertController.requestPushPermission(false)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(hasCode -> {
                            if (!alertController.hasPushPermission() && hasCode) {
                                mPushPermissionSwitch.setChecked(false);
                            }
                        }, this::handlePushError);

            } else {
                // The switch takes whatever boolean the removal emits. On error, a no-internet
                // snackbar is shown and the switch is reset to the real permission state.
                alertController.removePushPermission()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(mPushPermissionSwitch::setChecked, e -> {
                            SnackbarUtils.showErrorSnackbar(this, mRoot, R.string.permission_no_internet_message);
                            mPushPermissionSwitch.setChecked(alertController.hasPushPermission());
                        });
            }
        }
    }

    private void handlePushError(Throwable e) {
        // When push is disabled for the app, the system notification settings screen is opened
        // instead of resetting the switch. onResume resyncs the switch after the user returns.
        if (e instanceof AlertController.PushDisabledException) {
            // try to go to Settings -> Apps -> [app] -> Notifications
            Intent intent = new Intent();
            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
            intent.putExtra("app_package", getPackageName());
            intent.putExtra("app_uid", getApplicationInfo().uid);
            startActivity(intent);
        } else {
            mPushPermissionSwitch.setChecked(alertController.hasPushPermission());
        }
    }

    private String getVibrateName() {
        return PreferencesHelper.getInstance().getCustomVibratePattern().getName(this);
    }

    private String getSoundName() {
        Uri selectedUri = getSoundUri();
        // If the stored Uri has an empty path, or RingtoneManager cannot resolve it to a ringtone,
        // the no-ringtone title is shown.
        if (!selectedUri.getPath().isEmpty()) {
            Ringtone sound = RingtoneManager.getRingtone(this, selectedUri);
            if (sound != null) {
                return sound.getTitle(this);
            }
        }
        return getResources().getString(R.string.no_ringtone_title);
    }

    private Uri getSoundUri() {
        return PreferencesHelper.getInstance().getCustomNotificationSound();
    }
}
