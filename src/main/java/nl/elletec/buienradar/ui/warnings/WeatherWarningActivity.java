/*
 * Hosts the two-tab weather warning screen. It is a pager of WarningView pages for today and
 * tomorrow, linked to a tab strip, plus a toolbar with back navigation. Data arrives as a sticky
 * AnnouncementEvent: the activity registers in onResume and unregisters in onPause, then hands the
 * split warnings to the tab adapter and picks the starting tab. Page tracking fires on resume and
 * whenever the selected page changes. A location result from another screen is passed on to the
 * location manager.
 */
package nl.elletec.buienradar.ui.warnings;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;

import nl.elletec.buienradar.R;
import nl.elletec.buienradar.components.tracking.PageType;
import nl.elletec.buienradar.components.tracking.RtlTrackingController;
import nl.elletec.buienradar.events.AnnouncementEvent;
import nl.elletec.buienradar.inject.Injector;
import nl.elletec.buienradar.managers.BuienradarLocationManager;
import nl.elletec.buienradar.pojo.SplittedWarningDay;
import nl.elletec.buienradar.pojo.WarningDay;
import nl.elletec.buienradar.pojo.api.Announcements;
import nl.elletec.buienradar.pojo.api.Location;
import nl.elletec.buienradar.utilities.AnalyticsUtils;
import nl.elletec.buienradar.utilities.RTLSwrveSDK;

/**
 * This activity shows a list of weather warnings.
 * There's a tab for warnings for today and one for tomorrow.
 */
public class WeatherWarningActivity extends AppCompatActivity {

	/**
	 * Request code that onActivityResult matches before reading a chosen location from the result.
	 */
	public static final int LOCATION_REQUEST_CODE = 0;

	@Inject
	BuienradarLocationManager locationManager;

	@Inject
	RtlTrackingController trackingController;

	@Inject
	EventBus eventBus;

	@BindView(R.id.appbar)
	AppBarLayout mAppBarLayout;

	@BindView(R.id.toolbar)
	Toolbar mToolbar;

	@BindView(R.id.activity_weather_warnings_tabs)
	TabLayout mTabLayout;

	@BindView(R.id.activity_weather_warnings_view_pager)
	ViewPager mViewPager;

	private WarningTabAdapter tabAdapter;

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_weather_warnings);
		ButterKnife.bind(this);
		// Views are bound before injection; neither step depends on the other.
		Injector.getAppComponent().inject(this);

		RTLSwrveSDK.event("view.waarschuwingen");

		// The toolbar and tabs are set up only after binding, because they use the bound views.
		applyOrientationLock();
		setupToolbar();
		setupTabs();
	}

	private void setupTabs() {
		RTLSwrveSDK.event("view.forecast");
		tabAdapter = new WarningTabAdapter(this);
		mViewPager.setAdapter(tabAdapter);
		mTabLayout.setupWithViewPager(mViewPager);
		// Only page selection is tracked; scroll callbacks are left empty.
		mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
			}

			@Override
			public void onPageSelected(int position) {
				trackingController.trackPage(getPageName(position), PageType.ARTICLE);
			}

			@Override
			public void onPageScrollStateChanged(int state) {
			}
		});
	}

	/**
	 * Locks orientation to portrait if configured
	 */
	private void applyOrientationLock() {
		if (getResources().getBoolean(R.bool.orientation_portrait_only)) {
			//noinspection SourceLockedOrientationActivity
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		}
	}

	/**
	 * Sets the supportactionbar with elevation and stuff
	 */

	private void setupToolbar() {
		ViewCompat.setElevation(mAppBarLayout, getResources().getDimension(R.dimen.elevation));
		setSupportActionBar(mToolbar);

		if (getSupportActionBar() != null) {
			getSupportActionBar().setDisplayHomeAsUpEnabled(true);
			getSupportActionBar().setDisplayShowHomeEnabled(true);
			// The toolbar's up arrow closes this screen rather than going through parent
			// navigation.
			mToolbar.setNavigationOnClickListener(view -> finish());
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		AnalyticsUtils.trackScreen(this, "waarschuwingen");
		// Tracks the page that is visible on return, because onPageSelected does not fire for an
		// unchanged page.
		trackingController.trackPage(getPageName(mViewPager.getCurrentItem()), PageType.ARTICLE);
		// registerSticky delivers the last posted AnnouncementEvent at once, so the pages are
		// filled on every resume without a new fetch.
		eventBus.registerSticky(this);
	}

	private String getPageName(int i) {
		// Any index other than 0 counts as tomorrow, which covers both pages.
		return i == 0 ? "waarschuwingen.vandaag" : "waarschuwingen.morgen";
	}

	@Override
	protected void onPause() {
		super.onPause();
        eventBus.unregister(this);
	}

	/**
	 * Events without an item, or whose item does not ask for weather warnings, leave the pages
	 * unchanged.
	 */
	public void onEvent(AnnouncementEvent event) {
        if (event.hasItem() && event.getItem().shouldShowWeatherWarning()) {

			// The item is cast to Announcements to reach the split warnings, one day at a time.
			SplittedWarningDay todayWarnings = ((Announcements) event.getItem()).splittedWarnings.getWarningDayFor(WarningDay.TODAY);
			SplittedWarningDay tomorrowWarnings = ((Announcements) event.getItem()).splittedWarnings.getWarningDayFor(WarningDay.TOMORROW);

			tabAdapter.setWarnings(todayWarnings, tomorrowWarnings);

			// Opens on today when today's highest level is an alarm and on tomorrow otherwise; a
			// calm today therefore lands on tomorrow even if tomorrow is also calm.
			if (todayWarnings.highestWarningLevel.isAlarm()) {
				mViewPager.setCurrentItem(0);
			} else {
				mViewPager.setCurrentItem(1);
			}
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == LOCATION_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
			// The chosen location comes back under this extra key and is forwarded, which lets
			// other listeners of the location manager update.
			Location location = data.getParcelableExtra("LocationSearchActivityResult");
			locationManager.notifyLocationChanged(location);
		}
	}
}
