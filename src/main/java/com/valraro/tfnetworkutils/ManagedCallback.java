/*
 * Receives one outcome per call queued through CallQueue: a success body, an error code with
 * headers and body, a failure throwable, or a cancellation, for which onCancel defaults to doing
 * nothing.
 */
package com.valraro.tfnetworkutils;

import android.support.annotation.NonNull;

import okhttp3.Headers;
import okhttp3.ResponseBody;

public abstract class ManagedCallback<T> {

    public abstract void onSuccessResponse(int responseCode, Headers headers, @NonNull T responseBody);

    public abstract void onErrorResponse(int responseCode, Headers headers, ResponseBody errorBody);

    public abstract void onFailure(Throwable ex);

    public void onCancel() {
    }
}
