/*
 * Sends signed Retrofit calls only while the signing key is valid. While a key refresh runs, calls
 * are parked in the SigningManager's waiting queue, and they are re-sent or failed when the
 * refresh ends. Calls in flight are tracked by their request in pendingCalls so cancel() can stop
 * them all. Each result passes through QueuedCallback, which removes the call, reports a 403 to
 * the SigningManager and tells the OnFinishListener once no calls remain.
 */
package nl.elletec.buienradar.signing;

import android.support.annotation.Nullable;

import com.valraro.tfnetworkutils.ManagedCallback;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import okhttp3.Request;
import okhttp3.internal.Util;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

/**
 * Manager that manages signed retrofit2.Calls.
 */
public class SignedCallQueue {

    private final SigningManager signingManager;

    /**
     * Lets only one finishing callback at a time run the idle notification.
     */
    private final AtomicBoolean draining  = new AtomicBoolean(false);
    @Nullable
    private       OnFinishListener listener;

    /**
     * Keyed by the request object, so a callback can find and drop its own call through
     * call.request().
     */
    private final Map<okhttp3.Request, Call> pendingCalls = new ConcurrentHashMap<>();

    public SignedCallQueue(SigningManager signingManager) {
        this.signingManager = signingManager;
    }

    /**
     * Adds a signed call to the queue. If anything is wrong with the signing it will handle that
     * and add the call to a wait list.
     *
     * @param call the call to enqueue
     * @param callback the callback for the result
     * @param <T> The response body.
     */
    public <T> void enqueue(final Call<T> call, final ManagedCallback<T> callback) {
        // A refresh in progress may replace the key, so the call waits and is enqueued again once
        // the refresh succeeds.
        if (signingManager.isRefreshing()) {
            signingManager.addCallToWaitingQueue(call, callback);
        }
        else if (!signingManager.isKeyExpired()) {
            pendingCalls.put(call.request(), call);
            call.enqueue(new QueuedCallback<>(callback));
        }
        else {
            Timber.d("Key is expired, refreshing...");
            signingManager.addCallToWaitingQueue(call, callback);
            signingManager.refreshKey(new SigningManager.KeyRefreshedListener() {
                @Override
                public void onKeyRefreshed() {
                    // refreshing is already false when this runs, so each recursive enqueue checks
                    // the new expiry instead of parking the call again right away.
                    for (Map.Entry<Call, ManagedCallback> currentCall : signingManager.getWaitingQueue().entrySet()) {
                        enqueue(currentCall.getKey(), currentCall.getValue());
                    }
                    signingManager.clearWaitingQueue();
                }
            }, new SigningManager.KeyRefreshErrorListener() {
                @Override
                public void onKeyRefreshError(SigningNetworkError error) {
                    // A failed refresh hands the SigningNetworkError to every parked callback,
                    // cancels each call and then empties the queue.
                    for (Map.Entry<Call, ManagedCallback> currentCall : signingManager.getWaitingQueue().entrySet()) {
                        currentCall.getValue().onFailure(error);
                        currentCall.getKey().cancel();
                    }
                    signingManager.clearWaitingQueue();
                }
            });
        }
    }

    public void setOnFinishListener(@Nullable OnFinishListener listener) {
        this.listener = listener;
    }

    /**
     * The listener is dropped first so the cancellations below do not trigger onFinished. Each
     * entry is removed before its call is cancelled.
     */
    public void cancel() {
        this.listener = null;
        Iterator<Request> iterator = pendingCalls.keySet().iterator();
        while (iterator.hasNext()) {
            Call pending = pendingCalls.get(iterator.next());
            iterator.remove();
            pending.cancel();
        }
    }

    private void notifyIfIdle() {
        if (pendingCalls.isEmpty() && listener != null) {
            listener.onFinished();
        }
    }

    private class QueuedCallback<T> implements Callback<T> {

        private final ManagedCallback<T> callback;

        public QueuedCallback(ManagedCallback<T> callback) {
            this.callback = callback;
        }

        @Override
        public final void onResponse(Call<T> call, Response<T> response) {
            pendingCalls.remove(call.request());
            // Decided after this call is removed: true only for the callback that found the map
            // empty and won the flag.
            boolean isDraining = pendingCalls.isEmpty() && draining.compareAndSet(false, true);
            if (response.isSuccessful()) {
                callback.onSuccessResponse(response.code(), response.headers(), response.body());
            }
            else {
                // A 403 clears the expiry so the next enqueue refreshes the key. This response
                // itself is still delivered as an error.
                if (response.code() == 403) {
                    signingManager.invalidateKey();
                }
                callback.onErrorResponse(response.code(), response.headers(), response.errorBody());
                // Closed only after the callback has had its chance to read the error body.
                Util.closeQuietly(response.errorBody());
            }
            // notifyIfIdle checks the map again, so if the callback enqueued a follow-up call, the
            // listener is not told yet.
            if (isDraining) {
                draining.set(false);
                notifyIfIdle();
            }
        }

        @Override
        public final void onFailure(Call<T> call, Throwable t) {
            pendingCalls.remove(call.request());
            boolean isDraining = pendingCalls.isEmpty() && draining.compareAndSet(false, true);
            // A call stopped through cancel() arrives here and is reported as a cancel rather than
            // a failure.
            if (call.isCanceled()) {
                callback.onCancel();
            }
            else {
                callback.onFailure(t);
            }
            if (isDraining) {
                draining.set(false);
                notifyIfIdle();
            }
        }
    }

    public interface OnFinishListener {
        void onFinished();
    }
}
