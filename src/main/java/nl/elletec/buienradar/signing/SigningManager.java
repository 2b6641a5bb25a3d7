/*
 * Keeps the API signing key and its expiry, restored from preferences at construction, and
 * refreshes them through the signing API when SignedCallQueue finds the key expired or
 * invalidated. A refresh sends the current key for validation: a response marking it invalid
 * carries a new key, which is decoded and persisted, while a valid key only gets one more hour.
 * During a refresh isRefreshing is true, and callers park calls in the shared waitingQueue, which
 * the listeners passed to refreshKey drain or fail.
 */
package nl.elletec.buienradar.signing;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.valraro.tfnetworkutils.CallQueue;
import com.valraro.tfnetworkutils.ManagedCallback;

import java.util.Calendar;
import java.util.Date;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import nl.elletec.buienradar.helpers.PreferencesHelper;
import nl.elletec.buienradar.net.SigningApi;
import nl.elletec.buienradar.pojo.api.ValidateResult;
import nl.elletec.buienradar.utilities.TimeUtils;

import okhttp3.Headers;
import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * This class handles signing for all signed calls over retrofit.
 */
public class SigningManager {
    private final SigningApi signingApi;
    /**
     * Replaced in the constructor by the stored preference value, which is why getKey is marked as
     * possibly null.
     */
    private       String     key      = "empty";
    private       Date       expiryDate;
    private Map<Call, ManagedCallback> waitingQueue = new ConcurrentHashMap<>();
    private boolean             refreshing;

    private final CallQueue callQueue = new CallQueue();

    public SigningManager(@NonNull SigningApi signingApi) {
        this.signingApi = signingApi;
        key = PreferencesHelper.getInstance().getSigningHashKey();
        expiryDate = PreferencesHelper.getInstance().getSigningExpireDate();
    }

    @Nullable
    public String getKey() {
        return key;
    }

    /**
     * refreshing is cleared in every outcome before the listener runs, so listeners can enqueue
     * calls again without parking them.
     */
    public void refreshKey(final KeyRefreshedListener listener, final KeyRefreshErrorListener errorListener) {
        refreshing = true;
        final Call<ValidateResult> call = signingApi.validate(key);
        callQueue.enqueue(call, new ManagedCallback<ValidateResult>() {
            @Override
            public void onSuccessResponse(int code, Headers headers, @NonNull ValidateResult body) {
                handleValidateResult(code, headers, body);
            }

            void handleValidateResult(int code, Headers headers, @NonNull ValidateResult body) {
                // An invalid key is replaced by the key in the response. A valid one stays in use
                // with an expiry one hour from now.
                if (!body.valid) {
                    SigningManager.this.storeKey(body);
                } else {
                    SigningManager.this.extendExpiry(1);
                }
                refreshing = false;
                listener.onKeyRefreshed();
            }

            @Override
            public void onErrorResponse(int code, Headers headers, ResponseBody errorBody) {
                refreshing = false;
                errorListener.onKeyRefreshError(new SigningNetworkError(code));
            }

            @Override
            public void onFailure(Throwable throwable) {
                refreshing = false;
                errorListener.onKeyRefreshError(new SigningNetworkError(throwable));
            }
        });
    }

    private void storeKey(ValidateResult result) {
        this.key = decodeKey(result.key);
        // The backend expiry is parsed with a zero-offset timezone, and key and expiry are
        // persisted together.
        this.expiryDate = TimeUtils.parseBackendDateWithTimezone(result.expires, TimeUtils.getTimezoneFromOffset(0.0F));
        PreferencesHelper.getInstance().setSigningData(this.expiryDate, this.key);
    }

    /**
     * Counts from the current time, not from the old expiry, and changes only the in-memory value,
     * so a restart reads the last persisted expiry.
     */
    private void extendExpiry(int hoursToExtend) {
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.HOUR, hoursToExtend);
        this.expiryDate = cal.getTime();
    }

    /**
     * Invalidate the key in the SigningManager. This is called by the SignedCallQueue after a 403
     * is received. It makes the SigningManager refresh the key, which will pause the queue of calls
     * by placing them in the waitingQueue. If the new API key is accepted by the backend the
     * waitingQueue will be drained by new calls of that method.
     */
    public void invalidateKey() {
        // A null expiry makes isKeyExpired true, so the next enqueue starts a refresh.
        this.expiryDate = null;
    }

    public boolean isKeyExpired() {
        return this.expiryDate == null || this.expiryDate.before(Calendar.getInstance().getTime());
    }

    private String decodeKey(String key) {
        // The first character is a digit n giving a prefix length. After that digit is dropped,
        // the five characters following the first n form the extract order and are cut out of the
        // key.
        int prefixSize = Character.getNumericValue(key.charAt(0));
        key = key.substring(1);
        String extractOrder = key.substring(prefixSize, prefixSize + 5);
        key = key.substring(0, prefixSize) + key.substring(prefixSize + 5);

        char[] extractOrderChars = extractOrder.toCharArray();
        String[] resultParts = new String[5];
        int offset;

        // Each order digit d takes the next slice of the remaining key into slot d: 8 characters
        // when d is 0, 12 when d is 4, otherwise 4. An order holding 0 to 4 once each consumes
        // 8+4+4+4+12 = 32 characters; a digit outside 0 to 4 throws.
        for (int i = 0; i < extractOrderChars.length; i++) {
            int extractValue = Character.getNumericValue(extractOrderChars[i]);

            switch (extractValue) {
                case 0:
                    offset = 8;
                    break;
                case 4:
                    offset = 12;
                    break;
                default:
                    offset = 4;
                    break;
            }

            resultParts[extractValue] = key.substring(0, offset);

            key = key.substring(offset);
        }

        StringBuilder builder = new StringBuilder();
        // Slots are joined in index order, 0 to 4, not in the order they were read.
        for (String part : resultParts) {
            builder.append(part);
        }
        return builder.toString();
    }

    /**
     * Keyed by call, so adding the same call twice keeps one entry, holding the latest callback.
     */
    public <T> void addCallToWaitingQueue(Call<T> call, ManagedCallback<T> callback) {
        waitingQueue.put(call, callback);
    }

    /**
     * Returns the live map itself. SignedCallQueue iterates it and then calls clearWaitingQueue.
     */
    public Map<Call, ManagedCallback> getWaitingQueue() {
        return waitingQueue;
    }

    public void clearWaitingQueue() {
        this.waitingQueue.clear();
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    public interface KeyRefreshedListener {
        void onKeyRefreshed();
    }

    public interface KeyRefreshErrorListener {
        void onKeyRefreshError(SigningNetworkError e);
    }
}
