/*
 * Page types for display tracking; fromString ignores case, so "article" gives ARTICLE.
 */
package com.elletec.rtlanalytics.adobe;

public enum RTLTrackingType {
    HOME,
    INDEX,
    ARTICLE;

    public static RTLTrackingType fromString(String str) {
        return valueOf(str.toUpperCase(java.util.Locale.ROOT));
    }
}
