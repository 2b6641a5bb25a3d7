/*
 * Shows today's warning text: title, message and formatted time frame. onCreate inflates the
 * layout, binds the views, injects the event bus and tracker, and then sets up the toolbar. While
 * resumed, the activity is a sticky subscriber on the event bus, so the last posted
 * AnnouncementEvent arrives on registration and fills the views. onPause unregisters it, and each
 * resume records a page view.
 */
package nl.elletec.buienradar.ui.warnings;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;

import nl.elletec.buienradar.R;
import nl.elletec.buienradar.components.tracking.PageType;
import nl.elletec.buienradar.components.tracking.RtlTrackingController;
import nl.elletec.buienradar.events.AnnouncementEvent;
import nl.elletec.buienradar.inject.Injector;
import nl.elletec.buienradar.pojo.api.Announcements;
import nl.elletec.buienradar.utilities.TimeUtils;

public class WarningDetailActivity extends AppCompatActivity {

    @Inject
    EventBus eventBus;
    @Inject
    RtlTrackingController rtlTrackingController;

    @BindView(R.id.activity_warning_detail_title)
    TextView mTitleView;
    @BindView(R.id.activity_warning_detail_message)
    TextView mMessageView;
    @BindView(R.id.activity_warning_detail_timeframe)
    TextView mTimeFrameView;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_weather_warnings_detail);
        // Binding has to come before setupToolbar, which uses mToolbar. Injection has to finish
        // before onResume uses eventBus and rtlTrackingController.
        ButterKnife.bind(this);
        Injector.getAppComponent().inject(this);
        setupToolbar();
    }

    public void setupToolbar() {
        setSupportActionBar(mToolbar);
        ViewCompat.setElevation(mToolbar, getResources().getDimension(R.dimen.elevation));

        // Only when an action bar is in place does the navigation icon get shown and set to close
        // this screen.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            mToolbar.setNavigationOnClickListener(
                    _view -> WarningDetailActivity.this.finish());
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        eventBus.unregister(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Sticky registration delivers the most recent AnnouncementEvent at once. Pairing it with
        // the unregister in onPause keeps exactly one registration per resumed period.
        eventBus.registerSticky(this);
        rtlTrackingController.trackPage("waarschuwingen.vandaag.weerbericht", PageType.ARTICLE);
    }

    /**
     * An event without an item leaves the views as they were. The timestamp is parsed with the
     * pattern yyyy-MM-dd'T'HH:mm:ss, reformatted as day, full month name, year and time, and put
     * into warning_timeframe_long.
     */
    public void onEvent(AnnouncementEvent event) {
        if (event.hasItem()) {
            Announcements item = event.getItem();
            mTitleView.setText(item.warnings.title);
            mMessageView.setText(item.warnings.summary);
            mTimeFrameView.setText(getString(R.string.warning_timeframe_long,
                    TimeUtils.parseDateString(item.warnings.timestamp, "yyyy-MM-dd'T'HH:mm:ss", "dd MMMM yyyy - HH:mm")
            ));
        }
    }
}
