package com.elletec.networklayer.net;

/**
 * Holds cookie name constants only; no instances are needed.
 */
public class RTLCookies {
    public static final String MEDIA_PASSPORT = "RTLmediapassport";
    public static final String MEDIA_PASSPORT_RTLID = "mediapaspoort_rtlid";
}
