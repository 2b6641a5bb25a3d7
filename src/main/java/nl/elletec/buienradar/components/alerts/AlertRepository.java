/*
 * Gives the alert code one entry point for the user profile and its related flags. Remote reads
 * and writes go through UserApi, keyed by RTLSwrveSDK.getUserId(), with subscribeOn set to the
 * RxJava io scheduler, which applies once a caller subscribes. The stored profile, widget count,
 * push permission and follow-alert flag are read and written through the PreferencesHelper
 * singleton. The remote methods never write their results into that store.
 */
package nl.elletec.buienradar.components.alerts;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import nl.elletec.buienradar.helpers.PreferencesHelper;
import nl.elletec.buienradar.net.UserApi;
import nl.elletec.buienradar.pojo.api.UserProfile;
import nl.elletec.buienradar.utilities.RTLSwrveSDK;

public class AlertRepository {
    private final UserApi userApi;
    private final PreferencesHelper preferencesHelper;

    public AlertRepository(UserApi userApi) {
        // The helper is fetched once, at construction, and every later call uses that same
        // instance.
        preferencesHelper = PreferencesHelper.getInstance();
        this.userApi = userApi;
    }

    /**
     * The user id is read when this method is called, not when the Observable is subscribed, so an
     * Observable kept for later still carries the id from that moment.
     */
    public Observable<UserProfile> updateUserProfile(UserProfile userProfile) {
        return userApi.updateUserProfile(RTLSwrveSDK.getUserId(), userProfile)
                .subscribeOn(Schedulers.io());

    }

    public Observable<UserProfile> loadUserProfile() {
        return userApi.getUserProfile(RTLSwrveSDK.getUserId())
                .subscribeOn(Schedulers.io());
    }

    public Observable<UserProfile> setNotify(boolean notify) {
        return userApi.setNotify(RTLSwrveSDK.getUserId(), RTLSwrveSDK.getUserId(), notify)
                .subscribeOn(Schedulers.io());
    }

    public Observable<UserProfile> saveRainAlertActive(String locationId, boolean active) {
        return userApi.saveRainAlertActive(RTLSwrveSDK.getUserId(), locationId, active)
                .subscribeOn(Schedulers.io());
    }

    public UserProfile getUserProfileFromStore() {
        return preferencesHelper.getUserProfile();
    }

    public void reloadUserProfileInStore() {
        preferencesHelper.reloadUserProfileFromFile();
    }

    public void storeUserProfile(UserProfile userProfile) {
        preferencesHelper.saveUserProfile(userProfile);
    }

    public int getWidgetCount() {
        return preferencesHelper.getWidgetCount();
    }

    public void removeWidget() {
        preferencesHelper.removeWidget();
    }

    public void addWidget() {
        preferencesHelper.addWidget();
    }

    public boolean hasPushPermission() {
        return preferencesHelper.hasPushPermission();
    }

    public void setPushPermission(boolean hasPermissions) {
        preferencesHelper.setPushPermission(hasPermissions);
    }

    /**
     * The dynamic-notification state and the helper's follow-alert flag are one stored value, so
     * the getter and the setter below read and write the same thing.
     */
    public boolean getDynamicNotificationUserState() {
        return preferencesHelper.isFollowAlertActive();
    }

    public void setDynamicNotificationUserState(boolean state) {
        preferencesHelper.setFollowAlertActive(state);
    }
}
