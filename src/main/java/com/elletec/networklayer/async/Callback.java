/*
 * Receiver for an asynchronous outcome: either a value through onSuccess or a Throwable through
 * onError.
 */
package com.elletec.networklayer.async;

public interface Callback<T> {

    void onSuccess(T data);

    void onError(Throwable t);
}
