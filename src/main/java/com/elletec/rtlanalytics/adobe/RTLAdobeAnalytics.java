/*
 * Holds the Adobe Mobile configuration in a singleton and builds the default label set that
 * display tracking sends with each page. A setup call gives Adobe's Config the context, keeps the
 * config and its default XL API labels, and sets up RTLDisplayAnalytics and RTLVideoAnalytics with
 * their disabled flags; only the first setup call has any effect. getDefaultLabels combines fixed
 * keys, device and app data, backend login state and the Lotame id from RtlAnalytics, so
 * RtlAnalytics must be set up before labels are built. The static helpers normalise label values
 * before they are sent.
 */
package com.elletec.rtlanalytics.adobe;

import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Log;

import com.adobe.mobile.Config;
import com.elletec.networklayer.BackendSettings;
import com.elletec.networklayer.inject.BackendInjector;
import com.elletec.rtlanalytics.RtlAnalytics;

import java.util.HashMap;
import java.util.Map;

public class RTLAdobeAnalytics {

    /**
     * Set only by the first setup call; later calls keep this instance.
     */
    private static RTLAdobeAnalytics mRTLAdobeAnalytics;

    private Map<String, String> mDefaultXLApiLabels;
    private ErrorListener mErrorListener;
    private RTLAdobeAnalyticsConfig mRTLAdobeAnalyticsConfig;

    private RTLAdobeAnalytics(
            RTLAdobeAnalyticsConfig rtlAdobeAnalyticsConfig,
            RTLAdobeAnalytics.ErrorListener errorListener) {

        setupAdobe(rtlAdobeAnalyticsConfig);
        mRTLAdobeAnalyticsConfig = rtlAdobeAnalyticsConfig;
        mErrorListener = errorListener;
        RTLDisplayAnalytics.setup(rtlAdobeAnalyticsConfig.adobeDisplayDisabled);
        // Video errors are forwarded to the listener given to setup; the lambda reads
        // mErrorListener at the moment an error is reported.
        RTLVideoAnalytics.setup(
                rtlAdobeAnalyticsConfig.adobeVideoDisabled,
                errorMessage -> mErrorListener.onError(errorMessage));
    }

    private RTLAdobeAnalytics(RTLAdobeAnalyticsConfig rtlAdobeAnalyticsConfig) {

        setupAdobe(rtlAdobeAnalyticsConfig);
        RTLDisplayAnalytics.setup(rtlAdobeAnalyticsConfig.adobeDisplayDisabled);
        RTLVideoAnalytics.setup(rtlAdobeAnalyticsConfig.adobeVideoDisabled);
    }

    private void setupAdobe(RTLAdobeAnalyticsConfig rtlAdobeAnalyticsConfig) {
        // Adobe's Config receives the application context of the given context, not the given
        // context itself.
        Config.setContext(rtlAdobeAnalyticsConfig.context.getApplicationContext());
        mDefaultXLApiLabels = rtlAdobeAnalyticsConfig.defaultXLApiLabels;
        mRTLAdobeAnalyticsConfig = rtlAdobeAnalyticsConfig;
    }

    public static void setup(RTLAdobeAnalyticsConfig rtlAdobeAnalyticsConfig) {
        // Only the first call builds the instance; later calls with either overload are ignored,
        // even if their config differs.
        if (mRTLAdobeAnalytics == null) {
            mRTLAdobeAnalytics = new RTLAdobeAnalytics(rtlAdobeAnalyticsConfig);
        }
    }

    public static void setup(RTLAdobeAnalyticsConfig rtlAdobeAnalyticsConfig, RTLAdobeAnalytics.ErrorListener errorListener) {
        if (mRTLAdobeAnalytics == null) {
            mRTLAdobeAnalytics = new RTLAdobeAnalytics(rtlAdobeAnalyticsConfig, errorListener);
        }
    }

    public static RTLAdobeAnalytics get() {
        // Logs an error and returns null when setup has not run, so callers should check
        // isInitialized first.
        if (mRTLAdobeAnalytics == null) {
            Log.e("RTLAdobeAnalytics", "Not initialized yet!");
        }
        return mRTLAdobeAnalytics;
    }

    public static boolean isInitialized() {
        return mRTLAdobeAnalytics != null;
    }

    public Map<String, String> getDefaultLabels() {
        Map<String, String> map = new HashMap<>();

        map.put("cd.repository_id", "");
        map.put("cd.abstractkey", "");
        map.put("cd.source", "");
        map.put("cd.station", "");
        map.put("cd.season", "");
        map.put("cd.pagename", "");
        map.put("cd.publisher_url", "");
        map.put("cd.referrer", "");
        map.put("cd.am", "");
        map.put("cd.aj", "");
        map.put("cd.navigation_breadcrumb", "");
        map.put("cd.page_type", "");
        map.put("cd.joker", "");
        map.put("cd.user_settings", "");

        if (mRTLAdobeAnalyticsConfig == null) {
            map.put("cd.rtl_device", "");
            map.put("cd.ai", "");
        } else {
            // The device label comes from the config's tablet flag, and cd.ai takes the config's
            // adId.
            map.put("cd.rtl_device", mRTLAdobeAnalyticsConfig.isTablet ? "tablet" : "phone");
            map.put("cd.ai", mRTLAdobeAnalyticsConfig.adId);
        }

        map.put("cd.rtl_os", "android");

        String appVersion = "";
        // If the package is not found, the stack trace is printed and the version stays empty.
        try {
            appVersion = mRTLAdobeAnalyticsConfig.context.getPackageManager()
                    .getPackageInfo(mRTLAdobeAnalyticsConfig.context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        map.put("cd.app_version", appVersion);

        map.put("cd.publicationpoint", BackendInjector.getBackendComponent().backendConfig()
                .getBackendConfigWithoutCheck().publicationPoint);

        map.put("cd.publicationpoint_sko", BackendInjector.getBackendComponent().backendConfig()
                .getBackendConfigWithoutCheck().StreamsenseSkoPubID);

        BackendSettings backendSettings = BackendInjector.getBackendComponent().backendSettings();
        // Logged-out users get an empty user id and "none"; logged-in users get their id and, only
        // with premium, the premium value.
        if (backendSettings.getIsLoggedIn()) {
            map.put("cd.logged_in", "1");
            map.put("cd.rtl_userid", backendSettings.getUserId());
            map.put("cd.rtl_svod", backendSettings.getHasPremium() ? "xl30dagen" : "none");
        } else {
            map.put("cd.logged_in", "0");
            map.put("cd.rtl_userid", "");
            map.put("cd.rtl_svod", "none");
        }

        // RtlAnalytics.get() throws if RtlAnalytics has not been set up, so building labels
        // depends on that setup.
        String lotameUserId = RtlAnalytics.get().getLotameUserId();
        map.put("cd.ak", TextUtils.isEmpty(lotameUserId) ? "" : lotameUserId);

        // Added last, so config-supplied labels override any key with the same name set above.
        if (mDefaultXLApiLabels != null) {
            map.putAll(mDefaultXLApiLabels);
        }

        return map;
    }

    public static Map<String, String> sanitizeDictionary(Map<String, String> dictionary) {
        // Returns a new map with the same keys; only the values are cleaned, and the input map is
        // not modified.
        Map<String, String> newDictionary = new HashMap<>();
        for (Map.Entry<String, String> entry : dictionary.entrySet()) {
            newDictionary.put(entry.getKey(), stripIllegalCharactersFromString(entry.getValue()));
        }

        return newDictionary;
    }

    public static String stripIllegalCharactersFromString(String str) {
        // Null or empty values become "not_set". Other values are trimmed, lowercased and stripped
        // of double quotes and commas, so ' Foo, "Bar" ' becomes 'foo bar'.
        if (TextUtils.isEmpty(str)) return "not_set";

        return (str == null ? "" : str).trim().toLowerCase().replace("\"", "").replace(",", "");
    }

    /**
     * Receives the error messages passed to the callback that is handed to
     * RTLVideoAnalytics.setup.
     */
    public interface ErrorListener {
        void onError(String message);
    }

}
