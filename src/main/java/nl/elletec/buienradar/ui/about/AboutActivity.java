/*
 * Settings and information screen that shows the app version and the subscription status, with
 * links to notification settings, feedback, privacy, disclaimer, FAQ and advertising pages.
 * onCreate injects dependencies, binds the views and sets up the toolbar and drawer before it
 * reads the subscription through plusManager. The same plusManager also runs purchases and is
 * released in onDestroy. Each link click pushes an analytics event, tracks a page named under the
 * settings prefix and opens the matching web page.
 */
package nl.elletec.buienradar.ui.about;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.tagmanager.DataLayer;
import com.valraro.tfgtmanalytics.Analytics;
import com.valraro.tfgtmanalytics.helpers.ValueFormatter;

import javax.inject.Inject;

import nl.elletec.buienradar.BuienradarApplication;
import nl.elletec.buienradar.R;
import nl.elletec.buienradar.analytics.AnalyticsDrawerListener;
import nl.elletec.buienradar.components.tracking.PageType;
import nl.elletec.buienradar.components.tracking.RtlTrackingController;
import nl.elletec.buienradar.inject.Injector;
import nl.elletec.buienradar.managers.PlusManager;
import nl.elletec.buienradar.ui.BaseActivity;
import nl.elletec.buienradar.ui.notifications.NotificationSettingsActivity;
import nl.elletec.buienradar.utilities.AnalyticsUtils;
import nl.elletec.buienradar.utilities.FeedbackUtils;
import nl.elletec.buienradar.utilities.RTLSwrveSDK;

public class AboutActivity extends BaseActivity {

    @BindView(R.id.drawer_layout)
    DrawerLayout mDrawerLayout;

    @BindView(R.id.nav_view)
    NavigationView mNavView;

    @BindView(R.id.main_content_menu_button)
    FrameLayout mMenu;

    @BindView(R.id.content_about_plus_text)
    TextView mPlusTextView;

    @BindView(R.id.activity_about_buy_button)
    TextView mPlusBuyButton;

    @BindView(R.id.activity_about_plus_expire_button)
    View mExpireDateButton;

    @BindView(R.id.textview_about_version)
    TextView mTextViewVersion;

    @Inject
    PlusManager plusManager;
    @Inject
    RtlTrackingController trackingController;
    /**
     * Blocks a second purchase flow while one is open; it is set on the buy click and cleared on
     * any activity result.
     */
    private boolean purchaseInProgress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        // Views exist only after setContentView, so binding follows it, and both injection and
        // binding must happen before the steps below, which use plusManager and the bound views.
        Injector.getAppComponent().inject(this);
        ButterKnife.bind(this);

        // Phones are held in portrait; tablets keep free rotation.
        lockOrientationForPhone();
        setupToolbarAndDrawer();
        showAppVersion();
        RTLSwrveSDK.event("view.settings");
        updateSubscriptionViews();
    }

    /**
     * Shows either the buy button or the expire button, never both, and picks the matching HTML
     * text.
     */
    private void updateSubscriptionViews() {
        if (plusManager.hasSubscription()) {
            mPlusBuyButton.setVisibility(View.GONE);
            mExpireDateButton.setVisibility(View.VISIBLE);
            mPlusTextView.setText(Html.fromHtml(getString(R.string.valid_subscription_message)));
        } else {
            mExpireDateButton.setVisibility(View.GONE);
            mPlusBuyButton.setVisibility(View.VISIBLE);
            mPlusTextView.setText(Html.fromHtml(getString(R.string.about_plus_text)));
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Tracked on every resume, so returning from a link page counts as a new view; the name
        // matches getScreenName.
        AnalyticsUtils.trackScreen(this, "over_buienradar");
        trackingController.trackPage("instellingen", PageType.INDEX);
    }

    @Override
    protected String getScreenName() {
        return "over_buienradar";
    }

    private void lockOrientationForPhone() {
        if (!BuienradarApplication.getInstance().isTablet()) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    private void setupToolbarAndDrawer() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setHomeButtonEnabled(true);
        }
        // The custom menu button opens the navigation drawer, and the drawer listener reports
        // drawer use to analytics.
        mMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDrawerLayout.openDrawer(mNavView);
            }
        });
        mDrawerLayout.addDrawerListener(new AnalyticsDrawerListener(this));
    }

    private void showAppVersion() {
        // Formats the fixed version name and build number as "name (code)" into the version string
        // resource.
        String version = String.format("%s (%s)",
                "6.1.5", 5073);
        mTextViewVersion.setText(getString(R.string.about_app_version, version));
    }

    @OnClick(R.id.activity_about_notification_settings)
    void onNotificationSettingsClicked() {
        startActivity(new Intent(this, NotificationSettingsActivity.class));
    }

    @OnClick(R.id.activity_about_buy_button)
    void onBuyButtonClicked() {
        // A repeated tap before the purchase result returns is ignored, so only one purchase flow
        // and one analytics event start.
        if (!purchaseInProgress) {
            purchaseInProgress = true;
            plusManager.startPurchase(this);
            Analytics.get().pushEvent(this, "23",
                    DataLayer.mapOf(
                            "label", ValueFormatter.format(getResources().getString(R.string.activity_plus_title))));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cleared for every request code, including results not meant for the purchase; results
        // that plusManager does not handle go to the superclass.
        purchaseInProgress = false;
        if (!plusManager.handleActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @OnClick(R.id.activity_about_plus_expire_button)
    void onExpireButtonClicked() {
        // Opens this package's store listing through the market scheme.
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(
                    "market://details?id=" + getPackageName())));
        } catch (ActivityNotFoundException e) {
            // this happens when there's no AppStore installed.
        }
    }

    @OnClick(R.id.activity_about_feedback)
    void onFeedbackClick() {
        // Each link pushes the same event with its own label and category, then tracks an article
        // page under the settings prefix.
        Analytics.get().pushEvent(this, "24",
                DataLayer.mapOf(
                        "label", ValueFormatter.format(getString(R.string.about_feedback)),
                        "category", "vragen_en_feedback"
                        ));
        trackingController.trackPage(screenNameFor("feedback"), PageType.ARTICLE);
        // The feedback URL carries the subscription status and the order id.
        String url = FeedbackUtils.getFeedbackUrl(this, plusManager.hasSubscription(), plusManager.getOrderId());
        FeedbackUtils.startWebViewWithUrl(this, url);
    }

    @OnClick(R.id.activity_about_privacy_statement)
    public void onPrivacyStatementClick() {
        Analytics.get().pushEvent(this, "24",
                DataLayer.mapOf(
                        "label", ValueFormatter.format(getString(R.string.about_privacy)),
                        "category", "voorwaarden_en_privacy"
                ));
        trackingController.trackPage(screenNameFor("privacy"), PageType.ARTICLE);
        // The other links open a web view by key instead of by a built URL.
        FeedbackUtils.startWebViewWithKey(this, "privacy");
    }

    @OnClick(R.id.activity_about_disclaimer)
    public void onDisclaimerClick() {
        Analytics.get().pushEvent(this, "24",
                DataLayer.mapOf(
                        "label", ValueFormatter.format(getString(R.string.about_disclaimer)),
                        "category", "voorwaarden_en_privacy"
                ));
        trackingController.trackPage(screenNameFor("disclaimer"), PageType.ARTICLE);
        FeedbackUtils.startWebViewWithKey(this, "disclaimer");
    }

    @OnClick(R.id.activity_about_faq)
    void onFaqClick() {
        Analytics.get().pushEvent(this, "24",
                DataLayer.mapOf(
                        "label", ValueFormatter.format(getString(R.string.about_faq)),
                        "category", "vragen_en_feedback"
                ));
        trackingController.trackPage(screenNameFor("faq"), PageType.ARTICLE);
        FeedbackUtils.startWebViewWithKey(this, "faq");
    }

	@OnClick(R.id.activity_about_advertise)
	void onAdvertiseClick() {
		Analytics.get().pushEvent(this, "24",
                DataLayer.mapOf(
                        "label", ValueFormatter.format(getString(R.string.about_advertise)),
						"category", "overige"
                ));
        trackingController.trackPage(screenNameFor("adverteren"), PageType.ARTICLE);
        FeedbackUtils.startWebViewWithKey(this, "advertising");
	}

    /**
     * Builds the tracked page name, so "faq" becomes "instellingen.faq".
     */
    private String screenNameFor(String suffix) {
        return String.format("instellingen.%s", suffix);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases plusManager once the activity is destroyed.
        plusManager.recycle();
    }
}
