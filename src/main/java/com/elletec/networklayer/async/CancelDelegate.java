/*
 * A Cancelable whose target can be set after the delegate has been handed out, so a caller can
 * hold a cancel handle for work that starts later. cancel does nothing until a target is set. Each
 * setTarget replaces the previous target, so only the most recent one is cancelled.
 */
package com.elletec.networklayer.async;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public class CancelDelegate implements Cancelable {

    private Cancelable target;

    public CancelDelegate setWhenNotNull(@Nullable Cancelable cancelable) {
        if (cancelable != null) {
            setTarget(cancelable);
        }
        return this;
    }

    public void setTarget(@NonNull Cancelable cancelable) {
        this.target = cancelable;
    }

    @Override
    public void cancel() {
        if (target != null) {
            target.cancel();
        }
    }
}
