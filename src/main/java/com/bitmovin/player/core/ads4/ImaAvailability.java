package com.bitmovin.player.core.ads4;

import com.google.ads.interactivemedia.v3.api.AdsLoader;

import unnamed.ParseFailure;

public abstract class ImaAvailability {
    // True when the IMA SDK classes can be loaded.
    public static final boolean isImaSdkAvailable() {
        Object result;
        try {
            // Resolving the class literal fails with a linkage error when the IMA SDK is missing.
            // That is why Throwable, not Exception, is caught.
            result = AdsLoader.class;
        } catch (Throwable e) {
            result = new ParseFailure(e);
        }
        return !(result instanceof ParseFailure);
    }
}
