/*
 * Looks up web view URLs by key in the app's Init data and opens them in AboutWebViewActivity.
 * getFeedbackUrl appends app and device details as query parameters, each passed through
 * getSafeString. getUrlForKey is the shared lookup. It returns null when Init is not loaded, when
 * no entry has the key, or when the matching entry's uri is empty. Callers treat null as "open
 * nothing".
 */
package nl.elletec.buienradar.utilities;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import java.text.Normalizer;
import java.util.Locale;

import nl.elletec.buienradar.BuienradarApplication;
import nl.elletec.buienradar.pojo.api.Init;
import nl.elletec.buienradar.pojo.api.WebViewData;
import nl.elletec.buienradar.ui.about.AboutWebViewActivity;

import timber.log.Timber;

/**
 * Utility class for dealing with feedback where necessary
 */
public class FeedbackUtils {
    /**
     * These constants are compared with WebViewData.key in getUrlForKey.
     */
    public static final String FAQ_KEY = "faq";
    public static final String FEEDBACK_KEY = "feedback";
    public static final String PRIVACY_KEY = "privacy";
    public static final String ADVERTISE_KEY = "advertising";
    public static final String DISCLAIMER_KEY = "disclaimer";

    public static void startWebViewWithKey(@NonNull final Context context, @NonNull final String key) {

        // Works for any key, despite the variable name.
        String privacyUrl = getUrlForKey(key);
        if (privacyUrl == null) {

            Timber.w("Could not start a WebView for key %s", key);
            return;
        }

        startWebViewWithUrl(context, privacyUrl);
    }

    public static void startWebViewWithUrl(@NonNull Context context, final String url) {
        if (url == null) {
            Timber.w("Could not start a WebView");
            return;
        }

        Intent webViewIntent = getIntentForUrl(context, url);
        if (webViewIntent != null) {
            context.startActivity(webViewIntent);
        }
    }

    public static @Nullable
    Intent getIntentForUrl(@NonNull Context context, final String url) {
        // The intent is built for any url, but it is returned only when a FEEDBACK_KEY entry
        // resolves; otherwise null is returned and nothing is started.
        Intent webViewIntent = new Intent(context, AboutWebViewActivity.class);

        String feedbackUrl = getUrlForKey(FEEDBACK_KEY);
        if (feedbackUrl == null) {

            Timber.w("Could not start a WebView for key %s", FEEDBACK_KEY);
            webViewIntent = null;
        } else {
            webViewIntent.putExtra("nl.elletec.buienradar.EXTRA_URL", url);
        }

        return webViewIntent;
    }

    public static String getFeedbackUrl(@NonNull Context context, boolean hasSubscription, String orderId) {
        String feedbackUrl = getUrlForKey(FEEDBACK_KEY);
        if (feedbackUrl == null) {
            return null;
        } else {
            // Every value is sanitised. For example, hasSubscription false gives plus=false,
            // "nl-NL" becomes "nl-nl", and a null orderId becomes an empty order_id.
            return Uri.parse(feedbackUrl).buildUpon()
                    .appendQueryParameter("appversie", getSafeString(String.format("%s_%s", "6.1.5",
                            Integer.valueOf(5073))))
                    .appendQueryParameter("plus", getSafeString(String.valueOf(hasSubscription)))
                    .appendQueryParameter("osversie", getSafeString(Build.VERSION.RELEASE))
                    .appendQueryParameter("devicetype", getSafeString(Build.MANUFACTURER))
                    .appendQueryParameter("model", getSafeString(getDeviceModel()))
                    .appendQueryParameter("network", getSafeString(getConnectionType(context)))
                    .appendQueryParameter("locatiepermissie",
                            getSafeString(String.valueOf(PermissionUtils.hasLocationPermission(context))))
                    .appendQueryParameter("swrveid", getSafeString(RTLSwrveSDK.getUserId()))
                    .appendQueryParameter("app_country", getSafeString("nl-NL"))
                    .appendQueryParameter("order_id", getSafeString(orderId))
                    .build().toString();
        }
    }

    public static @Nullable
    String getUrlForKey(@NonNull final String key) {
        final Init init = BuienradarApplication.getInstance().getInit();
        if (init != null) {
            // The first entry with a matching key wins, even if its uri is empty, and later
            // duplicates are never reached.
            for (WebViewData data : init.webviews) {
                if (key.equals(data.key)) {
                    return TextUtils.isEmpty(data.uri) ? null : data.uri;
                }
            }
        }
        return null;
    }

    public static String getSafeString(final String val) {
        if (val == null) {
            return "";
        }
        final String first = Normalizer.normalize(val, Normalizer.Form.NFD);
        final String second = first.replaceAll("[^\\p{ASCII}]", "");
        final String third = second.replaceAll(" ", "_");
        final String fourth = third.replaceAll("__", "_");
        return fourth.replaceAll("[^a-zA-Z0-9_.-]+", "").toLowerCase(Locale.ROOT);
    }

    public static String getConnectionType(final Context context) {
        // The order matters. isConnected also accepts a connecting network while the type checks
        // do not, so a network that is still connecting reports "other".
        if (ConnectionUtils.isConnected(context)) {
            if (ConnectionUtils.isConnectedWifi(context)) {
                return "wifi";
            } else if (ConnectionUtils.isConnectedMobile(context)) {
                return "wwan";
            } else {
                return "other";
            }
        } else {
            return "none";
        }
    }

    public static String getDeviceModel() {
        final String manufacturer = Build.MANUFACTURER;
        final String model = Build.MODEL;
        // The match is case-sensitive and needs a trailing space: manufacturer "Acme" with model
        // "Acme X1" gives "X1", while "AcmeX1" is kept as is.
        if (model.startsWith(manufacturer + " ")) {
            return model.replaceFirst(manufacturer + " ", "");
        } else {
            return model;
        }
    }
}
