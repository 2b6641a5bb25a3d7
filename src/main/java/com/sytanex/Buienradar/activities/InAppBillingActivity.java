package com.sytanex.Buienradar.activities;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.sytanex.Buienradar.MainApplication;
import com.sytanex.Buienradar.R;
import com.sytanex.Buienradar.adapters.PurchaseListAdapter;
import com.sytanex.Buienradar.inappbilling.util.IabException;
import com.sytanex.Buienradar.inappbilling.util.IabHelper;
import com.sytanex.Buienradar.inappbilling.util.IabResult;
import com.sytanex.Buienradar.inappbilling.util.Inventory;
import com.sytanex.Buienradar.inappbilling.util.Purchase;
import com.sytanex.Buienradar.inappbilling.util.SkuDetails;
import com.sytanex.Buienradar.managers.BrPreferencesManager;
import com.sytanex.Buienradar.managers.DataManager;
import com.sytanex.Buienradar.managers.MenuManager;
import com.sytanex.Buienradar.models.CarouselPage;
import com.sytanex.Buienradar.pojo.Subscription;
import com.sytanex.Buienradar.pojo.Subscriptions;
import com.sytanex.Buienradar.secure.SecureStore;
import com.sytanex.Buienradar.utils.CLog;
import com.sytanex.Buienradar.utils.RTLSwrveSDK;
import com.sytanex.Buienradar.utils.StringUtils;
import com.sytanex.Buienradar.utils.Utilities;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

import java.util.ArrayList;

public class InAppBillingActivity extends Activity {

    public static final String TAG = InAppBillingActivity.class.getSimpleName();

    // The activity´s animated progress bar
    SmoothProgressBar progressBar;

    // the activity´s progress loading text
    TextView loadingText;

    // The activity´s purchase list view
    ListView purchaseList;

    // The activity´s buy button
    Button buyButton;

    // The carousel pages list
    private ArrayList<CarouselPage> carouselPages;

    // The In-App Billing helper object
    IabHelper billingHelper;

    // The subscription XML key name
    private final String subscriptionKey = "GooglePlayActiveSubscription";

    // The list of available skus
    ArrayList<String> skus = new ArrayList<>();

    // The selected sku
    String selectedSku = "";

    // The buy button click listener
    public View.OnClickListener purchaseClickListener = new View.OnClickListener() {
        public void onClick(View view) {

            // Sets the user unique name - it is used to identify different users.
            // It is used the versionName and the current time in milliseconds.
            String uniqueName = "";
            try {
                uniqueName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName + "||" + (System.currentTimeMillis());
            } catch (Exception e) {
                CLog.error(TAG, "Problem generating the unique user name", e);
            }

            // Start the Google Play purchase UI flow
            billingHelper.launchPurchaseFlow(InAppBillingActivity.this, selectedSku, 1234, purchaseFinishedListener, uniqueName);
        }
    };

    // The inventory query listener
    IabHelper.QueryInventoryFinishedListener queryInventoryListener = new IabHelper.QueryInventoryFinishedListener() {
        @Override
        public void onQueryInventoryFinished(IabResult result, Inventory inventory) {
            CLog.debug(TAG, "QueryInventoryFinishedListener...");
            progressBar.b();
            if (result.isFailure() || inventory == null || inventory.getSkuDetails(selectedSku) == null) {
                // Something went wrong
                CLog.info(TAG, "Query inventory fail: " + result.getMessage());

                Toast.makeText(getApplicationContext(), getString(R.string.in_app_billing_load_error), Toast.LENGTH_LONG).show();
                returnToMain();
            } else {
                if (inventory.hasPurchase(selectedSku)) {
                    // if purchased then do the correct action
                    CLog.info(TAG, "Query inventory -> product found: " + result.getMessage());
                    MainApplication.sessionActive = true;
                    BrPreferencesManager.savePurchaseState(getApplicationContext(), true, inventory.getPurchase(selectedSku).getToken());

                    Toast.makeText(getApplicationContext(), getString(R.string.in_app_billing_load_sucessful), Toast.LENGTH_LONG).show();
                    returnToMain();
                } else {
                    // the selectedSku product is not purchased
                    CLog.info(TAG, "Query inventory -> product NOT found: " + result.getMessage());

                    // make the buy button visible when the product object has been loaded
                    buyButton.setVisibility(View.VISIBLE);

                    // Show the product price
                    String price = inventory.getSkuDetails(selectedSku).getPrice();
                    buyButton.setText(getString(R.string.in_app_billing_buy_button, price));
                }
            }
        }
    };

    // The purchase finished listener
    IabHelper.OnIabPurchaseFinishedListener purchaseFinishedListener = new IabHelper.OnIabPurchaseFinishedListener() {
        @Override
        public void onIabPurchaseFinished(IabResult result, Purchase purchase) {
            CLog.debug(TAG, "Code: " + result.getResponse());
            if (result.isFailure() || result.getResponse() == -1005) {
                // Nothing to do for a failed purchase
                return;
            }

            CLog.debug(TAG, "Purchased object: " + purchase.toString());

            CLog.debug(TAG, "Purchase sku: " + purchase.getSku());

            String message = getString(R.string.in_app_billing_fail) + result.getMessage();

            // Check if this user has purchased the application
            if (purchase != null && purchase.getSku().equals(selectedSku) && result.isSuccess()) {
                MainApplication.sessionActive = true;
                BrPreferencesManager.savePurchaseState(getApplicationContext(), true, purchase.getToken());

                message = getString(R.string.in_app_billing_sucessful);
            }

            Toast.makeText(getApplicationContext(), message, Toast.LENGTH_LONG).show();
            returnToMain();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_in_app_billing);

        ButterKnife.inject(this);

        buyButton.setOnClickListener(purchaseClickListener);

        carouselPages = MenuManager.getCarouselPages(getApplicationContext());

        purchaseList.setAdapter(new PurchaseListAdapter(this, carouselPages));

        // Add the possible SKU´s
        skus.add("12345678901");
        skus.add("12345678902");
        skus.add("12345678903");
        skus.add("12345678904");
        skus.add("12345678905");
        skus.add("12345678906");
        skus.add("12345678907");
        skus.add("12345678908");
        skus.add("12345678909");

        // Get the Google Play license key
        String licenseKey = SecureStore.getInstance().getKey(3);
        CLog.debug(TAG, "Google play license key loaded");

        billingHelper = new IabHelper(this, licenseKey);

        // The product sku is passed to this activity or we will take it from the subscriptions XML
        String intentSku = getIntent().getStringExtra("intent_sku");
        if (StringUtils.isEmpty(intentSku)) {
            // Load the Google play in-app subscriptions XML
            DataManager.getInstance(this).loadSubscriptions(subscriptionKey, new Response.Listener<Subscriptions>() {
                @Override
                public void onResponse(Subscriptions response) {
                    // get active subscription
                    Subscription activeSubscription = response.getActiveSubscription();

                    // Use the product SKU of the active subscription
                    if (activeSubscription != null) {
                        selectedSku = activeSubscription.sku;

                        // Load purchase product details
                        queryInventory();
                    } else {
                        // Raise an error
                        showPurchaseError();
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    CLog.error(TAG, "Buienradar inAppBilling XML load failed", error);

                    // Raise an error
                    showPurchaseError();
                }
            });
        } else {
            selectedSku = intentSku;
            // Launch directly the purchase process
            launchPurchase();
        }

        progressBar.a();

        // Force the portrait mode when the device is not a tablet
        if (!Utilities.isTablet(getApplicationContext()))
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }



    private void launchPurchase(){
        // Start the Google Play purchase UI flow
        billingHelper.launchPurchaseFlow(this, selectedSku, 1234, purchaseFinishedListener);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        View mainView = findViewById(R.id.in_app_billing_root_view);
        Utilities.releaseView(mainView);

        // The billing helper must be destroyed too
        billingHelper.dispose();
    }


    /**
     * Raise an error in the purchase-loading process
     */
    final void showPurchaseError(){
        progressBar.b();
        loadingText.setVisibility(View.GONE);

        Toast.makeText(this, getString(R.string.in_app_billing_load_error), Toast.LENGTH_LONG).show();
    }


    /**
     * Query the Google Play products list to get the necessary subscription information to populate the subscription buttons
     */
    final void queryInventory() {
        billingHelper.startSetup(new IabHelper.OnIabSetupFinishedListener() {
            @Override
            public void onIabSetupFinished(IabResult result) {
                CLog.info(TAG, "onIabSetupFinished result: " + result.toString());
                if (result.isSuccess()) {
                    billingHelper.queryInventoryAsync(true, skus, queryInventoryListener);
                } else {
                    // the products cannot be queried from the Google Play server
                    progressBar.b();
                    Toast.makeText(getApplicationContext(), getString(R.string.in_app_billing_load_error), Toast.LENGTH_LONG).show();
                    returnToMain();
                }
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        CLog.debug(TAG, "onActivityResult(" + requestCode + ", " + resultCode + ", " + data + ")");
        String dataSignature = data.getStringExtra("INAPP_DATA_SIGNATURE");
        String purchaseData = data.getStringExtra("INAPP_PURCHASE_DATA");
        CLog.debug(TAG, "dataSignature: " + dataSignature + " purchaseData: " + purchaseData);
        if (requestCode == billingHelper.getRequestCode()) {
            int mResponseCode = data.getIntExtra("RESPONSE_CODE", 0);
            if (resultCode == Activity.RESULT_OK && mResponseCode == 0) {
                try {
                    Inventory myInventory = billingHelper.queryInventory(true, null);
                    SkuDetails skuDetails = myInventory.getSkuDetails(selectedSku);
                    double amount = Double.valueOf(skuDetails.getPrice());

                    RTLSwrveSDK.recordPurchase(selectedSku, amount, "", purchaseData, dataSignature);
                } catch (IabException e) {
                    CLog.info(TAG, e.getMessage());
                }
            }
        }

        if (!billingHelper.handleActivityResult(requestCode, resultCode, data))
            // call the parent's activity result method
            super.onActivityResult(requestCode, resultCode, data);
        else
            CLog.debug(TAG, "onActivityResult handled by IABUtil");
    }


    /**
     * return To the MainActivity
     */
    final void returnToMain(){
        final Intent restartIntent = new Intent(this, MainActivity.class);
        restartIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(restartIntent);
    }
}
