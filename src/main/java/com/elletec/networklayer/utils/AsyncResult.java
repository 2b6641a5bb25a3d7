/*
 * Carries one outcome of background work, either a data value or a Throwable, built through
 * onSuccess or onError.
 */
package com.elletec.networklayer.utils;

public class AsyncResult<T> {

    private final T data;
    private final Throwable error;

    public AsyncResult(T data) {
        this.data = data;
        error = null;
    }

    public AsyncResult(Throwable e) {
        this.error = e;
        data = null;
    }

    public T getData() {
        return data;
    }

    public Throwable getError() {
        return error;
    }

    public boolean isSuccessful() {
        // Success means only that no error was stored, so onError(null) also reports success, and
        // getData then returns null.
        return error == null;
    }

    public static <T> AsyncResult<T> onSuccess(T r) {
        return new AsyncResult<>(r);
    }

    public static <T> AsyncResult<T> onError(Throwable error) {
        return new AsyncResult<>(error);
    }
}
