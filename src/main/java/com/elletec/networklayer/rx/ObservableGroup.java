/*
 * Collects Subscriptions so they can be cancelled together.
 */
package com.elletec.networklayer.rx;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

public class ObservableGroup {

    private final List<Subscription> subscriptions = new ArrayList<>();

    public void add(Subscription subscription) {
        subscriptions.add(subscription);
    }

    public void cancel() {
        for (Subscription subscription : subscriptions) {
            // Entries stay in the list after cancel, so a later cancel walks them again but skips
            // those already unsubscribed.
            if (!subscription.isUnsubscribed()) {
                subscription.unsubscribe();
            }
        }
    }
}
