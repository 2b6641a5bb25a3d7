/*
 * Tracks whether the user holds the one subscription product, using an in-app billing helper.
 * Every billing action goes through setupThen, which starts the helper's setup and runs the action
 * once setup succeeds, or at once if the helper reports it is already set up. checkSubscription
 * queries the inventory, caches the subscribed flag and the purchase, and posts
 * SubscriptionChangedEvent. startPurchase launches the purchase flow, whose result only arrives
 * once handleActivityResult is fed the activity result. recycle disposes of a helper that finished
 * setup and replaces it, so setup can run again.
 */
package nl.elletec.buienradar.managers;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.android.vending.billing.util.IabException;
import com.android.vending.billing.util.IabHelper;
import com.android.vending.billing.util.IabResult;
import com.android.vending.billing.util.Inventory;
import com.android.vending.billing.util.Purchase;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import nl.elletec.buienradar.events.SubscriptionChangedEvent;

import timber.log.Timber;

public class PlusManager {

    public static final int REQUEST_CODE_PURCHASE = 1;

    /**
     * Unmodifiable single-entry list passed to every inventory query.
     */
    private static final List<String> skuList;

    static {
        List<String> list = new ArrayList<>();
        list.add("12345678901");
        skuList = Collections.unmodifiableList(list);
    }

    @NonNull
    private final Context context;
    @NonNull
    private EventBus eventBus;
    @NonNull
    private IabHelper iabHelper;

    /**
     * Cached purchase from the latest subscription check or purchase.
     */
    @Nullable
    private Purchase purchase;

    /**
     * Null means no successful check or purchase yet; hasSubscription(SubscriptionListener)
     * queries billing only in that case.
     */
    private Boolean subscribed;

    /**
     * Milliseconds of the last check started by checkPlusIfNeeded; it starts at zero, so the first
     * call is always due.
     */
    private long lastCheckTime;
    /**
     * Set only after a successful setup, and read by recycle to decide whether the helper needs
     * disposing.
     */
    private boolean setupDone;

    public PlusManager(@NonNull Context context, @NonNull EventBus eventBus) {
        this.eventBus = eventBus;
        this.context = context;
        this.iabHelper = new IabHelper(context, "YOUR_BASE64_ENCODED_PUBLIC_KEY");
    }

    public void recycle() {
        if (setupDone) {
            setupDone = false;
            iabHelper.dispose();

            // Prepare a fresh helper so billing can be set up again.
            iabHelper = new IabHelper(context, "YOUR_BASE64_ENCODED_PUBLIC_KEY");
        }
    }

    public void checkSubscription(@NonNull final PlusListener callback) {
        setupThen(callback, new SetupAction() {
            @Override
            public void execute(@Nullable final PlusListener listener) {
                iabHelper.queryInventoryAsync(false, skuList, new IabHelper.QueryInventoryFinishedListener() {
                    @Override
                    public void onQueryInventoryFinished(IabResult result, Inventory inv) {
                        boolean noInventory = inv == null;
                        // A null inventory counts as an error, so inv is never dereferenced when
                        // it is null.
                        boolean error = result.isFailure() || noInventory;
                        if (!error) {
                            subscribed = inv.hasPurchase("12345678901");
                            purchase = inv.getPurchase("12345678901");

                            // Notify anyone who needs to know we have a new subscription status.
                            eventBus.post(new SubscriptionChangedEvent());

                            // checkSubscription always passes a non-null callback through
                            // setupThen, so listener is that callback here.
                            listener.onSuccess();
                        } else {
                            listener.onError(new IabException(result));
                            Timber.e("Failure while querying IAB: %s ,%s", result.getMessage(), noInventory);
                        }
                    }
                });
            }
        });
    }

    public void checkPlusIfNeeded() {
        if (isCheckDue()) {
            // Stamped before the async query starts, so a failed check still waits the full
            // interval before retrying.
            lastCheckTime = System.currentTimeMillis();
            checkSubscription(new PlusListener() {
                @Override
                public void onSuccess() {

                }

                @Override
                public void onError(Exception ex) {

                }
            });
        }
    }

    private boolean isCheckDue() {
        long time = System.currentTimeMillis();
        // Only check plus when there are no purchases made and 15 minutes passed
        return !hasSubscription() && time - lastCheckTime > 900000;
    }

    public void startPurchase(@NonNull final Activity activity) {
        // With a null listener, a failed setup gives no callback and no log line.
        setupThen(null, new SetupAction() {
            @Override
            public void execute(@Nullable PlusListener listener) {
                iabHelper.launchSubscriptionPurchaseFlow(activity, "12345678901", REQUEST_CODE_PURCHASE, new IabHelper.OnIabPurchaseFinishedListener() {
                    @Override
                    public void onIabPurchaseFinished(IabResult result, Purchase info) {
                        // Failed or cancelled purchases leave the cached subscribed flag and
                        // purchase unchanged.
                        if (!result.isFailure() && result.getResponse() != IabHelper.IABHELPER_USER_CANCELLED) {
                            // True only when the purchase exists, carries the subscription SKU and
                            // the result is a success; unlike checkSubscription, no
                            // SubscriptionChangedEvent is posted.
                            subscribed = (info != null && info.getSku().equals("12345678901") && result.isSuccess());
                            purchase = info;
                        }
                    }
                });
            }
        });
    }

    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        // Must be called from the activity's onActivityResult so the helper can finish the
        // purchase flow; returns whether the helper handled the request.
        return iabHelper.handleActivityResult(requestCode, resultCode, data);
    }

    /**
     * This can only return a correct value after we made an async call to see if we have the plus or not.
     * This value will not be up-to-date after buying a plus, so use checkSubscription again.
     *
     * @return Simply returns the result of the latest check subscription, or false if we never checked it.
     */
    public boolean hasSubscription() {
        return subscribed != null && subscribed;
    }

    /**
     * Reports the cached subscription status, or checks the subscription first if it is not known yet.
     *
     * @param listener Used to callback whether the subscription is active or not.
     */
    public void hasSubscription(@NonNull final SubscriptionListener listener) {
        if (subscribed != null) {
            listener.hasSubscription(subscribed);
        } else {
            checkSubscription(new PlusListener() {
                @Override
                public void onSuccess() {
                    // After a failed check this reports the previous cached value, or false if
                    // there is none.
                    listener.hasSubscription(hasSubscription());
                }

                @Override
                public void onError(Exception e) {
                    listener.hasSubscription(hasSubscription());
                }
            });
        }
    }

    public long getExpireDate() {
        if (purchase != null) {
            // Adds 364 days in milliseconds (1000L * 60 * 60 * 24 * 364 = 31,449,600,000) to the
            // purchase time; the long literal keeps the product from overflowing int.
            return purchase.getPurchaseTime() + 1000L * 60 * 60 * 24 * 364;
        } else {
            return 0;
        }
    }

    @Nullable
    public String getOrderId() {
        return purchase == null ? null : purchase.getOrderId();
    }

    private void setupThen(@Nullable final PlusManager.PlusListener listener, @NonNull final SetupAction setupAction) {
        try {
            iabHelper.startSetup(new IabHelper.OnIabSetupFinishedListener() {
                @Override
                public void onIabSetupFinished(IabResult result) {
                    if (result.isSuccess()) {
                        setupDone = true;
                        // setupDone is set before the action runs, so recycle disposes this helper
                        // even if the action fails.
                        setupAction.execute(listener);
                    } else if (listener != null) {
                        Timber.e("Error during setup: %s", result.getMessage());
                        listener.onError(new IabException(result));
                    }
                }
            });
        } catch (IllegalStateException ex) {
            // A helper that is already set up raises IllegalStateException ending in this text;
            // that case runs the action directly as if setup had just succeeded.
            if (ex.getMessage().endsWith("already set up.")) {
                setupAction.execute(listener);
            } else {
                Timber.e(ex, "Cannot initialize billing helper.");

                if (listener != null) {
                    listener.onError(ex);
                }
            }
        }
    }

    public interface SubscriptionListener {

        void hasSubscription(boolean hasSubscription);
    }

    /**
     * Deferred billing work that setupThen runs once setup is ready, handed the listener given to
     * setupThen.
     */
    private interface SetupAction {

        void execute(@Nullable PlusListener listener);
    }

    public interface PlusListener {

        void onSuccess();

        void onError(Exception e);
    }
}
