package com.elletec.networklayer.net;

import android.support.annotation.Nullable;

import okhttp3.ResponseBody;

import timber.log.Timber;

/**
 * Unchecked, carrying the HTTP status and the error body read as text.
 */
public class ErrorResponseException extends RuntimeException {

    private final int statusCode;
    @Nullable
    private final String errorBody;

    public ErrorResponseException(String detailMessage, int statusCode, @Nullable String errorBody) {
        super(detailMessage);
        this.statusCode = statusCode;
        this.errorBody = errorBody;
    }

    public int getStatusCode() {
        return statusCode;
    }

    @Nullable
    public String getErrorBody() {
        return errorBody;
    }

    /**
     * Reads the whole body; a read failure is logged and errorBody stays null.
     */
    public static ErrorResponseException create(int statusCode, ResponseBody okBody) {
        String errorBody = null;
        if (okBody != null) {
            try {
                errorBody = okBody.string();
            } catch (Exception e) {
                Timber.w(e, "Could not read response error stream.");
            }
        }

        // Example: status 404 with body "not found" gives "404 - not found"; with no body it gives
        // "404 - null".
        String detailMessage = statusCode + " - " + errorBody;
        return new ErrorResponseException(detailMessage, statusCode, errorBody);
    }
}
