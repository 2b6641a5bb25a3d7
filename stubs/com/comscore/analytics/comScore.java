/*
 * Stand-in for comScore's legacy (3.x) analytics API, which no registry serves (the served 6.x has
 * another API). Called members only. It keeps its settings and the visitor id; view and hidden
 * events go to no server.
 */
package com.comscore.analytics;

import android.content.Context;

import java.util.HashMap;
import java.util.UUID;

public final class comScore {
    private static Context appContext;
    private static String pixelUrl;
    private static String appName;
    private static String visitorId;

    private comScore() {
    }

    public static void setAppContext(Context context) {
        appContext = context;
    }

    public static void setPixelURL(String url) {
        pixelUrl = url;
    }

    public static void setAppName(String name) {
        appName = name;
    }

    public static void view(HashMap<String, String> labels) {
    }

    public static void hidden(HashMap<String, String> labels) {
    }

    public static synchronized String getVisitorID() {
        if (visitorId == null) {
            visitorId = UUID.randomUUID().toString();
        }
        return visitorId;
    }
}
