/*
 * Static checks that throw on invalid config values: requireNonNull for nulls, and two URL checks
 * that differ only in the schemes they accept.
 */
package com.elletec.networklayer.config.validate;

import android.net.Uri;

public final class Validations {
    private Validations() {
    }

    /**
     * The message joins the field name and the custom text; for example, fieldName "baseUrl" gives
     * "baseUrl was null. " followed by customMessage.
     */
    public static void requireNonNull(Object o, String fieldName, String customMessage) {
        if (o == null) {
            throw new NullPointerException(fieldName + " was null. " + customMessage);
        }
    }

    public static void requireHttpUrl(String url, String fieldName) {
        Uri uri = Uri.parse(url).normalizeScheme();
        boolean schemeOk = "http".equals(uri.getScheme()) || "https".equals(uri.getScheme());
        boolean hostOk = uri.getHost() != null;
        boolean pathOk = uri.getPath() != null;

        if (!schemeOk || !hostOk || !pathOk) {
            throw new InvalidUrlException(fieldName + " (" + url + ") is not a valid http(s) url.");
        }
    }

    public static void requireWebSocketUrl(String url, String fieldName) {
        Uri uri = Uri.parse(url).normalizeScheme();
        boolean schemeOk = "ws".equals(uri.getScheme()) || "wss".equals(uri.getScheme());
        boolean hostOk = uri.getHost() != null;
        boolean pathOk = uri.getPath() != null;

        if (!schemeOk || !hostOk || !pathOk) {
            throw new InvalidUrlException(fieldName + "(" + url + ") is not a valid web socket url.");
        }
    }
}
