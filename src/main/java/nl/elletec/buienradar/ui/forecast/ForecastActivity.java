/*
 * Shows a 14-day forecast screen with two swipeable tabs, a graph and a list, under a location
 * search bar, with an ad element and a navigation drawer. onCreate injects dependencies, binds
 * views, sizes the ad for tablet or phone, wires the search bar and drawer, locks phones to
 * portrait, and builds the pager. The selectedPage field is shared by the page listener and
 * trackPage, so tracking on resume reports whichever tab is showing. onResume and onPause pass
 * lifecycle events on to the tab adapter, the search view and the ad element. A location picked in
 * the search activity comes back under request code 1 and is handed to the location manager.
 */
package nl.elletec.buienradar.ui.forecast;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.design.widget.TabLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import javax.inject.Inject;

import nl.elletec.buienradar.BuienradarApplication;
import nl.elletec.buienradar.R;
import nl.elletec.buienradar.analytics.AnalyticsDrawerListener;
import nl.elletec.buienradar.components.tracking.PageType;
import nl.elletec.buienradar.components.tracking.RtlTrackingController;
import nl.elletec.buienradar.inject.Injector;
import nl.elletec.buienradar.managers.BuienradarLocationManager;
import nl.elletec.buienradar.managers.DataManager;
import nl.elletec.buienradar.managers.PlusManager;
import nl.elletec.buienradar.pojo.api.Location;
import nl.elletec.buienradar.ui.BaseActivity;
import nl.elletec.buienradar.ui.ElementTabAdapter;
import nl.elletec.buienradar.ui.elements.implementations.AdElement;
import nl.elletec.buienradar.ui.elements.implementations.Forecast14DayListElement;
import nl.elletec.buienradar.ui.elements.implementations.Forecast14DaysElement;
import nl.elletec.buienradar.ui.location.LocationSearchActivity;
import nl.elletec.buienradar.ui.location.LocationSearchView;
import nl.elletec.buienradar.utilities.AnalyticsUtils;
import nl.elletec.buienradar.utilities.RTLSwrveSDK;

public class ForecastActivity extends BaseActivity {

    @Inject
    BuienradarLocationManager locationManager;

    @Inject
    DataManager dataManager;

    @Inject
    PlusManager plusManager;

    @Inject
    RtlTrackingController trackingController;

    @BindView(R.id.forecast_location_selector)
    LocationSearchView mLocationSearchView;

    @BindView(R.id.nav_view)
    NavigationView mNavView;

    @BindView(R.id.drawer_layout)
    DrawerLayout mDrawerLayout;

    @BindView(R.id.activity_forecast_14_days_ad_element)
    AdElement mAdElement;

    @BindView(R.id.activity_forecast_14_days_tabs)
    TabLayout mTabLayout;

    @BindView(R.id.activity_forecast_14_days_view_pager)
    ViewPager mViewPager;

    private ElementTabAdapter tabAdapter;

    /**
     * Index of the visible tab: 0 is the graph and anything else is the list. It starts at 0 to
     * match the pager's first page.
     */
    private int selectedPage = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forecast_14_days);

        Injector.getAppComponent().inject(this);
        // Binding must come before the ad setup below, because mAdElement and the other views are
        // only assigned here.
        ButterKnife.bind(this);

        // Tablets get the wide leaderboard ad and phones the small banner. The type is set before
        // initForStaticUse runs.
        if (BuienradarApplication.getInstance().isTablet()) {
            mAdElement.setAdType(AdElement.Type.LEADERBOARD);
        } else {
            mAdElement.setAdType(AdElement.Type.BANNER_SMALL);
        }
        mAdElement.initForStaticUse();

        setupElevation();
        setupListeners();

        lockPortraitOnPhone();

        // This runs last in onCreate. It creates tabAdapter, which onResume and onPause use
        // without a null check.
        setupViewPager();
    }

    @Override
    protected String getScreenName() {
        return "14_daagse";
    }

    private void lockPortraitOnPhone() {
        if (!BuienradarApplication.getInstance().isTablet()) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    private void setupViewPager() {

        // Fires the event for the first tab here, because the listener below is added after the
        // adapter is set and only reacts to later page changes.
        RTLSwrveSDK.event("view.forecast");

        tabAdapter = new ElementTabAdapter();
        // The order of adding fixes the positions: graph at 0 and list at 1. The position == 0
        // checks in onPageSelected and trackPage rely on this order.
        tabAdapter.addElementView(new Forecast14DaysElement(this), getString(R.string.forecast_tab_graph));
        tabAdapter.addElementView(new Forecast14DayListElement(this), getString(R.string.forecast_tab_list));
        mViewPager.setAdapter(tabAdapter);

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Stored before trackPage, which reads this field to choose the page names.
                selectedPage = position;
                trackPage();
                // Refreshes the ad on every tab switch, so each page view gets its own ad request.
                mAdElement.updateAd();
                if (position == 0) {
                    RTLSwrveSDK.event("view.forecast");
                    // Keeps the search view's event key in step with the tab, using the same keys
                    // as the events fired above.
                    mLocationSearchView.setActivitySwrveKey("view.forecast");
                } else {
                    RTLSwrveSDK.event("view.forecastlist");
                    mLocationSearchView.setActivitySwrveKey("view.forecastlist");
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }

        });

        // Links the tab strip to the pager, so tapping a tab and swiping stay in step.
        mTabLayout.setupWithViewPager(mViewPager);
    }

    private void setupElevation() {
        ViewCompat.setElevation(mLocationSearchView, getResources().getDimension(R.dimen.elevation));
    }

    private void setupListeners() {
        mLocationSearchView.setOnMenuButtonClickedListener(new LocationSearchView.OnMenuButtonClickedListener() {
            @Override
            public void onMenuButtonClicked() {
                mDrawerLayout.openDrawer(mNavView);
            }

            @Override
            public void onOpenLocationActivity() {
                // Animates the search view into the search activity as a shared element named
                // "location". Request code 1 must match the check in onActivityResult.
                ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(ForecastActivity
                        .this, mLocationSearchView, "location");
                Intent intent = new Intent(ForecastActivity.this, LocationSearchActivity.class);
                ActivityCompat.startActivityForResult(ForecastActivity.this, intent, 1, options.toBundle());
            }
        });

        // Reports drawer open and close actions to analytics.
        mDrawerLayout.addDrawerListener(new AnalyticsDrawerListener(ForecastActivity.this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Tracks on every resume, including the first, for the tab held in selectedPage.
        trackPage();

        tabAdapter.onResume();
        mLocationSearchView.onResume();
        dataManager.updateDataIfNeeded();
        // The ad element is resumed only when this callback runs. The interstitial is shown only
        // when no subscription is reported.
        plusManager.hasSubscription(hasSubscription -> {
            mAdElement.onResume();

            if (!hasSubscription) {
                BuienradarApplication.getInstance().showInterstitial();
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Mirrors onResume so the adapter, search view and ad stop their work while the screen is
        // hidden.
        tabAdapter.onPause();
        mLocationSearchView.onPause();
        mAdElement.onPause();
    }

    private void trackPage() {
        // Sends the same tab choice to two trackers: page 0 as the graph names, any other page as
        // the list names.
        trackingController.trackPage(selectedPage == 0 ? "14daagse.grafiek" : "14daagse.lijst", PageType.INDEX);
        AnalyticsUtils.trackScreen(this, selectedPage == 0 ? "14_daagse" : "14daagselijst");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 1 is the location search started from the search view
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            // Reads the picked location from the result extra and passes it to the location
            // manager, which handles the change.
            Location location = data.getParcelableExtra("LocationSearchActivityResult");
            locationManager.notifyLocationChanged(location);
        }
    }
}
