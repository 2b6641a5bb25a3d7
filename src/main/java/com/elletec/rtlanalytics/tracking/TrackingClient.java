package com.elletec.rtlanalytics.tracking;

import android.content.Context;
import android.support.annotation.CheckResult;

import com.comscore.analytics.comScore;
import com.lotame.android.CrowdControl;
import com.elletec.networklayer.api.XlApi;

/**
 * This class holds the public setup and interface to constructing tracking events.
 */
public class TrackingClient {

    /**
     * This is static state shared by every builder. setup() must run before trackScreen or
     * trackClick; otherwise builders get a null app name, API and Lotame client.
     */
    private static String sAnalyticsAppName;
    private static boolean sIsTablet;
    private static XlApi mXlapi;
    private static CrowdControl mLotameClient;

    public static void setup(Context context, String analyticsAppName, XlApi api, String comScoreApiUrl, boolean isTablet, CrowdControl lotameClient) {
        sAnalyticsAppName = analyticsAppName;
        // The application context is passed so comScore keeps no reference to the caller's
        // Activity.
        comScore.setAppContext(context.getApplicationContext());
        comScore.setPixelURL(comScoreApiUrl);
        comScore.setAppName(analyticsAppName);
        mXlapi = api;
        sIsTablet = isTablet;
        mLotameClient = lotameClient;
    }

    /**
     * Returns a TrackingEventBuilder instance that is prepared to send a screen event.
     */
    @CheckResult
    public static TrackingEventBuilder trackScreen(String navigation, String type) {
        // A null type makes the builder throw IllegalStateException.
        return new TrackingEventBuilder(sAnalyticsAppName, mLotameClient, sIsTablet, mXlapi, true, navigation, type);
    }

    /**
     * Returns a TrackingEventBuilder instance that is prepared to send a click/link event.
     */
    @CheckResult
    public static TrackingEventBuilder trackClick(String navigation) {
        return new TrackingEventBuilder(sAnalyticsAppName, mLotameClient, sIsTablet, mXlapi, false, navigation, null);
    }

}
