/*
 * Lists the two failure kinds of interstitial asset-list loading, network (code 100) and parse
 * (code 101), each pairing its numeric code with a fixed message.
 */
package com.bitmovin.player.core.interstitial;

import unnamed.njb;
import unnamed.xa3;

public enum InterstitialError {
    NetworkError(100, "A network error occurred while trying to load interstitial asset list."),
    ParseError(101, "An error occurred while parsing the interstitial asset list response.");

    /**
     * Built once at class initialization from values(), so it follows declaration order.
     */
    private static final xa3 entries = njb.w(values());
    private final int code;
    private final String message;

    InterstitialError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public final int getCode() {
        return this.code;
    }

    public final String getMessage() {
        return this.message;
    }
}
