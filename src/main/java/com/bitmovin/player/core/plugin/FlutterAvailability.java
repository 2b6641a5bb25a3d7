/*
 * Detects whether Flutter classes are on the classpath by loading them by name.
 */
package com.bitmovin.player.core.plugin;

import unnamed.ParseFailure;

/**
 * Utility to check Flutter plugin and view availability.
 */
public final class FlutterAvailability {
    public static final FlutterAvailability INSTANCE = new FlutterAvailability();

    private FlutterAvailability() {
    }

    /**
     * Any throwable from Class.forName, including ClassNotFoundException and linkage errors,
     * becomes a ParseFailure and is reported as false. forName also runs the class's static
     * initializer, so a failing initializer also reads as unavailable.
     */
    public final boolean isFlutterPluginAvailable() {
        Object creationThrowable;

        try {
            creationThrowable = Class.forName("com.bitmovin.player.flutter.PlayerPlugin");
        } catch (Throwable e) {
            creationThrowable = new ParseFailure(e);
        }

        return !(creationThrowable instanceof ParseFailure);
    }

    public final boolean isFlutterViewAvailable() {
        Object creationThrowable;

        try {
            creationThrowable = Class.forName("io.flutter.embedding.android.FlutterView");
        } catch (Throwable e) {
            creationThrowable = new ParseFailure(e);
        }

        return !(creationThrowable instanceof ParseFailure);
    }
}
