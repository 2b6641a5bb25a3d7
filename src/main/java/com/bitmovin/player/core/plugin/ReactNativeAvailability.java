/*
 * Detects whether React Native classes are on the classpath by loading them by name.
 */
package com.bitmovin.player.core.plugin;

import unnamed.ParseFailure;

/**
 * Utility to check React Native plugin and view availability.
 */
public final class ReactNativeAvailability {
    public static final ReactNativeAvailability INSTANCE = new ReactNativeAvailability();

    private ReactNativeAvailability() {
    }

    /**
     * Any throwable from Class.forName, including ClassNotFoundException and linkage errors,
     * becomes a ParseFailure and is reported as false. forName also runs the class's static
     * initializer, so a failing initializer also reads as unavailable.
     */
    public final boolean isReactNativeViewAvailable() {
        Object creationThrowable;

        try {
            creationThrowable = Class.forName("com.bitmovin.player.reactnative.RNPlayerView");
        } catch (Throwable e) {
            creationThrowable = new ParseFailure(e);
        }

        return !(creationThrowable instanceof ParseFailure);
    }

    public final boolean isReactRootViewAvailable() {
        Object creationThrowable;

        try {
            creationThrowable = Class.forName("com.facebook.react.ReactRootView");
        } catch (Throwable e) {
            creationThrowable = new ParseFailure(e);
        }

        return !(creationThrowable instanceof ParseFailure);
    }
}
