/*
 * Subscribes an Observable as soon as it is constructed, running the work on the io scheduler and
 * delivering the result or error to a Callback on the Android main thread; cancel unsubscribes it.
 */
package com.elletec.networklayer.rx;

import com.elletec.networklayer.async.Callback;
import com.elletec.networklayer.async.Cancelable;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/** Schedules an Observable on the io() thread and executes callback on the main thread. */
public class ObservableCallback implements Cancelable {

    private Subscription subscription;

    public <T> ObservableCallback(Observable<T> observable, Callback<T> callback) {
        subscription = observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnUnsubscribe(() -> subscription = null)
                .subscribe(callback::onSuccess, callback::onError);
    }

    @Override
    public void cancel() {
        // The field is cleared by doOnUnsubscribe, so a cancel after unsubscription does nothing.
        if (subscription != null) {
            subscription.unsubscribe();
        }
    }
}
