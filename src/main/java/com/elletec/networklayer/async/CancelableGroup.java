/*
 * Collects Cancelables and cancels them together in insertion order. The list is then emptied, so
 * a second cancel does nothing. Cancelables added after that form a new batch.
 */
package com.elletec.networklayer.async;

import android.support.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public class CancelableGroup implements Cancelable {

    private final List<Cancelable> cancelables = new ArrayList<>();

    public void add(@NonNull Cancelable cancelable) {
        cancelables.add(cancelable);
    }

    @Override
    public void cancel() {
        for (Cancelable cancelable : cancelables) {
            cancelable.cancel();
        }
        cancelables.clear();
    }
}
