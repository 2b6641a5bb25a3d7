/*
 * Lets the user create or edit a rain alert and saves it through AlertController. The EXTRA_ALERT
 * extra picks the mode: without it, a default static alert at the current location is built; with
 * it, the passed alert is edited. populateViews fills the location text, dynamic switch and two
 * hour-range seek bars from that model. User actions then change alertLocation and weekendOption,
 * and the save item is enabled only while isAlertValid holds. Saving writes the seek bar hours
 * back, chains permission requests, then adds or updates the alert and finishes with RESULT_OK on
 * success.
 */
package nl.elletec.buienradar.ui.alert;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.StringRes;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.SwitchCompat;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.valraro.tfnetworkutils.CallQueue;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import nl.elletec.buienradar.BuienradarApplication;
import nl.elletec.buienradar.R;
import nl.elletec.buienradar.components.alerts.AlertController;
import nl.elletec.buienradar.components.alerts.CancelledException;
import nl.elletec.buienradar.components.alerts.location.LocationType;
import nl.elletec.buienradar.components.location.BuienradarLocationController;
import nl.elletec.buienradar.components.tracking.PageType;
import nl.elletec.buienradar.components.tracking.RtlTrackingController;
import nl.elletec.buienradar.inject.Injector;
import nl.elletec.buienradar.managers.BuienradarLocationManager;
import nl.elletec.buienradar.net.UserApi;
import nl.elletec.buienradar.pojo.api.Alert;
import nl.elletec.buienradar.pojo.api.AlertData;
import nl.elletec.buienradar.pojo.api.AlertLocation;
import nl.elletec.buienradar.pojo.api.Location;
import nl.elletec.buienradar.tests.DialogBus;
import nl.elletec.buienradar.ui.DialogActivity;
import nl.elletec.buienradar.ui.HourRangeSeekBar;
import nl.elletec.buienradar.ui.location.LocationSearchActivity;
import nl.elletec.buienradar.utilities.AnalyticsUtils;
import nl.elletec.buienradar.utilities.FormatUtils;
import nl.elletec.buienradar.utilities.PermissionUtils;
import nl.elletec.buienradar.utilities.SnackbarUtils;

import timber.log.Timber;

public class AlertActivity extends DialogActivity {

    public static final String EXTRA_DYNAMIC_LOCATIION = "nl.elletec.buienradar.DYNAMIC_LOCATION";
    public static final String EXTRA_LOCATION_ID = "nl.elletec.buienradar.EXTRA_LOCATION_ID";
    public static final String EXTRA_LOCATION_NAME = "nl.elletec.buienradar.EXTRA_LOCATION_NAME";
    public static final String EXTRA_ALERT = "nl.elletec.buienradar.EXTRA_ALERT";
    public static final String EXTRA_USER_ID = "nl.elletec.buienradar.EXTRA_USER_ID";

    @Inject UserApi userApi;
    @Inject RtlTrackingController trackingController;
    @Inject BuienradarLocationManager locationManager;
    @Inject AlertController alertController;
    @Inject BuienradarLocationController locationController;
    @Inject DialogBus dialogBus;

    @BindView(R.id.activity_alert_root) LinearLayout mRootLayout;
    @BindView(R.id.activity_alert_location_clickable) View mAlertLocationContainer;
    @BindView(R.id.activity_alert_location) TextView mLocationTextView;
    @BindView(R.id.activity_alert_location_dynamic_switch) SwitchCompat mDynamicSwitchView;
    @BindView(R.id.activity_alert_location_title) TextView mAlertLocationTitleView;
    @BindView(R.id.activity_alert_weekday_hourrangeseekbar) HourRangeSeekBar mWeekdayHourRangeSeekBar;
    @BindView(R.id.activity_alert_weekend_hourrangeseekbar) HourRangeSeekBar mWeekendHourRangeSeekBar;
    @BindView(R.id.activity_alert_weekend_title) TextView mWeekendTitleView;
    @BindView(R.id.activity_alert_weekend_option) TextView mWeekendOptionTextView;

    /**
     * Working model that every control edits and that is sent on save; in edit mode it is the
     * parcelled alert from the intent.
     */
    private AlertLocation alertLocation;
    /**
     * Chooses between addAlert and updateAlertLocation on save, and picks the page names sent to
     * both trackers.
     */
    private boolean isAddingAlert;
    /**
     * locationId and locationType keep the alert's identity as it was when the screen opened, so
     * an edit is sent against the original entry even if the user changed location or type on
     * alertLocation; the add path does not pass them.
     */
    private long locationId;
    private LocationType locationType;
    /**
     * True once alertLocation names a location the alert can be saved against; a static alert
     * needs it to pass isAlertValid.
     */
    private boolean isLocalLocation;
    private WeekendOption weekendOption;
    private CallQueue callQueue = new CallQueue();
    /**
     * Null until onCreateOptionsMenu runs, so every save-button update checks it first.
     */
    private MenuItem saveMenuItem;
    /**
     * Holds the save subscription so onDestroy can stop it from acting on a destroyed activity.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alert);
        // Binding also attaches the dynamic-switch listener, so the setChecked calls in
        // initAlertState already run onDynamicLocationSwitched.
        ButterKnife.bind(this);
        // Injection must come before initAlertState, which uses alertController and
        // locationManager.
        Injector.getAppComponent().inject(this);

        lockPortraitOnPhone();
        initToolbar();
        setTitle(getString(R.string.alert_type_rainalert));

        // populateViews reads alertLocation and weekendOption, which initAlertState sets inside
        // its subscription, so this order relies on hasDynamicAlert emitting before subscribe
        // returns.
        initAlertState();
        populateViews();
    }

    private void lockPortraitOnPhone() {
        if(!BuienradarApplication.getInstance().isTablet()) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    @Override protected void onResume() {
        super.onResume();
        // isAddingAlert is set by now, so both trackers receive the add or the edit page name.
        AnalyticsUtils.trackScreen(this,
            isAddingAlert ? "alert_toevoegen" : "alert_wijzigen");
        trackingController.trackPage(isAddingAlert ? "meldingen.aanmaken" : "meldingen.wijzigen",
            PageType.INDEX);
    }

    private void initToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setHomeButtonEnabled(true);
        }
    }

    private void initAlertState() {
        AlertLocation existingAlert = (AlertLocation) getIntent().getParcelableExtra(EXTRA_ALERT);
        alertController.hasDynamicAlert().subscribe(hasDynamicAlert -> {
            if (existingAlert == null) {
                // Add alert mode:

                alertLocation = createDefaultAlertLocation();
                weekendOption = WeekendOption.DIFFERENT;
                isAddingAlert = true;
                locationId = -1L;
                if (hasDynamicAlert) {
                    // A dynamic alert already exists, so a new one can only be static.
                    mDynamicSwitchView.setEnabled(false);
                    locationType = LocationType.STATIC;
                } else {
                    locationType = LocationType.DYNAMIC;
                    // Checking the switch fires onDynamicLocationSwitched, which turns the default
                    // static alertLocation into a dynamic one and hides the location picker.
                    mDynamicSwitchView.setChecked(true);
                }

            } else {
                // Edit mode:

                alertLocation = existingAlert;
                // An edited alert already has a saved location, so its name is shown and a static
                // alert can be saved without picking a place again.
                isLocalLocation = true;
                // The weekend choice is derived from the stored windows; see weekendOptionFor.
                weekendOption = weekendOptionFor(alertLocation.getActiveAlert());
                locationId = alertLocation.locationid;
                locationType = alertLocation.type;
                isAddingAlert = false;
            }
        }, Timber::e);
    }

    private AlertLocation createDefaultAlertLocation() {
        // This is only used when creating a new alert
        // Start with a static alert:

        AlertLocation newAlertLocation = new AlertLocation();
        newAlertLocation.type = LocationType.STATIC;
        Location myLocation = locationManager.getCurrentLocation();
        // Whether the current location is local decides if its name is shown and if a static alert
        // is valid without choosing another place.
        isLocalLocation = myLocation.isLocal();
        newAlertLocation.name = myLocation.name;
        newAlertLocation.locationid = myLocation.id;
        newAlertLocation.location = myLocation.location;
        Alert alert = new Alert();
        alert.active = true;
        alert.id = "rainalert";
        alert.weekdays = new AlertData();
        alert.weekdays.active = true;
        // Weekdays default to 7 to 22; the weekend stays off, so populateViews shows its fallback
        // of 8 to 22 on the weekend bar.
        alert.weekdays.windowstart = FormatUtils.toHourString(7);
        alert.weekdays.windowend = FormatUtils.toHourString(22);
        alert.weekend = new AlertData();
        alert.weekend.active = false;
        newAlertLocation.alerts.add(alert);
        return newAlertLocation;
    }

    private void populateViews() {
        // A non-local location is not shown by name; the prompt asks the user to pick one instead.
        if (isLocalLocation) {
            mLocationTextView.setText(alertLocation.name);
        } else {
            mLocationTextView.setText(getResources().getString(R.string.alert_select_location_title));
        }

        if (alertLocation.type == LocationType.DYNAMIC) {
            mDynamicSwitchView.setChecked(true);
        }

        Alert activeAlert = alertLocation.getActiveAlert();
        if (activeAlert != null) {
            if (activeAlert.weekdays.active) {
                // A stored end hour of 0 is shown as 24 on the bar through toEndHour, so a window
                // ending at midnight appears as running up to 24.
                mWeekdayHourRangeSeekBar.setMinTime(FormatUtils.fromHourString(activeAlert.weekdays.windowstart));
                mWeekdayHourRangeSeekBar.setMaxTime(toEndHour(FormatUtils.fromHourString(activeAlert.weekdays.windowend)));
            } else {
                // An inactive window has no usable hours, so fixed defaults are shown: 7 to 22 for
                // weekdays and 8 to 22 for the weekend.
                mWeekdayHourRangeSeekBar.setMinTime(7);
                mWeekdayHourRangeSeekBar.setMaxTime(22);
            }

            if (activeAlert.weekend.active) {
                mWeekendHourRangeSeekBar.setMinTime(FormatUtils.fromHourString(activeAlert.weekend.windowstart));
                mWeekendHourRangeSeekBar.setMaxTime(toEndHour(FormatUtils.fromHourString(activeAlert.weekend.windowend)));
            } else {
                mWeekendHourRangeSeekBar.setMinTime(8);
                mWeekendHourRangeSeekBar.setMaxTime(22);
            }
        }

        // Runs even when there is no active alert, so weekendOption must already be set.
        updateWeekendViews();
    }

    @OnClick(R.id.activity_alert_back_button) void onBackButtonClicked() {
        finish();
    }

    @OnClick(R.id.activity_alert_location) void onLocationClick() {
        // Picking a place applies only to static alerts; request code 1 is matched in
        // onActivityResult.
        if (alertLocation.type == LocationType.STATIC) {
            Intent intent = new Intent(this, LocationSearchActivity.class);
            startActivityForResult(intent, 1);
        }
    }

    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any other result, such as the user backing out of the search, leaves the location
        // unchanged.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            Location returnLocationData = data.getParcelableExtra("LocationSearchActivityResult");
            // Only Dutch or Belgian locations are accepted; a foreign one keeps the previous
            // location and shows an error.
            if(returnLocationData.isDutchOrBelgian()) {
                alertLocation.name = returnLocationData.name;
                alertLocation.locationid = returnLocationData.id;
                alertLocation.location = returnLocationData.location;
                mLocationTextView.setText(alertLocation.name);
                // The picked place counts as local, so a static alert with its id now passes
                // isAlertValid and the save item is re-enabled.
                isLocalLocation = true;
                updateSaveButton();
            } else {
                SnackbarUtils.showErrorSnackbar(this, mRootLayout, R.string.alert_not_valid_location_foreign);
            }
        }
    }

    @OnClick(R.id.activity_alert_weekend_option) void onWeekendOptionClick() {
        showWeekendOptionDialog();
    }

    private void showWeekendOptionDialog() {
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.alert_dialog_menu);

        // Full-width dialog anchored to the bottom with a transparent window background; the
        // window's current attributes are copied first so that only width and gravity change.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();

        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        lp.copyFrom(window.getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);

        TextView differentTimeView = (TextView) dialog.findViewById(R.id.alert_option_weekend_different_time);
        TextView sameTimeView = (TextView) dialog.findViewById(R.id.alert_option_weekend_same_time);
        TextView notInWeekendView = (TextView) dialog.findViewById(R.id.alert_option_not_in_weekend);
        TextView cancelView = (TextView) dialog.findViewById(R.id.alert_option_cancel);

        // The current choice is highlighted in green.
        if(weekendOption.equals(WeekendOption.DIFFERENT)) {
            differentTimeView.setTextColor(ContextCompat.getColor(this, R.color.buienradar_secondary_light_green));
        } else if(weekendOption.equals(WeekendOption.SAME)) {
            sameTimeView.setTextColor(ContextCompat.getColor(this, R.color.buienradar_secondary_light_green));
        } else if(weekendOption.equals(WeekendOption.NOT)) {
            notInWeekendView.setTextColor(ContextCompat.getColor(this, R.color.buienradar_secondary_light_green));
        }

        // Each option stores the choice, refreshes the weekend views and closes the dialog; cancel
        // closes it without changing anything.
        differentTimeView.setOnClickListener(view -> {
            weekendOption = WeekendOption.DIFFERENT;
            updateWeekendViews();
            dialog.dismiss();
        });

        sameTimeView.setOnClickListener(view -> {
            weekendOption = WeekendOption.SAME;
            updateWeekendViews();
            dialog.dismiss();
        });

        notInWeekendView.setOnClickListener(view -> {
            weekendOption = WeekendOption.NOT;
            updateWeekendViews();
            dialog.dismiss();
        });

        cancelView.setOnClickListener(view -> dialog.dismiss());
        dialog.show();
    }

    /**
     * No alert gives DIFFERENT, and a disabled weekend gives NOT. Weekday and weekend windows with
     * equal start strings and equal end strings give SAME. For example, two windows that differ
     * only in their start string give DIFFERENT.
     */
    private WeekendOption weekendOptionFor(Alert activeAlert) {
        if (activeAlert != null) {
            if (!activeAlert.weekend.active) {
                return WeekendOption.NOT;
            }
            if (activeAlert.weekdays.windowstart.equals(activeAlert.weekend.windowstart)
                && activeAlert.weekdays.windowend.equals(activeAlert.weekend.windowend)) {
                return WeekendOption.SAME;
            }
        }
        return WeekendOption.DIFFERENT;
    }

    /**
     * SAME hides the weekend bar just as NOT does, because on save the weekday bar's hours are
     * copied to the weekend; only DIFFERENT lets the user set separate weekend hours.
     */
    private void updateWeekendViews() {
        mWeekendOptionTextView.setText(weekendOption.fullDescription);
        if(weekendOption.equals(WeekendOption.NOT)) {
            mWeekendHourRangeSeekBar.setVisibility(View.GONE);
            mWeekendTitleView.setVisibility(View.GONE);
        } else if(weekendOption.equals(WeekendOption.SAME)) {
            mWeekendHourRangeSeekBar.setVisibility(View.GONE);
            mWeekendTitleView.setVisibility(View.GONE);
        } else if(weekendOption.equals(WeekendOption.DIFFERENT)) {
            mWeekendHourRangeSeekBar.setVisibility(View.VISIBLE);
            mWeekendTitleView.setVisibility(View.VISIBLE);
        }
    }

    private void updateSaveButton() {
        if(saveMenuItem != null) {
            saveMenuItem.setEnabled(isAlertValid());
        }
    }

    /**
     * A dynamic alert is always valid because its location is filled in at save time; a static one
     * needs a location id other than -1 and a local location.
     */
    private boolean isAlertValid() {
        return (alertLocation.locationid != -1 && isLocalLocation) || alertLocation.type == LocationType.DYNAMIC;
    }

    private void disableSaveButton() {
        if(saveMenuItem != null) saveMenuItem.setEnabled(false);
    }

    @Override public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.alert, menu);
        saveMenuItem = menu.findItem(R.id.action_alert_save);
        // When the alert is valid, updateSaveButton enables the item; otherwise it is explicitly
        // disabled.
        if (isAlertValid()) updateSaveButton();
        else disableSaveButton();
        return true;
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled = true;
        if (item.getItemId() == R.id.action_alert_save) {
            // Disabled first so repeated taps cannot start a second save; the error path
            // re-enables it through updateSaveButton, and success finishes the activity.
            disableSaveButton();

            if (!isAlertValid()) {
                showSaveFailed();

            } else {
                // Hours are copied from the seek bars before saving, so the model carries what the
                // user sees.
                applyHourRangesToAlert();

                // A dynamic alert takes the device's current location at save time, whatever was
                // shown before.
                if (alertLocation.type == LocationType.DYNAMIC) {
                    // Copy the current location into our local model:
                    Location myLocation = locationManager.getCurrentLocation();
                    isLocalLocation = myLocation.isLocal();
                    alertLocation.locationid = myLocation.id;
                    alertLocation.location = myLocation.location;
                    alertLocation.name = myLocation.name;
                }

                saveAlert();
            }

        } else {
            handled = false;
        }

        return handled;
    }

    private void saveAlert() {
        // Seed value that lets the optional permission steps and the save be chained with flatMap
        // and run in order. The location-settings check that follows is a separate subscription
        // taking one status with request code 100, so it neither delays nor fails the save.
        Observable<Boolean> request = Observable.just(true);

        // Resolve the location settings status once.
        locationController.subscribeToLocationSettingsStatus()
            .take(1L)
            .subscribe(locationSettingsStatus -> PermissionUtils.resolvePermission(this, locationSettingsStatus, 100),
                Timber::e);

        // Push permission is asked only when missing; its answer is ignored by the next step, so a
        // refusal does not stop the save, and only an error does.
        if (!alertController.hasPushPermission()) {
            request = request.flatMap(previous -> alertController.requestPushPermissionWithDialog(true));
        }

        // A dynamic alert needs location access; if it is refused, the alert is still saved but
        // with its active flag off.
        if (alertLocation.type == LocationType.DYNAMIC && !alertController.isLocationAllowed()) {
            request = request
                .flatMap(previous -> alertController.requestLocationPermission())
                .doOnNext(granted -> {
                    //If not granted, set active false.
                    if(!granted && alertLocation.getActiveAlert() != null) {
                        alertLocation.getActiveAlert().active = false;
                    }
                });
        }

        Observable<Boolean> saveRequest;
        // Adding sends the whole model; editing also passes the original locationId and
        // locationType so the stored entry is found even if the user changed them.
        if (isAddingAlert) {
            saveRequest = request
                .flatMap(previous -> alertController.addAlert(alertLocation))
                .map(profile -> true);
        } else {
            saveRequest = request
                .flatMap(previous -> alertController.updateAlertLocation(locationId, locationType, alertLocation))
                .map(profile -> true);
        }

        // Results are handled on the main thread because they touch views, the result code and
        // finish; the disposable is kept so onDestroy can cancel it.
        disposables.add(saveRequest
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(success -> {
                setResult(RESULT_OK);
                finish();
            }, exception -> {
                // Re-enables the save item that was disabled when the save started, so the user
                // can retry.
                updateSaveButton();
                // A duplicate alert for this location gets its own message; every other failure,
                // including a cancelled permission dialog, shows the generic save error.
                if(exception instanceof CancelledException) {
                    showSaveFailed();

                } else if(exception instanceof AlertController.DuplicateAlertActionException) {
                    showError(R.string.alert_detail_location_in_use_alert_message);

                } else {
                    showSaveFailed();
                }
            }));
    }

    private void applyHourRangesToAlert() {
        HourRangeSeekBar mWeekendHourRangeSeekBarApplied;
        // With SAME, the weekend takes its hours from the weekday bar, since the weekend bar is
        // hidden.
        if(weekendOption.equals(WeekendOption.SAME)) {
            mWeekendHourRangeSeekBarApplied = mWeekdayHourRangeSeekBar;
        } else {
            mWeekendHourRangeSeekBarApplied = mWeekendHourRangeSeekBar;
        }
        Alert activeAlert = alertLocation.getActiveAlert();
        if (activeAlert != null) {
            AlertData weekEnd = activeAlert.weekend;
            AlertData weekDay = activeAlert.weekdays;

            weekDay.windowstart = FormatUtils.toHourString(mWeekdayHourRangeSeekBar.getMinTime());
            // fromEndHour turns a bar end of 24 back into 0, so a weekday range of 7 to 24 is
            // stored with end hour 0.
            weekDay.windowend = FormatUtils.toHourString(fromEndHour(mWeekdayHourRangeSeekBar.getMaxTime()));
            weekEnd.windowstart = FormatUtils.toHourString(mWeekendHourRangeSeekBarApplied.getMinTime());
            weekEnd.windowend = FormatUtils.toHourString(fromEndHour(mWeekendHourRangeSeekBarApplied.getMaxTime()));
            // Only NOT turns the weekend off; SAME and DIFFERENT both keep it active.
            weekEnd.active = !weekendOption.equals(WeekendOption.NOT);
        }
    }

    /**
     * Runs whenever the switch state actually changes, including setChecked calls from code. A
     * dynamic alert hides the location picker because its location is taken at save time, and
     * validity is then rechecked.
     */
    @OnCheckedChanged(R.id.activity_alert_location_dynamic_switch) void onDynamicLocationSwitched(boolean useDynamicLocations) {
        if (useDynamicLocations) {
            alertLocation.type = LocationType.DYNAMIC;
            mAlertLocationContainer.setVisibility(View.GONE);
        } else {
            alertLocation.type = LocationType.STATIC;
            mAlertLocationContainer.setVisibility(View.VISIBLE);
        }
        updateSaveButton();
    }

    private static int toEndHour(int start) {
        // Stored end hours use 0 for midnight,
        // but the seek bar shows midnight as 24.
        return start == 0 ? 24 : start;
    }

    private static int fromEndHour(int end) {
        // Convert 24 (which was set on the GUI) back to 0 for storage
        return end == 24 ? 0 : end;
    }

    @Override protected void onDestroy() {
        callQueue.cancel();
        // Clearing stops a pending save from calling setResult and finish after the activity is
        // gone.
        if (disposables != null) {
            disposables.clear();
        }
        super.onDestroy();
    }

    private void showSaveFailed() {
        showError(R.string.alert_detail_saving_failed);
    }

    private void showError(@StringRes int messageResource) {
        SnackbarUtils.showErrorSnackbar(this, mRootLayout, messageResource);
    }
}
