package com.elletec.networklayer.net;

import android.support.annotation.Nullable;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import okhttp3.Request;
import okhttp3.internal.Util;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Tracks enqueued calls by request and tells one listener once none are pending.
 */
public class CallQueue {

    @Nullable
    private OnFinishListener onFinishListener;

    private final Map<Request, Call> pendingCalls = new HashMap<>();

    public <T> void enqueue(Call<T> call, ManagedCallback<T> callback) {
        // The call is started before it is recorded in the map below.
        call.enqueue(new CallbackAdapter<>(callback));
        pendingCalls.put(call.request(), call);
    }

    public void setOnFinishListener(@Nullable OnFinishListener onFinishListener) {
        this.onFinishListener = onFinishListener;
    }

    /**
     * Clears the listener first, so callbacks fired by the cancellation below never trigger
     * onFinished.
     */
    public void cancel() {
        this.onFinishListener = null;

        Iterator<Request> iterator = pendingCalls.keySet().iterator();
        while (iterator.hasNext()) {
            Call call = pendingCalls.get(iterator.next());
            // Removed before cancel, so the later onFailure finds nothing left to remove.
            iterator.remove();
            call.cancel();
        }
    }

    public interface OnFinishListener {
        void onFinished();
    }

    private void notifyIfFinished() {
        // Fires on every transition to empty, and only while a listener is set.
        if (pendingCalls.isEmpty() && onFinishListener != null) {
            onFinishListener.onFinished();
        }
    }

    private class CallbackAdapter<T> implements Callback<T> {

        private final ManagedCallback<T> callback;

        public CallbackAdapter(ManagedCallback<T> callback) {
            this.callback = callback;
        }

        @Override
        public final void onResponse(Call<T> call, Response<T> response) {
            // Removed before the callback runs, so notifyIfFinished sees this call as done.
            pendingCalls.remove(call.request());
            if (response.isSuccessful()) {
                callback.onSuccessResponse(response.code(), response.body());
            } else {
                callback.onErrorResponse(response.code(), response.errorBody());
                // The error body is closed after onErrorResponse returns, so the callback must
                // read it synchronously.
                Util.closeQuietly(response.errorBody());
            }
            notifyIfFinished();
        }

        @Override
        public final void onFailure(Call<T> call, Throwable t) {
            pendingCalls.remove(call.request());
            // A cancelled call reports onCancel instead of onFailure.
            if (call.isCanceled()) {
                callback.onCancel();
            } else {
                callback.onFailure(t);
            }
            notifyIfFinished();
        }
    }
}
