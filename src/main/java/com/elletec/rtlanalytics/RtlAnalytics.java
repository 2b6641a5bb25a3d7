/*
 * Central entry point for app analytics. A setup call creates the shared instance and the Lotame
 * client and configures TrackingClient; after that, get() hands out the instance for click,
 * screen, Google Tag Manager and Lotame tracking. Screen tracking stores the last navigation name,
 * and later click tags are prefixed with it, so trackScreen should run before trackClick. The tag
 * manager methods go through the Google Analytics client, which only the overload taking a
 * tagManagerId creates. Lotame labels are added on the calling thread and sent from a new
 * background thread.
 */
package com.elletec.rtlanalytics;

import android.content.Context;
import android.support.annotation.CheckResult;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;

import com.lotame.android.CrowdControl;
import com.elletec.networklayer.api.XlApi;
import com.elletec.networklayer.inject.BackendInjector;
import com.elletec.rtlanalytics.google.GoogleAnalyticsClient;
import com.elletec.rtlanalytics.tracking.TrackingClient;
import com.elletec.rtlanalytics.tracking.TrackingEventBuilder;

import java.io.IOException;
import java.util.Map;
import java.util.regex.Pattern;

public class RtlAnalytics {

    /**
     * Matches every character that is not an ASCII letter, digit or dot; formatNavTag deletes
     * these matches.
     */
    private static final Pattern sLocationFormatReplacePattern = Pattern.compile("[^a-zA-Z0-9\\.]"); //$NON-NLS-1$
    private static XlApi mXlApi;
    /**
     * Prefix for click tags, updated by trackScreen; it stays "unknown" until the first screen is
     * tracked.
     */
    @NonNull private String mLastKnownScreen = "unknown";
    @Nullable private static RtlAnalytics sInstance;
    private static GoogleAnalyticsClient mGoogleAnalyticsClient;
    private static CrowdControl mLotameClient;

    public static void setup(
            @NonNull Context context,
            String analyticsAppName,
            @NonNull String pixelUrl,
            boolean isTablet) {

        mLotameClient = new CrowdControl(context, 7116, CrowdControl.Protocol.HTTPS);
        // Creating the instance runs the constructor, which fills mXlApi from the backend
        // component; this has to happen before the next line, which passes mXlApi on.
        sInstance = new RtlAnalytics();
        TrackingClient.setup(context, analyticsAppName, mXlApi, pixelUrl, isTablet, mLotameClient);
    }

    public static void setup(
            @NonNull Context context,
            String analyticsAppName,
            String tagManagerId,
            XlApi xlApi,
            @NonNull String pixelUrl,
            boolean isTablet) {

        mGoogleAnalyticsClient = new GoogleAnalyticsClient(context, tagManagerId);
        mLotameClient = new CrowdControl(context, 7116, CrowdControl.Protocol.HTTPS);
        sInstance = new RtlAnalytics();
        // Unlike the other overload, TrackingClient receives the caller's xlApi here, while the
        // constructor still sets mXlApi from the backend component.
        TrackingClient.setup(context, analyticsAppName, xlApi, pixelUrl, isTablet, mLotameClient);
    }

    public static boolean isInitialized() {
        return sInstance != null;
    }

    @NonNull
    public static RtlAnalytics get() {
        // Throws instead of returning null, so callers must run one of the setup methods first;
        // isInitialized lets them check without catching.
        if (sInstance == null) {
            throw new IllegalStateException("Method setup(..) must be called first.");
        }
        return sInstance;
    }

    private RtlAnalytics() {
        mXlApi = BackendInjector.getBackendComponent().xlApi();
    }

    @CheckResult
    public TrackingEventBuilder trackClick(@NonNull String tag) {
        return TrackingClient.trackClick(mLastKnownScreen + "." + tag);
    }

    @CheckResult
    public TrackingEventBuilder trackScreen(@NonNull String nav, @NonNull String type) {
        // Stored before delegating, so every later trackClick is prefixed with this nav.
        mLastKnownScreen = nav;
        return TrackingClient.trackScreen(nav, type);
    }

    //Google tag manager methods
    public void trackTagManagerClick(@NonNull String action, @NonNull String screenname, @NonNull String label) {
        // Prefixes the action with "click.", so action "play" is sent as "click.play".
        trackTagManagerEvent("click." + action, screenname, label);
    }

    public void trackTagManagerEvent(@NonNull String action, @NonNull String screenname, @NonNull String label) {
        mGoogleAnalyticsClient.trackEvent(action, screenname, label);
    }

    public void trackTagManagerVideoLink(@NonNull String action, @NonNull String screenname, @NonNull String label) {
        mGoogleAnalyticsClient.trackVideoLink(action, screenname, label);
    }

    public void trackTagManagerVideoLink(@NonNull String action, @NonNull String screenname, @NonNull String label, @NonNull String recommendationType, @NonNull String linkPosition) {
        mGoogleAnalyticsClient.trackVideoLink(action, screenname, label, recommendationType, linkPosition);
    }

    public void trackTagManagerVideoEvent(@NonNull String action, @NonNull String screenname, @NonNull String label) {
        mGoogleAnalyticsClient.trackVideoEvent(action, screenname, label);
    }

    public void setGTMListener(GoogleAnalyticsClient.Listener listener) {
        mGoogleAnalyticsClient.setGTMListener(listener);
    }

    public void trackEventWithLotame(@NonNull Map<String, String> lotameLabels) {
        // Every label is added to the Lotame client on the caller's thread, before the send is
        // started.
        for (String key :  lotameLabels.keySet()) {
            mLotameClient.add(key, lotameLabels.get(key));
        }

        // The send runs on a new thread for each call so the caller is not blocked; it is skipped
        // while the client is not initialized, and an IOException is only logged.
        Runnable runnable = () -> {
            if (mLotameClient.isInitialized()) {
                try {
                    mLotameClient.bcp();
                } catch (IOException e) {
                    Log.w("RtlAnalytics", "Lotame returned an IOException.");
                }
            }
        };

        Thread t = new Thread(runnable);
        t.start();
    }

    public String getLotameUserId() {
        // Falls back to "unknown" when setup has not created the client or its id is null or
        // empty.
        if (mLotameClient != null && !TextUtils.isEmpty(mLotameClient.getId())) {
            return mLotameClient.getId();
        }
        return "unknown";
    }

    public static String formatNavTag(String screenName) {
        // Removes every character other than letters, digits and dots, then lowercases: "Home
        // Page-1.A" becomes "homepage1.a".
        return sLocationFormatReplacePattern.matcher(screenName).replaceAll("").toLowerCase();
    }

}
