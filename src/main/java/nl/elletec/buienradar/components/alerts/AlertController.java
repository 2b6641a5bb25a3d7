package nl.elletec.buienradar.components.alerts;

import android.content.Context;
import android.location.LocationManager;
import android.support.annotation.NonNull;
import android.support.v4.app.NotificationManagerCompat;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import nl.elletec.buienradar.components.alerts.location.LocationType;
import nl.elletec.buienradar.helpers.PreferencesHelper;
import nl.elletec.buienradar.managers.BuienradarLocationManager;
import nl.elletec.buienradar.pojo.SwrveUserProperties;
import nl.elletec.buienradar.pojo.api.Alert;
import nl.elletec.buienradar.pojo.api.AlertData;
import nl.elletec.buienradar.pojo.api.AlertLocation;
import nl.elletec.buienradar.pojo.api.Location;
import nl.elletec.buienradar.pojo.api.Target;
import nl.elletec.buienradar.pojo.api.UserProfile;
import nl.elletec.buienradar.tests.DialogBus;
import nl.elletec.buienradar.utilities.FormatUtils;
import nl.elletec.buienradar.utilities.PermissionUtils;
import nl.elletec.buienradar.utilities.RTLSwrveSDK;

import timber.log.Timber;

import static nl.elletec.buienradar.components.alerts.PermissionState.ALL_PERMISSIONS;
import static nl.elletec.buienradar.components.alerts.PermissionState.NO_LOCATION_PERMISSION;
import static nl.elletec.buienradar.components.alerts.PermissionState.NO_NOTIFICATION_PERMISSION;
import static nl.elletec.buienradar.components.alerts.PermissionState.NO_PERMISSIONS;

/**
 * Keeps the user's alert profile in memory, mirrors it to the repository and keeps push, location
 * permission and the location service consistent with it.
 */
public class AlertController {

    private final BuienradarLocationManager locationManager;
    private final AlertRepository alertRepository;
    private final NotificationManagerCompat notificationManager;
    private final Context context;
    private final DialogBus dialogBus;

    private UserProfile userProfile;

    public AlertController(final Context context,
                           final BuienradarLocationManager buienradarLocationManager,
                           final AlertRepository alertRepository,
                           final DialogBus dialogBus) {
        this.locationManager = buienradarLocationManager;
        this.alertRepository = alertRepository;
        this.notificationManager = NotificationManagerCompat.from(context);
        this.context = context;
        this.dialogBus = dialogBus;

        // The stored profile always gets an android target and an id before any other method reads
        // it.
        this.userProfile = ensureTargetsAndId(this.alertRepository.getUserProfileFromStore());
    }

    /**
     * Persist a new alertLocationAlert to the mobile backend
     *
     * @param alertLocation added alertLocationAlert to add
     */
    @NonNull
    public Observable<UserProfile> addAlert(final AlertLocation alertLocation) {
        // Equality is decided by AlertLocation.equals, so a duplicate is refused before the
        // backend is called.
        if (userProfile.locations.contains(alertLocation)) {
            return Observable.error(new DuplicateAlertActionException("Trying to add an alert for a location which is already used"));
        } else {
            // The list is changed at call time; only an error from the remote update restores the
            // stored profile.
            userProfile.locations.add(alertLocation);

            return updateProfileRemote()
                    .doOnNext(aVoid -> {

                        //Check if the push service should be running after adding this alertLocationAlert
                        checkIfLocationServiceShouldBeRunning();

                        //Store the dynamic notification state of this alert
                        syncDynamicNotificationState(alertLocation);
                    });
        }
    }

    /**
     * Removes a alertLocationAlert from the mobile backend
     *
     * @param alertLocation the location to delete
     */
    @NonNull
    public Observable<UserProfile> deleteAlert(final AlertLocation alertLocation) {
        if (userProfile.locations.contains(alertLocation)) {
            // Removed locally before the request; on a remote error updateProfileRemote reloads
            // the stored profile.
            userProfile.locations.remove(alertLocation);
            return updateProfileRemote()
                    .doOnNext(aVoid -> {

                        //Check if the push service should be running after deleting this alertLocationAlert
                        checkIfLocationServiceShouldBeRunning();
                    });
        } else {
            return Observable.error(new MissingAlertActionException("No AlertLocation with this id"));
        }
    }

    @NonNull
    public Observable<UserProfile> updateAlertLocation(long id, LocationType type, AlertLocation alertLocation) {
        // Both checks run before the lookup, so a conflict is reported even when the id does not
        // exist.
        if (isConflictingLocation(id, type, alertLocation) ||
                isNewDynamicConflict(type, alertLocation)) {
            return Observable.error(new DuplicateAlertActionException("Trying to add an alert for a location which is already used"));
        } else {
            final AlertLocation locationAlert = userProfile.getAlertLocationFromId(id, type);

            if (locationAlert == null) {
                return Observable.error(new MissingAlertActionException("No AlertLocation with this id"));
            } else {
                // Remove-then-add places the updated location at the end of the list.
                userProfile.locations.remove(locationAlert);
                userProfile.locations.add(alertLocation);

                return updateProfileRemote()
                        .doOnNext(aVoid -> {
                            //Check if the notification service should be running after changing this alertLocationAlert
                            checkIfLocationServiceShouldBeRunning();
                        });
            }
        }
    }

    /**
     * A conflict is another, already present location, unless the edit turns a non-dynamic
     * location into the dynamic one.
     */
    private boolean isConflictingLocation(long id, LocationType type, AlertLocation alertLocation) {
        return !alertLocation.equals(id, type) &&
                userProfile.locations.contains(alertLocation) &&
                !becomesDynamic(type, alertLocation);
    }

    private boolean becomesDynamic(LocationType originalType, AlertLocation adjustedLocation) {
        return originalType != LocationType.DYNAMIC && adjustedLocation.type == LocationType.DYNAMIC;
    }

    /**
     * Only one dynamic alert is allowed: turning a fixed location dynamic is refused while a
     * dynamic alert already exists.
     */
    private boolean isNewDynamicConflict(LocationType type, AlertLocation alertLocation) {
        return type != LocationType.DYNAMIC &&
                alertLocation.type == LocationType.DYNAMIC &&
                userProfile.containsDynamicAlert();
    }

    /**
     * Sets the active state of a alertLocationAlert
     *
     * @param alertLocation   the location which holds the alert
     * @param shouldBeEnabled true if the user is requesting to enable the alert, otherwise false
     */
    @NonNull
    public Observable<UserProfile> updateAlertState(final AlertLocation alertLocation, final boolean shouldBeEnabled) {
        if (alertLocation.getActiveAlert() != null) {
            // The flag is set on the passed object before the request, and no rollback is done
            // here if the request fails.
            alertLocation.getActiveAlert().active = shouldBeEnabled;
            return updateProfileRemote().doOnNext((aVoid) -> {
                //Store the dynamic notification state of this alert
                syncDynamicNotificationState(alertLocation);
            });
        } else {
            return Observable.error(new IllegalArgumentException("Can not update alert state, because the given alert is invalid"));
        }
    }

    /**
     * Stores the active state of the dynamic alert as the user's dynamic notification state
     */
    private void syncDynamicNotificationState(AlertLocation alertLocation) {
        // Records the user's choice so requestLocationPermission can later restore the dynamic
        // alert to it.
        if (alertLocation.type == LocationType.DYNAMIC &&
                alertLocation.getActiveAlert() != null) {
            alertRepository.setDynamicNotificationUserState(alertLocation.getActiveAlert().active);
        }
    }

    /**
     * Updates the state of the dynamic rain alert
     *
     * @param shouldActivate true if the user is requesting to enable the alert, otherwise false
     */
    private Observable<UserProfile> updateDynamicRainAlert(final boolean shouldActivate) {
        return hasDynamicAlert().flatMap(hasDynamicRainAlert -> {
            // Without a dynamic alert no request is made and the current profile is emitted
            // unchanged.
            if (hasDynamicRainAlert) {
                return alertRepository.saveRainAlertActive("dynamic", shouldActivate).doOnNext(this::storeProfile);
            } else {
                return Observable.just(userProfile);
            }
        });
    }


    private Observable<UserProfile> setNotifyOnTarget(final boolean notify, final boolean shouldOnlyUpdateLocal) {
        Target target = userProfile.getTarget();
        if (target != null) {
            // The local path only changes the in-memory target; storeProfile is not called, so
            // nothing is persisted.
            if (shouldOnlyUpdateLocal) {
                target.notify = notify;
                return Observable.just(userProfile);
            } else {
                return alertRepository.setNotify(notify).doOnNext(this::storeProfile);
            }
        } else {
            return Observable.error(new MissingTargetActionException("target is not set"));
        }
    }


    public Observable<Boolean> getNotify() {
        // Emits false when the profile has no target.
        return getUserProfile().map(userProfile -> userProfile.getTarget() == null ? false : userProfile.getTarget().notify);
    }

    private Observable<UserProfile> updateProfileRemote() {
        // On success the server response replaces the in-memory profile; on failure the repository
        // reloads and local edits are discarded.
        return alertRepository.updateUserProfile(userProfile).doOnNext(this::storeProfile).doOnError(e -> {

            //Reload profile from store, because of error in updating profile
            alertRepository.reloadUserProfileInStore();

            //Set latest correct profile
            this.userProfile = alertRepository.getUserProfileFromStore();
        });
    }

    /**
     * Return a list of all available alerts
     *
     * @return returns Observable with a list of alerts
     */
    public Observable<List<AlertLocation>> getAlerts() {
        return getUserProfile().map(userProfile -> userProfile.locations);
    }

    /**
     * Return a boolean that indicates if the user already has a dynamic alert
     */
    public Observable<Boolean> hasDynamicAlert() {
        return getUserProfile().map(UserProfile::containsDynamicAlert);
    }


    /**
     * Request push notification permission
     *
     * @param shouldOnlyUpdateLocal should the notify preference only be updated locally and not at the API
     * @return true when push permission is asked
     * false when user cancels dialog
     * @throws PushDisabledException Request fails when notifications are disabled in the OS and the user chooses to open the settings
     */
    public Observable<Boolean> requestPushPermissionWithDialog(final boolean shouldOnlyUpdateLocal) {
        // Emits false when the user declines the dialog; otherwise the result of
        // requestPushPermission.
        Observable<Boolean> requestPermissionObservable = dialogBus.showDialog(DialogBus.DialogType.ENABLE_PUSH)
                .flatMap(showPermissionModal -> {
                    if (showPermissionModal) {
                        return requestPushPermission(shouldOnlyUpdateLocal);
                    } else {
                        return Observable.just(false);
                    }
                });
        return requestPermissionObservable;
    }

    /**
     * Request push notification permission
     *
     * @param shouldOnlyUpdateLocal should the notify preference only be updated locally and not at the API
     * @return true when push permission is set
     * @throws PushDisabledException Request fails when notifications are disabled in the OS and the user chooses to open the settings
     */
    public Observable<Boolean> requestPushPermission(final boolean shouldOnlyUpdateLocal) {
        // When notifications are off in the OS, choosing settings fails the stream with
        // PushDisabledException; declining still grants the app-level permission.
        if (!notificationManager.areNotificationsEnabled()) {
            return dialogBus.showDialog(DialogBus.DialogType.NOTIFICATIONS_OS_DISABLED)
                    .flatMap(openSettings -> {
                        if (openSettings) {
                            return Observable.error(new PushDisabledException());
                        } else {
                            alertRepository.setPushPermission(true);
                            return setNotifyOnTarget(true, shouldOnlyUpdateLocal).map(p -> true);
                        }
                    });
        } else {
            // The permission flag is set before the target update, so it stays set even if no
            // target exists.
            alertRepository.setPushPermission(true);
            return setNotifyOnTarget(true, shouldOnlyUpdateLocal).map(p -> true);
        }
    }

    /**
     * Removes a user's push permission and sets the notify preferenc to false
     * @return false when push permission is removed
     *          true when user cancels dialog
     */
    public Observable<Boolean> removePushPermission() {
        // Emits false after removal and true when cancelled; the location service check runs in
        // both cases.
        return dialogBus.showDialog(DialogBus.DialogType.DISABLE_PUSH_PERMISSION).flatMap(deletePermission -> {
            if (deletePermission) {
                alertRepository.setPushPermission(false);
                return setNotifyOnTarget(false, false).map(userProfile -> false);
            } else {
                return Observable.just(true);
            }
        }).doOnNext((pushPermission) -> {
            //Check if location service should run when push permission changes
            checkIfLocationServiceShouldBeRunning();
        });
    }

    /**
     * Request location permission via the dialogbus
     *
     * @return true when location permission is asked
     * @throws CancelledException Request fails when user cancels dialog
     */
    public Observable<Boolean> requestLocationPermission() {
        return dialogBus.showDialog(DialogBus.DialogType.REQUEST_LOCATION_PERMISSION)
                .map(askPermission -> {
                    if (!askPermission) {
                        // Throwing inside map makes RxJava deliver the CancelledException as an
                        // error, so later steps are skipped.
                        throw new CancelledException();
                    }
                    return true;
                })
                .flatMap(dialogResponse -> {
                    //Restore the dynamic alert to the state the user chose
                    return updateDynamicRainAlert(alertRepository.getDynamicNotificationUserState())
                            .map(newProfile -> dialogResponse);
                })
                .doOnNext((aBoolean) -> {
                    //Check if location service should be running after the permission request
                    checkIfLocationServiceShouldBeRunning();
                });
    }

    public boolean isLocationAllowed() {
        // Needs both the runtime permission and at least the GPS or network provider enabled.
        return PermissionUtils.hasLocationPermission(context) && isGPSActive();
    }

    public boolean isGPSActive() {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return locationManager != null && (locationManager.isProviderEnabled(android.location.LocationManager.GPS_PROVIDER) || locationManager.isProviderEnabled(android.location.LocationManager.NETWORK_PROVIDER));
    }

    /**
     * Returns the current state of push and location permission
     */
    @NonNull
    public Observable<PermissionState> getPermissionState() {
        return getUserProfile().map(this::computePermissionState);
    }

    /**
     * Returns if not all permissions are enabled
     */
    @NonNull
    public Observable<Boolean> shouldShowPushPermissionError() {
        // Has a side effect: each emitted state also syncs notify and the dynamic alert with the
        // API.
        return getPermissionState()
                .doOnNext(permissionState -> handlePermissionState(permissionState))
                .map(permissionState -> permissionState != ALL_PERMISSIONS);
    }

    private void handlePermissionState(PermissionState permissionState) {
        syncPushPermission(permissionState);
        syncLocationPermission(permissionState);
    }

    private void syncPushPermission(PermissionState permissionState) {
        //Get target property from user profile
        Target target = userProfile.getTarget();
        if (target != null) {

            boolean isPermissionCorrect = ((permissionState == ALL_PERMISSIONS) || (permissionState == NO_LOCATION_PERMISSION));
            //If permission is incorrect or notify is already true
            if (!isPermissionCorrect || target.notify) {

                //If we have no push permission and notify is true, set it to false
                boolean notifyMustBeFalse = (permissionState == NO_PERMISSIONS || permissionState == NO_NOTIFICATION_PERMISSION);
                if (notifyMustBeFalse && target.notify == true) {
                    // Fire-and-forget; errors are only logged at debug level.
                    setNotifyOnTarget(false, false).subscribe((aVoid) -> {
                    }, Timber::d);
                }
            } else {
                //Permission is correct but notify is false, synchronize this
                setNotifyOnTarget(true, false).subscribe((aVoid) -> {
                }, Timber::d);
            }
        }
    }

    /**
     * Method that syncs the permission from the OS with the dynamic state of the profile locally and on the api
     */
    private void syncLocationPermission(PermissionState state) {
        AlertLocation dynamicLocation = userProfile.getDynamicAlert();
        //Get alert property from user profile, when there is a dynamic location
        Alert alert = null;
        if (dynamicLocation != null) {
            alert = userProfile.getDynamicAlert().getActiveAlert();
        }
        //If profile does not have a dynamic location, walk away
        if (alert != null) {
            boolean isPermissionCorrect = ((state == ALL_PERMISSIONS) || (state == NO_NOTIFICATION_PERMISSION));
            boolean dynamicAlertIsTrue = alert.active;
            boolean dynamicNotificationUserState = alertRepository.getDynamicNotificationUserState();

            //If permission is incorrect, the dynamic alert is already true or the user turned it off
            if (!isPermissionCorrect || dynamicAlertIsTrue || !dynamicNotificationUserState) {

                //If we have no location permission and the alert is active, set it to false
                boolean alertMustBeFalse = (state == NO_PERMISSIONS || state == NO_LOCATION_PERMISSION);
                if (alertMustBeFalse && alert.active == true) {
                    // Fire-and-forget; errors are only logged at debug level.
                    updateDynamicRainAlert(false).subscribe((aVoid) -> {
                    }, Timber::d);
                }
            } else {
                //Permission is correct but the alert is inactive, synchronize this
                updateDynamicRainAlert(true).subscribe((aVoid) -> {
                }, Timber::d);
            }
        }
    }

    /**
     * Returns the current state of push and location permission
     */
    private PermissionState computePermissionState(final UserProfile userProfile) {
        // Location permission only matters with a dynamic alert, notification permission only with
        // at least one location. An empty profile is ALL_PERMISSIONS; one fixed location with
        // notifications off is NO_NOTIFICATION_PERMISSION.
        final boolean missingLocationPermission = userProfile.containsDynamicAlert() && !isLocationAllowed();
        final boolean missingNotificationPermission = userProfile.locations.size() > 0 && !hasPushPermission();
        final PermissionState state;
        if (missingLocationPermission && missingNotificationPermission) {
            state = PermissionState.NO_PERMISSIONS;
        } else if (missingLocationPermission) {
            state = NO_LOCATION_PERMISSION;
        } else if (missingNotificationPermission) {
            state = NO_NOTIFICATION_PERMISSION;
        } else {
            state = PermissionState.ALL_PERMISSIONS;
        }
        return state;
    }

    private Observable<UserProfile> getUserProfile() {
        if (userProfile == null) {
            // Loads from the backend only when no profile is held in memory.
            return alertRepository.loadUserProfile()
                    .map(userProfile -> ensureTargetsAndId(userProfile))
                    //Fills dynamic alert location if it didnt have one yet
                    .map(this::fillDynamicAlertLocation)
                    .doOnNext(this::storeProfile);
        } else {
            return Observable.just(userProfile);
        }
    }

    public Boolean hasForeignFollowAlert() {
        // True only with a dynamic alert while the current location is outside the Netherlands and
        // Belgium.
        return userProfile.containsDynamicAlert() && !this.locationManager.getCurrentLocation().isDutchOrBelgian();
    }

    private UserProfile ensureTargetsAndId(UserProfile userProfile) {
        // Changes the given profile in place; the Swrve user id is used both for the new target
        // and for a missing id.
        if (!userProfile.containsTarget("android")) {
            userProfile.targets.add(new Target(RTLSwrveSDK.getUserId()));
        }
        if (userProfile.id == null) {
            userProfile.id = RTLSwrveSDK.getUserId();
        }
        return userProfile;
    }

    /**
     * Adds an id and location to a DYNAMIC alert location
     * This method is only used when the profile is loaded from the backend
     */
    private UserProfile fillDynamicAlertLocation(final UserProfile profile) {
        AlertLocation dynamicAlert = profile.getDynamicAlert();
        // Only fills a dynamic alert without a location id, clearing its name so the current
        // location data is used.
        if (dynamicAlert != null && dynamicAlert.locationid == null) {
            Location location = locationManager.getCurrentLocation();
            dynamicAlert.locationid = location.id;
            dynamicAlert.location = location.location;
            dynamicAlert.name = null;
        }
        return profile;
    }

    private void storeProfile(UserProfile userProfile) {
        // Keeps memory and repository in step; every successful remote response passes through
        // here.
        this.userProfile = userProfile;
        alertRepository.storeUserProfile(this.userProfile);
    }

    public boolean hasPushPermission() {
        // Requires both OS notifications and the app-level permission flag.
        return notificationManager.areNotificationsEnabled() && alertRepository.hasPushPermission();
    }

    public void notifyWidgetEnabled() {
        alertRepository.addWidget();
    }

    public void notifyWidgetDisabled() {
        alertRepository.removeWidget();
    }

    public void checkIfLocationServiceShouldBeRunning() {
        final nl.elletec.location.LocationManager locationManager = nl.elletec.location.LocationManager.getInstance(context);
        hasDynamicAlert()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(hasDynamicAlert -> {
                    //Update swrve user properties with this dynamic alert, so we can target on it
                    updateSwrveUserProperties(hasDynamicAlert);

                    //Set user data for location service
                    locationManager.setUserData(createSwrveUserData(hasDynamicAlert));

                    // The service runs only with a widget or dynamic alert, location allowed and
                    // push permission.
                    if ((alertRepository.getWidgetCount() > 0 || hasDynamicAlert) &&
                            isLocationAllowed() &&
                            hasPushPermission()) {
                        // Start and stop are guarded by isStarted, so repeated checks do not start
                        // or stop it twice.
                        if (!locationManager.isStarted()) {
                            locationManager.start();
                        }
                    } else {
                        if (locationManager.isStarted()) {
                            locationManager.stop();
                        }
                    }
                }, Timber::e);
    }

    private void updateSwrveUserProperties(boolean hasDynamicAlert) {
        SwrveUserProperties swrveUserProperties = RTLSwrveSDK.getSwrveUserProperties();
        if (swrveUserProperties != null) {
            RTLSwrveSDK.updateSwrveUserProperties(swrveUserProperties.edit()
                    .hasDynamicAlerts(hasDynamicAlert)
                    .build());
        }
    }

    private Map<String, Object> createSwrveUserData(boolean hasDynamicAlert) {
        Map<String, Object> userData = new HashMap<>();
        // Without a dynamic alert or location access the map is empty, so no profile id is passed.
        if (hasDynamicAlert && isLocationAllowed()) {
            //Pass the profile id to the location service
            userData.put("profileid", RTLSwrveSDK.getUserId());
        }
        return userData;
    }

    public Observable<UserProfile> addDefaultDynamicAlert() {
        UserProfile userProfile = this.userProfile;
        if (!userProfile.containsDynamicAlert()) {
            // The unseen flag is set before the add completes and stays set if the add fails.
            PreferencesHelper.getInstance().setHasUnseenAlert(true);
            return addAlert(createDynamicAlertLocation());
        } else {
            return Observable.just(userProfile);
        }
    }

    private AlertLocation createDynamicAlertLocation() {
        AlertLocation locationAlert = new AlertLocation();
        locationAlert.type = LocationType.DYNAMIC;

        //Convert location to locationalert
        Location location = locationManager.getCurrentLocation();
        //Set name and locationid
        locationAlert.name = location.name;
        locationAlert.locationid = location.id;
        locationAlert.location = location.location;

        //Create alert
        Alert alert = new Alert();
        // Default dynamic rain alert: weekdays active from 7 to 22, weekend inactive.
        alert.active = true;
        alert.id = "rainalert";
        alert.weekdays = new AlertData();
        alert.weekdays.active = true;
        alert.weekdays.windowstart = FormatUtils.toHourString(7);
        alert.weekdays.windowend = FormatUtils.toHourString(22);
        alert.weekend = new AlertData();
        alert.weekend.active = false;

        //Add the alert to locationAlert
        locationAlert.alerts.add(alert);
        return locationAlert;
    }

    /**
     * Is thrown when a there is already a alertLocationAlert that holds data for this location
     */
    public class DuplicateAlertActionException extends Exception {
        private DuplicateAlertActionException(final String message) {
            super(message);
        }
    }

    public class MissingAlertActionException extends Exception {
        private MissingAlertActionException(final String message) {
            super(message);
        }
    }

    public class MissingTargetActionException extends Exception {
        private MissingTargetActionException(final String message) {
            super(message);
        }
    }

    public class PushDisabledException extends Exception {
        private PushDisabledException() {
            super();
        }
    }
}
