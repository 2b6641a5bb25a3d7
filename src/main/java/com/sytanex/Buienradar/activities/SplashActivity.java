/*
 * Shows the splash screen while the app checks the subscription and loads ad settings, then opens
 * the main screen. onCreate starts a background ad-id lookup when no paid session is recorded,
 * binds views and collects deep-link or notification data from the intent. onStart runs the
 * subscription check, whose callback stores the result in MainApplication.sessionActive and calls
 * proceedAfterCheck, which fetches a JSON config through DataManager under adRequestTag. Both the
 * success and the error callback call navigateAfterDelay, which picks the next screen and finishes
 * this activity. The deep-link fields and notificationAction are written in onCreate and read only
 * in that delayed runnable.
 */
package com.sytanex.Buienradar.activities;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.android.volley.Request;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.sytanex.Buienradar.MainApplication;
import com.sytanex.Buienradar.R;
import com.sytanex.Buienradar.helpers.SubscriptionHelper;
import com.sytanex.Buienradar.inappbilling.util.Purchase;
import com.sytanex.Buienradar.interfaces.JsonResultListener;
import com.sytanex.Buienradar.managers.DataManager;
import com.sytanex.Buienradar.utils.CLog;
import com.sytanex.Buienradar.utils.Constants;
import com.sytanex.Buienradar.utils.PrefsUtil;
import com.sytanex.Buienradar.utils.SwrveUtils;
import com.sytanex.Buienradar.utils.Utilities;

import java.io.IOException;
import java.util.List;

import org.json.JSONObject;

public class SplashActivity extends AppCompatActivity implements JsonResultListener {

    public static final String TAG = SplashActivity.class.getSimpleName();

    ImageView logo;

    ImageView plus;

    /**
     * The config request and the cancel call in onStop both use this tag, so onStop can cancel the
     * pending config request.
     */
    private final String adRequestTag = "DfpAdValueRequest";

    /**
     * These start empty rather than null because navigateAfterDelay calls isEmpty on both; either
     * source in onCreate may overwrite them.
     */
    String deepLinkGroup = "";
    String deepLinkItem = "";

    /**
     * Stays null unless the intent carries a "notification" bundle; when it is set it takes
     * priority over deep links in navigateAfterDelay.
     */
    String notificationAction;

    private boolean firstLaunch = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The subscription callback in onStart sets sessionActive later, so here it reflects an
        // earlier check in the same process, if there was one.
        if (firstLaunch && !MainApplication.sessionActive) {
            new RetrieveAdIdTask(this).execute();
        }
        setContentView(R.layout.activity_splash);
        ButterKnife.inject(this);
        MainApplication.isInitialized = true;

        // Plain links: the first path segment is the group, the second the item
        try {
            // A null URI, or one with fewer than two path segments, throws here and the catch
            // absorbs it. For a path /radar/today the group is "radar" and the item "today". For
            // /radar the group is set but the item stays empty, which navigateAfterDelay treats as
            // no deep link.
            Uri uri = getIntent().getData();
            CLog.debug(TAG, "Deep linking URL: " + uri.toString());
            List<String> params = uri.getPathSegments();
            deepLinkGroup = params.get(0);
            deepLinkItem = params.get(1);
        } catch (Exception e) {
            CLog.debug(TAG, "No deep linking found");
        }
        // PN
        if (getIntent() != null && !TextUtils.isEmpty(getIntent().getStringExtra("com.sytanex.Buienradar.DEEP_LINKING_GROUP"))) {
            deepLinkGroup = getIntent().getExtras().getString("com.sytanex.Buienradar.DEEP_LINKING_GROUP");
            deepLinkItem = getIntent().getExtras().getString("com.sytanex.Buienradar.DEEP_LINKING_ITEM", "");
        }
        // Swrve
        else if (getIntent() != null && getIntent().hasExtra("notification")) {
            notificationAction = getIntent().getBundleExtra("notification")
                    .getString("customAction");
        }


        // Force the phone to portrait
        if (!Utilities.isXLargeScreen(getApplicationContext())) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        /**
         * Check the Google Play billing (billing happens over Google Play) on every start.
         */
        new SubscriptionHelper(this, new SubscriptionHelper.SubscriptionCheckedListener() {
            @Override
            public void onSubscriptionChecked(boolean subscriptionActive, Purchase purchase) {
                // onCreate reads this flag to decide whether to look up the ad id.
                MainApplication.sessionActive = subscriptionActive;
                // The logo is swapped and the plus image shown only when a subscription is active;
                // otherwise the layout's defaults remain.
                if (subscriptionActive) {
                    logo.setImageResource(R.drawable.splash_logo_reclamevrij);
                    plus.setVisibility(View.VISIBLE);
                }

                proceedAfterCheck();
            }
        });
    }

    /**
     * After the check (and setup of subcription) is finished the app can be launched
     */
    final void proceedAfterCheck() {
        fetchAppInfo();

        // Navigation to the next screen is in callback of fetchAppInfo
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Cancels the pending config request by its tag when the activity leaves the screen.
        DataManager.getInstance(getApplicationContext())
                .cancelRequests(null, adRequestTag);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        Utilities.recycleView(findViewById(R.id.splashParent));
    }

    private void fetchAppInfo() {
        // Without Play services no request is made, so neither JSON callback runs and
        // navigateAfterDelay is not reached by this path.
        if (isPlayServicesAvailable()) {
            DataManager.getInstance(getApplicationContext())
                    .requestJson(
                            null,
                            Request.Method.GET,
                            "http://adconfig.example/xldata/get_comscore.js?abstract_key=294457",
                            null,
                            adRequestTag,
                            3,
                            60,
                            this);
        }
    }

    private boolean isPlayServicesAvailable() {
        // Check that Google Play services is available
        int resultCode = GooglePlayServicesUtil.isGooglePlayServicesAvailable(getApplicationContext());
        // If Google Play services is NOT available show a dialog to let the user solve this
        if (resultCode != ConnectionResult.SUCCESS) {
            // Only these three codes get the platform's repair dialog; any other failure returns
            // false without showing anything.
            if (resultCode == ConnectionResult.SERVICE_MISSING
                    || resultCode == ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED
                    || resultCode == ConnectionResult.SERVICE_DISABLED)
                GooglePlayServicesUtil.getErrorDialog(resultCode, this, 1).show();

            return false;
        } else {
            return true;
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    public void navigateAfterDelay() {
        // new Handler() binds to the looper of the calling thread, so the runnable runs on that
        // thread after Constants.SHORT_DELAY_MS.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Open the main activity
                MainApplication.getInstance().trackEvent("Splash", "Splash", "splash.openapp", 0);
                // A notification action comes first, then a deep link whose group and item are
                // both non-empty, otherwise a plain start of MainActivity; this activity finishes
                // in every branch.
                if (notificationAction != null) {
                    SwrveUtils.handleSwrveAction(SplashActivity.this, notificationAction);

                } else if (!deepLinkGroup.isEmpty() && !deepLinkItem.isEmpty()) {
                    Intent linkIntent = new Intent(SplashActivity.this, MainActivity.class);
                    linkIntent.putExtra("com.sytanex.Buienradar.DEEP_LINKING_GROUP", deepLinkGroup);
                    linkIntent.putExtra("com.sytanex.Buienradar.DEEP_LINKING_ITEM", deepLinkItem);
                    startActivity(linkIntent);
                } else {
                    Intent intent = new Intent(SplashActivity.this, MainActivity.class);
                    startActivity(intent);
                }
                finish();
            }
        }, Constants.SHORT_DELAY_MS);
    }


    @Override
    public void onJsonResult(int requestId, JSONObject resultObject) {
        CLog.debug(TAG, "App info: " + resultObject);

        // The whole response is stored as a JSON string in the app settings preferences before
        // navigation begins.
        PrefsUtil.putStringPref(this, "com.sytanex.Buienradar.PREF_APP_SETTINGS", "DFP_AD_VALUES", resultObject.toString(), false);

        // Proceed to next screen
        navigateAfterDelay();
    }

    @Override
    public void onJsonError(int requestId, int reason) {
        // Proceed to next screen
        navigateAfterDelay();
    }


    /*
    *  Background task to get adId
    * */
    static class RetrieveAdIdTask extends AsyncTask<Void, Void, AdvertisingIdClient.Info> {

        final SplashActivity activity;

        RetrieveAdIdTask(SplashActivity activity) {
            this.activity = activity;
        }

        @Override
        protected AdvertisingIdClient.Info doInBackground(Void... conditions) {
            return this.fetchAdId(conditions);
        }

        protected void onPostExecute(AdvertisingIdClient.Info result) {
            this.publishAdId(result);
        }

        protected AdvertisingIdClient.Info fetchAdId(Void... conditions) {
            AdvertisingIdClient.Info adInfo = null;
            // Any of the caught failures leaves adInfo null, which publishAdId turns into
            // "unknown".
            try {
                adInfo = AdvertisingIdClient.getAdvertisingIdInfo(activity);
            } catch (IOException | GooglePlayServicesNotAvailableException e) {
                // Unrecoverable error connecting to Google Play services (e.g., the old version of the service doesn't support getting Ad ID).
            } catch (GooglePlayServicesRepairableException e) {
                // Encountered a recoverable error connecting to Google Play services.
                e.printStackTrace();
            }
            return adInfo;
        }

        protected void publishAdId(AdvertisingIdClient.Info adInfo) {
            // Runs on the main thread after the lookup and passes the resolved id, or "unknown",
            // to setCurrentPageName.
            MainApplication.getInstance().setCurrentPageName(activity.getAdIdOrUnknown(adInfo));
        }
    }


    /**
     * Returns "unknown" when the lookup failed (null) or the user has limited ad tracking; the
     * real id is used only otherwise.
     */
    private String getAdIdOrUnknown(AdvertisingIdClient.Info adInfo) {
        String adId = "unknown";
        if (adInfo != null && !adInfo.isLimitAdTrackingEnabled()) {
            adId = adInfo.getId();
        }
        return adId;
    }
}
