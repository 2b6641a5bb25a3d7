/*
 * Base for asynchronous conversions whose map may return a Cancelable. mapInternal, which
 * Callbacks.map uses, stores a non-null result in the injected CancelDelegate. Cancelling that
 * delegate then stops the running conversion.
 */
package com.elletec.networklayer.async;

import android.support.annotation.Nullable;

public abstract class MapperAsync<Target, Source> {

    private final CancelDelegate cancelDelegate;

    protected MapperAsync(CancelDelegate cancelDelegate) {
        this.cancelDelegate = cancelDelegate;
    }

    protected void mapInternal(Source data, Callback<Target> callback) {
        Cancelable cancelable = map(data, callback);
        if (cancelable != null) {
            cancelDelegate.setTarget(cancelable);
        }
    }

    @Nullable
    public abstract Cancelable map(Source data, Callback<Target> callback);
}
