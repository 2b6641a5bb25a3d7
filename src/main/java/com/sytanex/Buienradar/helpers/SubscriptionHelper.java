package com.sytanex.Buienradar.helpers;

import android.content.Context;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.crashlytics.android.Crashlytics;
import com.sytanex.Buienradar.inappbilling.util.IabHelper;
import com.sytanex.Buienradar.inappbilling.util.IabResult;
import com.sytanex.Buienradar.inappbilling.util.Inventory;
import com.sytanex.Buienradar.inappbilling.util.Purchase;
import com.sytanex.Buienradar.managers.DataManager;
import com.sytanex.Buienradar.pojo.Subscription;
import com.sytanex.Buienradar.pojo.Subscriptions;
import com.sytanex.Buienradar.secure.SecureStore;

import java.util.ArrayList;

/**
 * Checks whether the user has an active subscription.
 *
 */
public class SubscriptionHelper {

    /**
     * Passed to fetchSubscriptions as the key of the server-side check.
     */
    private final String subscriptionKey = "GooglePlayActiveSubscription";

    private final SubscriptionCheckedListener listener;

    /**
     * The IAB class to retrieve subscriptions from
     */
    IabHelper iabHelper;

    /**
     * All skus to check. Used in the call to the IabHelper to retrieve subscriptions.
     */
    ArrayList<String> skus = new ArrayList<>();

    /** Sku of the active subscription reported by the server, looked up in the inventory */
    String activeSku = "";

    /**
     * Pass a listener to determine the result.
     *
     * @param listener notified when the check is done
     */
    public SubscriptionHelper(Context ctx, SubscriptionCheckedListener listener) {
        this.listener = listener;

        // All nine skus are queried. The sku the server reports must be in this list, or its
        // SkuDetails are missing and the check reports false.
        skus.add("12345678901");
        skus.add("12345678902");
        skus.add("12345678903");
        skus.add("12345678904");
        skus.add("12345678905");
        skus.add("12345678906");
        skus.add("12345678907");
        skus.add("12345678908");
        skus.add("12345678909");

        String publicKey = SecureStore.getInstance().getSecret(3);
        // Created before the fetch so that finish can dispose it, even on paths where setup never
        // starts.
        iabHelper = new IabHelper(ctx, publicKey);

        // The check starts at construction. Each path below ends in exactly one finish call, which
        // notifies the listener.
        DataManager.getInstance(ctx).fetchSubscriptions(
            subscriptionKey,
            new Response.Listener<Subscriptions>() {
                @Override
                public void onResponse(Subscriptions result) {
                    Subscription subscription = result.getActiveSubscription();
                    if (subscription != null) {
                        // Must be set before startIabSetup, because inventoryListener reads it.
                        activeSku = subscription.sku;
                        startIabSetup();
                    } else {
                        // No active subscription on the server reports false without asking Google
                        // Play.
                        finish(false);
                    }
                }
            },
            new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    reportVolleyError(error);
                    finish(false);
                }
            }
        );
    }

    /**
     * Starts the setup process of the iabHelper
     */
    final void startIabSetup() {
        iabHelper.startSetup(
            new IabHelper.OnIabSetupFinishedListener() {
                @Override
                public void onIabSetupFinished(IabResult result) {
                    // A failed setup reports false; the inventory is only queried after a
                    // successful setup.
                    if (result.isSuccess()) {
                        // Setup was done successfully, query the inventory for all skus.
                        iabHelper.queryInventoryAsync(true, skus, inventoryListener);
                    } else {
                        logError("Result is false in start setup: " + result.getResponse());
                        finish(false);
                    }
                }
            }
        );
    }

    /**
     * Listener that is called when an Inventory has been returned by the IABhelper.
     * It will be checked for the active subscription.
     * Reports true if an active subscription has been found otherwise false.
     */
    IabHelper.QueryInventoryFinishedListener inventoryListener = new IabHelper.QueryInventoryFinishedListener() {

        @Override
        public void onQueryInventoryFinished(IabResult result, Inventory inv) {
            boolean inventoryError = result.isFailure();
            boolean noInventory = inv == null;
            // Short-circuits so that getSkuDetails is never called on a null inventory.
            boolean noSkuDetails = noInventory || inv.getSkuDetails(activeSku) == null;

            // Missing SkuDetails for activeSku counts as a failure, even if a purchase for it
            // exists.
            if (inventoryError || noInventory || noSkuDetails) {
                logError("Error while querying inventory: (Message: " + result.getMessage() + ") "
                    + "isFailure:" + inventoryError + ", "
                    + "noInventory: " + noInventory + ", " + "noSkuDetails:" + noSkuDetails);
                finish(false);
            } else {
                // Subscribed only if the Play inventory also holds a purchase for the sku the
                // server reported. Otherwise the result is false with a null purchase.
                boolean isSubscribed = inv.hasPurchase(activeSku);
                Purchase purchase = isSubscribed ? inv.getPurchase(activeSku) : null;
                finishWithPurchase(isSubscribed, purchase);
            }
        }
    };

    /**
     * Finish the iab setup and notify the listener of the result.
     *
     * @param isSubscribed true if a subscription has been found.
     */
    public void finish(boolean isSubscribed) {
        // No purchase is passed, so the listener receives null.
        finishWithPurchase(isSubscribed, null);
    }

    public void finishWithPurchase(boolean isSubscribed, Purchase purchase) {
        // Disposed before the listener is notified, so the listener must not use iabHelper.
        iabHelper.dispose();
        listener.onSubscriptionChecked(isSubscribed, purchase);
    }

    /**
     * Log an error with crashlytics.
     *
     * @param msg the error message
     */
    private void logError(String msg) {
        Crashlytics.logException(new Throwable(msg));
    }

    /**
     * Reports a volley error to Crashlytics.
     *
     * @param volleyError the error to report
     */
    private void reportVolleyError(VolleyError volleyError) {
        // The cause is attached when present, so Crashlytics keeps the underlying stack trace.
        if (volleyError.getCause() != null) {
            Crashlytics.logException(new Throwable("VolleyError in SubcriptionHelper: " + volleyError.getMessage(), volleyError.getCause()));
        } else {
            Crashlytics.logException(new Throwable("VolleyError in SubcriptionHelper: " + volleyError.getMessage()));
        }
    }

    /**
     * Interface to pass to the SubscriptionHelper.
     * When helper is done onSubscriptionChecked will be called,
     * returning if a subscription was found and if known the corresponding purchase
     */
    public interface SubscriptionCheckedListener {

        /**
         * purchase is non-null only when isActive is true and the inventory held the purchase.
         */
        void onSubscriptionChecked(boolean isActive, Purchase purchase);

    }

}
