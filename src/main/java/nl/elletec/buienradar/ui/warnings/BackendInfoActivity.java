/*
 * Shows the announcement info text under a toolbar, with an ad below. onCreate binds views,
 * injects dependencies, logs a view event, locks portrait orientation if the resource says so, and
 * gives the toolbar an up arrow that finishes the activity. While resumed, the activity is
 * registered sticky on the EventBus, so the most recent AnnouncementEvent arrives at once. That
 * event either fills in the HTML body or closes the screen when the info should no longer be
 * shown. onPause unregisters and pauses the ad.
 */
package nl.elletec.buienradar.ui.warnings;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;

import nl.elletec.buienradar.BuienradarApplication;
import nl.elletec.buienradar.R;
import nl.elletec.buienradar.components.tracking.PageType;
import nl.elletec.buienradar.components.tracking.RtlTrackingController;
import nl.elletec.buienradar.events.AnnouncementEvent;
import nl.elletec.buienradar.inject.Injector;
import nl.elletec.buienradar.pojo.api.Announcements;
import nl.elletec.buienradar.ui.elements.implementations.AdElement;
import nl.elletec.buienradar.utilities.RTLSwrveSDK;

public class BackendInfoActivity extends AppCompatActivity {

    @BindView(R.id.activity_backend_info_ad)
    AdElement mAdElement;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.backend_info_text)
    TextView mTextView;

    @Inject
    EventBus eventBus;
    @Inject
    RtlTrackingController trackingController;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_backend_info);
        ButterKnife.bind(this);
        // Both binding and injection finish before any bound or injected field is used.
        Injector.getAppComponent().inject(this);
        RTLSwrveSDK.event("view.storingen");
        lockOrientationIfPortrait();
        setupToolbar();
        if (BuienradarApplication.getInstance().isTablet()) {
            mAdElement.setAdType(AdElement.Type.LEADERBOARD);
        } else {
            mAdElement.setAdType(AdElement.Type.BANNER);
        }
        mAdElement.initForStaticUse();
    }

    private void lockOrientationIfPortrait() {
        // A resource boolean decides this, so configurations that set it true are held in portrait
        // and the others may rotate.
        if (getResources().getBoolean(R.bool.orientation_portrait_only)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    private void setupToolbar() {
        ViewCompat.setElevation(mToolbar, getResources().getDimension(R.dimen.elevation));
        setSupportActionBar(mToolbar);
        // The null check guards against there being no action bar; only then are the up arrow and
        // its finish handler installed.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            mToolbar.setNavigationOnClickListener(view -> finish());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Sticky registration delivers the last announcement event right away, even if it was
        // posted before this screen opened. It is paired with unregister in onPause because the
        // bus rejects registering the same subscriber twice.
        eventBus.registerSticky(this);
        trackingController.trackPage("storingen", PageType.ARTICLE);
        mAdElement.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        eventBus.unregister(this);
        mAdElement.onPause();
    }

    /**
     * The bus finds this handler by its name onEvent and its parameter type, so renaming it stops
     * delivery.
     */
    public void onEvent(AnnouncementEvent event) {
        // An event without an item is ignored, and the text shown stays as it was.
        if (event.hasItem()) {
            Announcements announcements = event.getItem();
            if (announcements.shouldShowBackendInfo()) {
                mTextView.setText(Html.fromHtml(announcements.info.body));
            } else {
                finish();
            }
        }
    }
}
