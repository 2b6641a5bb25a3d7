/*
 * Defines the checked exception used by the cast helpers, which carries an int error code both in
 * the public code field and as a bracketed prefix of the message. Each constructor formats with
 * Locale.ROOT so the digits of the code do not change with the device locale; for example, code
 * 2000 with the message "no session" gives "[2000] - no session".
 */
package com.valraro.tfchromecast.errors;

import java.util.Locale;

public class TFChromecastException extends Exception {
    public final static int E_CAST_CREATING_CUSTOM_DATA = 1000;
    public final static int E_CAST_CREATING_UPDATE_CONTENT_ITEM = 1001;
    public final static int E_CAST_CREATING_METADATA_NOT_SET = 1002;
    public final static int E_CAST_STARTING_PLAYER = 1003;
    public final static int E_CAST_ADD_VALUE_CUSTOM_DATA = 1004;
    public final static int E_CAST_ADD_NON_PRIMARY_VALUE_CUSTOM_DATA = 1005;
    public final static int E_MESSAGE_CAST_SESSION_NULL = 2000;
    public final static int E_MESSAGE_CAST_EXCEPTION = 2001;

    public final static int E_TIP_JSON_CONVERT = 3000;

    public final int code;

    public TFChromecastException(int code) {
        super(String.format(Locale.ROOT, "[%d] - Generic error", code));
        this.code = code;
    }

    public TFChromecastException(int code, String msg) {
        super(String.format(Locale.ROOT, "[%d] - %s", code, msg));
        this.code = code;
    }

    /**
     * The cause's own message becomes the text, so a cause whose message is null yields "[code] -
     * null".
     */
    public TFChromecastException(int code, Throwable throwable) {
        super(String.format(Locale.ROOT, "[%d] - %s", code, throwable.getMessage()), throwable);
        this.code = code;
    }

    public TFChromecastException(int code, String msg, Throwable throwable) {
        super(String.format(Locale.ROOT, "[%d] -  %s - %s", code, msg, throwable.getMessage()), throwable);
        this.code = code;
    }
}
