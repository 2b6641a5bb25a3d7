// Stand-in for the Adobe Experience Platform Mobile SDK (no registry serves it): called members only.
// It keeps the configuration and privacy status in memory and sends nothing.
package com.adobe.marketing.mobile;

import android.app.Application;
import java.util.Map;

public final class MobileCore {
    private static Application application;
    private static String appId;
    private static MobilePrivacyStatus privacyStatus = MobilePrivacyStatus.UNKNOWN;

    private MobileCore() {}

    public static void setApplication(Application app) { application = app; }

    public static void setLogLevel(LoggingMode mode) {}

    public static void configureWithAppID(String id) { appId = id; }

    public static void start(AdobeCallback<?> callback) {
        if (application != null && appId != null && callback != null) callback.call(null);
    }

    public static void setPrivacyStatus(MobilePrivacyStatus status) { privacyStatus = status; }

    public static void trackState(String state, Map<String, String> contextData) {}
}
