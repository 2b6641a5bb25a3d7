/*
 * Static wrappers over android.util.Log. The long-named methods call Log directly, and every other
 * name forwards to one of them, so each level behaves the same under all its names. Each message
 * goes through String.valueOf, so any object can be logged, and null prints as the text null.
 */
package com.sytanex.Buienradar.utils;

import android.util.Log;

/**
 * The app's log: each call goes to android.util.Log under the given tag. The short names are the
 * levels' one-letter forms (a: error, b: debug, c: verbose).
 */
public final class CLog {

    private CLog() {
    }

    /**
     * String.valueOf calls toString on the message before Log runs, so that cost is paid even when
     * the level is filtered out.
     */
    public static void verbose(String tag, Object message) {
        Log.v(tag, String.valueOf(message));
    }

    public static void debug(String tag, Object message) {
        Log.d(tag, String.valueOf(message));
    }

    public static void info(String tag, Object message) {
        Log.i(tag, String.valueOf(message));
    }

    public static void warn(String tag, Object message) {
        Log.w(tag, String.valueOf(message));
    }

    public static void error(String tag, Object message) {
        Log.e(tag, String.valueOf(message));
    }

    public static void error(String tag, Object message, Throwable error) {
        Log.e(tag, String.valueOf(message), error);
    }

    /**
     * log logs at debug level, not info, and warning forwards to warn.
     */
    public static void log(String tag, Object message) {
        debug(tag, message);
    }

    public static void warning(String tag, Object message) {
        warn(tag, message);
    }

    /**
     * These one-letter forms mirror Log's own method names. They add a call but no behavior.
     */
    public static void v(String tag, Object message) {
        verbose(tag, message);
    }

    public static void d(String tag, Object message) {
        debug(tag, message);
    }

    public static void i(String tag, Object message) {
        info(tag, message);
    }

    public static void w(String tag, Object message) {
        warn(tag, message);
    }

    public static void e(String tag, Object message) {
        error(tag, message);
    }

    public static void e(String tag, Object message, Throwable error) {
        error(tag, message, error);
    }

    /**
     * Passing the Throwable lets Log append its stack trace after the message.
     */
    public static void a(String tag, Object message, Throwable error) {
        error(tag, message, error);
    }

    public static void b(String tag, Object message) {
        debug(tag, message);
    }

    public static void c(String tag, Object message) {
        verbose(tag, message);
    }
}
