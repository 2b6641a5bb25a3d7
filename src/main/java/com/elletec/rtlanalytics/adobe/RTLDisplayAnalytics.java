/*
 * Sends Adobe page-view calls through Analytics.trackState for display screens. Each call combines
 * RTLAdobeAnalytics' default labels, the caller's pairs, the page name and the page type with
 * fixed NOBO tags. setup stores the disabled flag in a static field that trackPageName checks
 * first. get() creates a disabled instance if none exists, so display tracking does nothing until
 * setup is called with false. Every label value and the page name are sanitized before sending.
 */
package com.elletec.rtlanalytics.adobe;

import android.text.TextUtils;
import android.util.Log;

import com.adobe.mobile.Analytics;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class RTLDisplayAnalytics {

    private static RTLDisplayAnalytics mRTLDisplayAnalytics;
    /**
     * Static, so the latest setup call decides for every instance.
     */
    private static boolean mAdobeDisplayDisabled;

    private RTLDisplayAnalytics(boolean adobeDisplayDisabled) {
        mAdobeDisplayDisabled = adobeDisplayDisabled;
    }

    public static void setup(boolean adobeDisplayDisabled) {
        // Replaces any existing instance on each call, unlike RTLAdobeAnalytics.setup.
        mRTLDisplayAnalytics = new RTLDisplayAnalytics(adobeDisplayDisabled);
    }

    public static RTLDisplayAnalytics get() {
        if (mRTLDisplayAnalytics == null) {
            // Falls back to a disabled instance, so tracking becomes a no-op instead of failing
            // when setup has not run.
            RTLDisplayAnalytics.setup(true);
        }
        return mRTLDisplayAnalytics;
    }

    private Map<String, String> getDefaultLabels() {
        // Requires RTLAdobeAnalytics to be set up, because its get() returns null otherwise.
        Map<String, String> map = new HashMap<>();
        map.putAll(RTLAdobeAnalytics.get().getDefaultLabels());
        return map;
    }

    public void trackPageName(String navigationBreadcrumb, RTLTrackingType trackingType) {
        trackPageName(navigationBreadcrumb, trackingType, null);
    }

    public void trackPageName(String navigationBreadcrumb, RTLTrackingType trackingType, Map<String, String> keyValuePairs) {
        if (mAdobeDisplayDisabled) {
            return;
        }

        Map<String, String> labelMap = new HashMap<>();
        labelMap.putAll(getDefaultLabels());

        // Caller pairs override the default labels; the breadcrumb, site name, page name and page
        // type set below override both.
        if (keyValuePairs != null) {
            labelMap.putAll(keyValuePairs);
        }

        labelMap.put("cd.navigation_breadcrumb", navigationBreadcrumb);

        // With breadcrumb "series.detail", type ARTICLE and source "rtl4", this gives
        // "series.detail.article", which becomes "rtl4.series.detail.article" after the source
        // prefix below.
        String pageName = String.format("%s.%s", navigationBreadcrumb, typeForTrackingType(trackingType));

        String source = labelMap.get("cd.source");
        if (!TextUtils.isEmpty(source)) {
            labelMap.put("cd.sitename", source);
            pageName = String.format("%s.%s", source, pageName);
        } else {
            labelMap.put("cd.sitename", "");
        }

        labelMap.put("cd.pagename", pageName);
        labelMap.put("cd.page_type", typeForTrackingType(trackingType));

        // Must run after cd.page_type and cd.sitename are set, because it reads both.
        appendNOBOtagsToDictionary(labelMap);

        // Sanitizing turns empty values into "not_set". The map is copied into a HashMap<String,
        // Object> because Analytics.trackState takes Object values.
        Map<String, String> finalLabelMap = Collections.unmodifiableMap(RTLAdobeAnalytics.sanitizeDictionary(labelMap));

        Analytics.trackState(RTLAdobeAnalytics.stripIllegalCharactersFromString(pageName), new HashMap<String, Object>(finalLabelMap));
        Log.d("Adobe display", "Track state pagename:" + pageName);
    }

    private void appendNOBOtagsToDictionary(Map<String, String> labelDict) {
        // put tags and labels specific to NOBO
        labelDict.put("cd.nb02", "rtlxl");
        labelDict.put("cd.nb11", "app");
        labelDict.put("cd.nb27", "beeld geluid");
        labelDict.put("cd.nb29", "general");

        // Only the article type yields "article"; home, index and unknown all yield "index".
        if (labelDict.get("cd.page_type").equals("article")) {
            labelDict.put("cd.nb28", "article");
        } else {
            labelDict.put("cd.nb28", "index");
        }

        String sitename = labelDict.get("cd.sitename");
        String navigationBreadCrumb = labelDict.get("cd.navigation_breadcrumb");

        // With sitename "rtl4", "series.detail.x" gives nb25 "rtl4.series" and nb26
        // "rtl4.series.detail", and "home" gives "rtl4.home" for both. A breadcrumb made only of
        // dots splits into no pieces and leaves both empty. An empty sitename leaves a leading
        // dot, as in ".series".
        String[] pieces = navigationBreadCrumb.split("\\.");

        if (pieces.length >= 2) {
            labelDict.put("cd.nb25", String.format("%s.%s", sitename, pieces[0]));
            labelDict.put("cd.nb26", String.format("%s.%s.%s", sitename, pieces[0], pieces[1]));
        } else if (pieces.length == 1) {
            labelDict.put("cd.nb25", String.format("%s.%s", sitename, navigationBreadCrumb));
            labelDict.put("cd.nb26", String.format("%s.%s", sitename, navigationBreadCrumb));
        } else {
            labelDict.put("cd.nb25", "");
            labelDict.put("cd.nb26", "");
        }
    }

    private String typeForTrackingType(RTLTrackingType trackingType) {
        String type;
        // A null trackingType throws NullPointerException at this switch.
        switch (trackingType) {
            case HOME:
                type = "home";
                break;
            case INDEX:
                type = "index";
                break;
            case ARTICLE:
                type = "article";
                break;
            default:
                type = "unknown";
                break;
        }
        return type;
    }

}
