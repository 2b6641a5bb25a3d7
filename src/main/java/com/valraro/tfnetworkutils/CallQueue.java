/*
 * Tracks a group of Retrofit calls and reports when the group has drained. Enqueue records each
 * call keyed by its request and wraps the callback in an adapter. On completion, the adapter
 * removes the call, routes the outcome to the matching ManagedCallback method, and, if the map
 * became empty, invokes the finish listener. Cancel drops the listener and cancels every pending
 * call, so the resulting completions report no finish.
 */
package com.valraro.tfnetworkutils;

import android.support.annotation.Nullable;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import okhttp3.Request;
import okhttp3.internal.Util;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CallQueue {

    public interface OnFinishListener {
        void onFinished();
    }

    private final AtomicBoolean draining = new AtomicBoolean(false);
    /**
     * The concurrent map lets completions remove entries while cancel iterates over the keys.
     */
    private final Map<Request, Call> pendingCalls = new ConcurrentHashMap<>();

    @Nullable
    private OnFinishListener finishListener;

    public <T> void enqueue(Call<T> call, ManagedCallback<T> callback) {
        // The call is recorded before it is enqueued so that even a very fast completion finds its
        // entry to remove.
        pendingCalls.put(call.request(), call);
        call.enqueue(new CallbackAdapter<>(callback));
    }

    public void setOnFinishListener(@Nullable OnFinishListener listener) {
        this.finishListener = listener;
    }

    public void cancel() {
        // The listener is cleared first so that the onFailure callbacks triggered by these
        // cancellations cannot report a finish.
        finishListener = null;
        Set<Request> requests = pendingCalls.keySet();
        Iterator<Request> iter = requests.iterator();
        while (iter.hasNext()) {
            Request request = iter.next();
            Call call = pendingCalls.get(request);
            // The entry is removed before cancelling, so the map no longer holds it when the
            // call's failure callback runs.
            iter.remove();
            call.cancel();
        }
    }

    private void notifyIfIdle() {
        if (pendingCalls.isEmpty() && finishListener != null) {
            finishListener.onFinished();
        }
    }

    private class CallbackAdapter<T> implements Callback<T> {
        private final ManagedCallback<T> callback;

        public CallbackAdapter(ManagedCallback<T> callback) {
            this.callback = callback;
        }

        @Override
        public final void onResponse(Call<T> call, Response<T> response) {
            pendingCalls.remove(call.request());
            // compareAndSet lets only one completion that sees the map empty go on to notify,
            // until draining is reset after its callback.
            boolean becameIdle = pendingCalls.isEmpty() && draining.compareAndSet(false, true);
            if (response.isSuccessful()) {
                callback.onSuccessResponse(response.code(), response.headers(), response.body());
            } else {
                callback.onErrorResponse(response.code(), response.headers(), response.errorBody());
                // The error body is closed once onErrorResponse returns, so implementations must
                // read it synchronously.
                Util.closeQuietly(response.errorBody());
            }
            if (becameIdle) {
                draining.set(false);
                notifyIfIdle();
            }
        }

        @Override
        public final void onFailure(Call<T> call, Throwable t) {
            pendingCalls.remove(call.request());
            boolean becameIdle = pendingCalls.isEmpty() && draining.compareAndSet(false, true);
            // Calls cancelled through cancel() or elsewhere go to onCancel instead of onFailure.
            if (call.isCanceled()) {
                callback.onCancel();
            } else {
                callback.onFailure(t);
            }
            if (becameIdle) {
                draining.set(false);
                notifyIfIdle();
            }
        }
    }
}
