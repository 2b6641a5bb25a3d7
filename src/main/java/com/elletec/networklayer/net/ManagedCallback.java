package com.elletec.networklayer.net;

import android.support.annotation.NonNull;

import okhttp3.ResponseBody;

/**
 * onCancel is optional, with an empty default; the other three must be implemented.
 */
public abstract class ManagedCallback<T> {

    public void onCancel() {}

    public abstract void onSuccessResponse(int statusCode, @NonNull T response);

    /**
     * Through CallQueue the body is closed once this returns, so read it before returning.
     */
    public abstract void onErrorResponse(int statusCode, ResponseBody errorBody);

    public abstract void onFailure(Throwable t);
}
