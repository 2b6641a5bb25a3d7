/*
 * Runs the main radar screen: a radar view in a collapsing app bar (or a fixed pane on landscape
 * tablets), a scrollable list of element views, and buttons for radar layer, time span, zoom and
 * playback. onCreate restores or chooses the initial radar type and time span and posts it as a
 * sticky RadarSelectedEvent. onResume then registers with the EventBus, which hands that event to
 * onEvent(RadarSelectedEvent); there radarType and timeSpan are set and the controls are rebuilt.
 * The static radarIndexObservable ties the radar view, the graph element and this activity
 * together for frame times and playback state. The radar's data-load callbacks toggle dataLoading,
 * which updateRadarControls reads. Listeners are attached in onResume and removed in onPause.
 */
package nl.elletec.buienradar.ui;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.NavigationView;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v4.widget.FlingNestedScrollView;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.tagmanager.DataLayer;
import com.valraro.tfgtmanalytics.Analytics;
import com.valraro.tfgtmanalytics.helpers.ValueFormatter;

import de.greenrobot.event.EventBus;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.util.Collections;
import java.util.Date;

import javax.inject.Inject;

import nl.elletec.buienradar.BuienradarApplication;
import nl.elletec.buienradar.R;
import nl.elletec.buienradar.analytics.AnalyticsDrawerListener;
import nl.elletec.buienradar.components.terms.TermsController;
import nl.elletec.buienradar.components.tracking.ExtraLabel;
import nl.elletec.buienradar.components.tracking.PageType;
import nl.elletec.buienradar.components.tracking.RtlTrackingController;
import nl.elletec.buienradar.events.GraphDataChangedEvent;
import nl.elletec.buienradar.events.GraphSwitchEvent;
import nl.elletec.buienradar.events.LocationChangedEvent;
import nl.elletec.buienradar.events.RadarSelectedEvent;
import nl.elletec.buienradar.helpers.ElementFactory;
import nl.elletec.buienradar.helpers.PreferencesHelper;
import nl.elletec.buienradar.inject.Injector;
import nl.elletec.buienradar.managers.BuienradarLocationManager;
import nl.elletec.buienradar.managers.ComscoreManager;
import nl.elletec.buienradar.managers.DataManager;
import nl.elletec.buienradar.managers.FavoriteManager;
import nl.elletec.buienradar.managers.PlusManager;
import nl.elletec.buienradar.net.TermsApi;
import nl.elletec.buienradar.pojo.SwrveUserProperties;
import nl.elletec.buienradar.pojo.api.Location;
import nl.elletec.buienradar.radartypes.RadarType;
import nl.elletec.buienradar.radartypes.TimeSpan;
import nl.elletec.buienradar.tests.RadarIndexObservable;
import nl.elletec.buienradar.ui.about.AboutActivity;
import nl.elletec.buienradar.ui.elements.ElementAdapter;
import nl.elletec.buienradar.ui.elements.ElementScrollView;
import nl.elletec.buienradar.ui.elements.ElementView;
import nl.elletec.buienradar.ui.elements.implementations.AdElement;
import nl.elletec.buienradar.ui.elements.implementations.Forecast24HoursElement;
import nl.elletec.buienradar.ui.elements.implementations.GraphElement;
import nl.elletec.buienradar.ui.location.LocationSearchActivity;
import nl.elletec.buienradar.ui.location.LocationSearchView;
import nl.elletec.buienradar.ui.radar.RadarView;
import nl.elletec.buienradar.ui.radarselector.RadarSelectorActivity;
import nl.elletec.buienradar.ui.splash.RetrieveAdIdTask;
import nl.elletec.buienradar.ui.zoom.ZoomActivity;
import nl.elletec.buienradar.utilities.AnalyticsUtils;
import nl.elletec.buienradar.utilities.DeeplinkUtils;
import nl.elletec.buienradar.utilities.PermissionUtils;
import nl.elletec.buienradar.utilities.RTLSwrveSDK;
import nl.elletec.buienradar.utilities.SnackbarUtils;
import nl.elletec.buienradar.utilities.TabletUtils;
import nl.elletec.buienradar.utils.RadarTypeUtils;

import timber.log.Timber;

public class MainActivity extends BaseActivity implements RadarIndexObservable.RadarIndexObserver, RadarView.DataLoadListener {

    public static final String SCREEN_NAME = "vandaag";
    public static final String DEEPLINK_PATH_KEY = "deeplinkPathKey";
    /**
     * Static, so one instance is shared by every MainActivity object and outlives recreation.
     * onResume registers the radar view, the graph element and this activity on it, and onPause
     * unregisters this activity.
     */
    private final static RadarIndexObservable radarIndexObservable = new RadarIndexObservable();

    @BindView(R.id.content_main_radar) RadarView mRadarView;
    @BindView(R.id.main_scrollview) ElementScrollView mElementScrollView;

    @BindView(R.id.button_layers) SelectorButtonView mLayerButton;
    @BindView(R.id.button_right) SelectorButtonView mRightButton;
    @BindView(R.id.view_radar_time) TextView mTimeView;
    @BindView(R.id.app_bar_main_zoom_button) ImageView mZoomButton;
    @BindView(R.id.app_bar_main_pause_button) ImageView mPauseButton;
    @BindView(R.id.drawer_layout) DrawerLayout mDrawerLayout;
    @BindView(R.id.nav_view) NavigationView mNavView;
    @BindView(R.id.main_location_selector) LocationSearchView mLocationSelector;
    @BindView(R.id.behind_status_bar) @Nullable View mBehindStatusBar;
    @BindView(R.id.toolbar) Toolbar mToolbar;

    /**
     * A new instance is made on each setupListeners call and removed again in removeListeners, so
     * repeated resume/pause cycles do not stack drawer listeners.
     */
    private AnalyticsDrawerListener drawerListener;

    // State
    private RadarType radarType;
    /**
     * Together with radarType, this is set from onEvent(RadarSelectedEvent) or from saved state,
     * and is null until one of those happens; both are written to the bundle in
     * onSaveInstanceState.
     */
    private TimeSpan timeSpan;
    /**
     * True between onDataLoadStarted and onDataLoaded/onError; while true, updateRadarControls
     * keeps the zoom and pause buttons gone.
     */
    private boolean dataLoading;
    /**
     * Computed once in onCreate from the tablet flag and the current orientation; it selects
     * between the no-app-bar tablet layout path and the collapsing app bar path throughout.
     */
    private boolean isTabletLandscape;
    /**
     * Assigned by the GraphElement modifier registered in setupElementFactory; onResume and
     * onPause dereference it without a null check.
     */
    private GraphElement graphElement;
    /**
     * Last fullscreen state seen by onEvent(GraphSwitchEvent), used to push the open/closed
     * analytics event only when the state actually changes.
     */
    private boolean graphFullscreen;
    /**
     * The time span picker, kept so that a new radar selection arriving from anywhere can dismiss
     * it.
     */
    private AlertDialog dialog;
    /**
     * Playback state as toggled by the pause button, starting false, meaning playing.
     */
    private boolean playbackPaused;

    // Elements.
    private ElementAdapter elementAdapter;
    /**
     * Null in tablet landscape, where the layout has no collapsing app bar; code that touches it
     * checks for null first.
     */
    private AppBarLayout appBarLayout;

    @Inject DataManager dataManager;
    @Inject TermsApi termsApi;
    @Inject BuienradarLocationManager locationManager;
    @Inject FavoriteManager favoriteManager;
    @Inject EventBus eventBus;
    @Inject PlusManager plusManager;
    @Inject ComscoreManager comscoreManager;
    @Inject TermsController termsController;
    @Inject RtlTrackingController trackingController;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Requested before super.onCreate and the layout inflation, so phones are fixed to
        // portrait from the start of creation.
        lockOrientation();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Injection must precede postRadarSelection and the manager calls below, which use
        // eventBus and comscoreManager.
        Injector.getAppComponent().inject(this);
        ButterKnife.bind(this);
        isTabletLandscape = BuienradarApplication.getInstance().isTablet() && getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
        if (!isTabletLandscape) {
            appBarLayout = (AppBarLayout) findViewById(R.id.main_appbarlayout);
        }
        // After recreation the saved radar type and time span go straight to the radar view, and
        // postRadarSelection reposts them instead of choosing the first-launch defaults.
        if (savedInstanceState != null) {
            radarType = (RadarType) savedInstanceState.getSerializable("RadarTypeState");
            timeSpan = savedInstanceState.getParcelable("TimeSpanState");
            mRadarView.setRadarType(radarType, timeSpan);
        }

        // The event is posted sticky because this activity only registers with the bus in
        // onResume; registerSticky then replays it to onEvent(RadarSelectedEvent).
        postRadarSelection();
        setupLayout();

        setupLocationSelector();
        setElevations();
        setupAdapter();
        setupElementFactory();
        // Must follow setupAdapter and setupElementFactory so the scroll view has its elements
        // when the first layout pass fires.
        scrollToFirstAd();
        attachScrollTracker();
        comscoreManager.startLotameTracking();
        retrieveAdId();
    }

    private void retrieveAdId() {
        // checkTerms is passed as the task's completion callback, so the terms check runs only
        // after the ad id task finishes.
        new RetrieveAdIdTask(this, this::checkTerms).execute();
    }

    private final CompositeDisposable disposables = new CompositeDisposable();

    private void checkTerms() {
        // Any error from getTermsInfo ends the stream quietly through onErrorResumeNext, so no
        // terms screen is opened in that case; the subscription is held in disposables and cleared
        // in onDestroy.
        disposables.add(termsController.getTermsInfo()
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(Observable.empty())
                .subscribe(termsInfo -> {
                    if (!termsInfo.Approved) {
                        Intent intent = new Intent(this, TermsActivity.class);
                        intent.putExtra("KEY_APPROVAL_HTML", termsInfo.ApprovalHtml);
                        startActivity(intent);
                    }
                }, Timber::e));
    }

    private void attachScrollTracker() {
        // Each time the scroll view reports reaching a boundary, event "10" is pushed with the
        // direction value as its label.
        AnalyticsUtils.attachScrollBoundaryTracker(mElementScrollView, (direction, view) -> Analytics.get().pushEvent(this, "10", DataLayer.mapOf("label", String.valueOf(direction))));
    }

    private void setupLayout() {
        // With an app bar present, it is made as tall as the display, for example 1920 px on a
        // 1080x1920 screen, so the element list only comes into view as the bar collapses.
        if (appBarLayout != null) {
            Display display = getWindowManager().getDefaultDisplay();
            Point size = new Point();
            display.getSize(size);

            int height = size.y;
            CoordinatorLayout.LayoutParams layoutParams = new CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
            appBarLayout.setLayoutParams(layoutParams);
        }

        mLocationSelector.setOnFavoriteChangedListener(this::showFavoriteSnackbar);
    }

    private void showFavoriteSnackbar(boolean wasAdded) {
        SnackbarUtils.showSuccessSnackbar(this, mDrawerLayout, wasAdded ? R.string.added_to_favorites_message : R.string.removed_from_favorites_message);
    }

    @Override
    protected void onDestroy() {
        // The radar view is destroyed and the reference dropped, and the composite is cleared so
        // pending terms and alert subscriptions stop calling back into a destroyed activity.
        mRadarView.destroy();
        mRadarView = null;
        disposables.clear();
        super.onDestroy();
    }

    /**
     * Only allow landscape mode on tablets
     */
    private void lockOrientation() {
        // Tablets keep free rotation, which is what makes the isTabletLandscape layout path
        // reachable.
        if (!(BuienradarApplication.getInstance().isTablet())) {
            // Locked to portrait
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    private void setElevations() {
        ViewCompat.setElevation(mLocationSelector, getResources().getDimension(R.dimen.elevation));
        ViewCompat.setElevation(mLayerButton, getResources().getDimension(R.dimen.elevation));
        ViewCompat.setElevation(mRightButton, getResources().getDimension(R.dimen.elevation));
        ViewCompat.setElevation(mZoomButton, getResources().getDimension(R.dimen.elevation));
        ViewCompat.setElevation(mPauseButton, getResources().getDimension(R.dimen.elevation));

        if (isTabletLandscape) {
            // On tablets in landscape we need elevation on the toolbar.
            ViewCompat.setElevation(mToolbar, getResources().getDimension(R.dimen.elevation));
        }
    }

    private void setupListeners() {
        // In tablet landscape there is no app bar offset to listen to, so viewport tracking is
        // driven by the scroll view itself: once after the first layout (the listener removes
        // itself) and then on every scroll change.
        if (isTabletLandscape) {
            mElementScrollView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    mElementScrollView.updateChildInViewports();
                    mElementScrollView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            });
            mElementScrollView.setOnScrollChangeListener(new FlingNestedScrollView.OnScrollChangeListener() {
                @Override
                public void onScrollChange(FlingNestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    mElementScrollView.updateChildInViewports();
                }
            });
        } else if (appBarLayout != null) {
            // On the collapsing layout, the offset listener drives viewport updates, control
            // fading and the radar's scroll position.
            appBarLayout.addOnOffsetChangedListener(offsetListener);
        }
        mLocationSelector.setOnMenuButtonClickedListener(new LocationSearchView.OnMenuButtonClickedListener() {
            @Override
            public void onMenuButtonClicked() {
                mDrawerLayout.openDrawer(mNavView);
            }

            @Override
            public void onOpenLocationActivity() {
                // The location selector view is the shared element named "location", so the search
                // screen animates out of it.
                ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(MainActivity.this, mLocationSelector, "location");
                Intent intent = new Intent(MainActivity.this, LocationSearchActivity.class);
                // Request code 1 is the location search case handled in onActivityResult.
                ActivityCompat.startActivityForResult(MainActivity.this, intent, 1, options.toBundle());
            }
        });
        drawerListener = new AnalyticsDrawerListener(this);
        mDrawerLayout.addDrawerListener(drawerListener);
    }


    /**
     * Instance field initialised at construction, so it exists before setupListeners adds it and
     * removeListeners removes the same object.
     */
    private AppBarLayout.OnOffsetChangedListener offsetListener = new AppBarLayout.OnOffsetChangedListener() {
        @Override
        public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
            // A total scroll range of 0 would make scrollProgress a division by zero, so nothing
            // is updated until the app bar can scroll.
            if (appBarLayout.getTotalScrollRange() > 0) {
                // Update which elements are in the viewport.
                mElementScrollView.updateChildInViewports();

                // Progress is the collapsed fraction of the app bar, 0 when fully expanded and 1
                // when collapsed; for example a range of 1000 and offset -650 gives 0.65.
                float scrollProgress = (float) Math.abs(i) / (float) appBarLayout.getTotalScrollRange();

                float fadeOutStart = .6f;
                float fadeOutEnd = .75f;

                // Between 0.6 and 0.75 the controls fade linearly. At 0.65, position = (0.65 -
                // 0.6) / 0.15 ≈ 0.33, so alpha ≈ 0.67. Outside that band alpha is reset to 1,
                // because past 0.75 the controls are hidden by visibility instead.
                if (scrollProgress < fadeOutStart || scrollProgress > fadeOutEnd) {
                    setControlsAlpha(1f);
                } else {
                    float position = (scrollProgress - fadeOutStart) / (fadeOutEnd - fadeOutStart);
                    setControlsAlpha(1f - position);
                }

                // Show or hide the group layout buttons
                if (scrollProgress >= fadeOutEnd) {
                    if (mLayerButton.getVisibility() == View.VISIBLE) {
                        hideControls();
                    }
                }
                // Show all the buttons
                else if (mLayerButton.getVisibility() == View.GONE && scrollProgress <= fadeOutEnd) {
                    // The time view stays gone until onRadarIndexChanged reports the next frame,
                    // or until updateRadarControls shows it for weather maps.
                    mTimeView.setVisibility(View.GONE);
                    updateRadarControls();
                }

                // Inform the radar of the current scroll position.
                mRadarView.updateForScrollPosition(i);
            }
        }
    };


    /**
     * The time view is made INVISIBLE rather than GONE because onRadarIndexChanged re-shows it
     * only when it is GONE; this keeps frame updates from revealing it while the bar is collapsed.
     */
    private void hideControls() {
        mLayerButton.setVisibility(View.GONE);
        mRightButton.setVisibility(View.GONE);
        mTimeView.setVisibility(View.INVISIBLE);
        mZoomButton.setVisibility(View.GONE);
        mPauseButton.setVisibility(View.GONE);
    }

    private void setControlsAlpha(float alpha) {
        mLayerButton.setAlpha(alpha);
        mRightButton.setAlpha(alpha);
        mTimeView.setAlpha(alpha);
        mZoomButton.setAlpha(alpha);
        mPauseButton.setAlpha(alpha);
    }

    /**
     * Mirrors setupListeners. The one-shot global layout listener needs no removal here because it
     * removes itself.
     */
    private void removeListeners() {
        if (isTabletLandscape) {
            mElementScrollView.setOnScrollChangeListener((FlingNestedScrollView.OnScrollChangeListener) null);
        } else if (appBarLayout != null) {
            appBarLayout.removeOnOffsetChangedListener(offsetListener);
        }
        mDrawerLayout.removeDrawerListener(drawerListener);
    }

    private void setupAdapter() {
        elementAdapter = new ElementAdapter();
        // The adapter is attached before setupElementFactory fills it with elements.
        mElementScrollView.addAdapter(elementAdapter);
    }

    private void setupElementFactory() {
        // Create element factory
        ElementFactory mElementFactory = new ElementFactory();
        // In tablet landscape the graph element is not placed in the scroll list but added to the
        // app bar's rain placeholder frame; elsewhere shouldOverride returns false and normal
        // placement applies.
        mElementFactory.overridePlacement(GraphElement.class, new ElementFactory.PlacementOverrider() {
            @Override
            public void place(ElementView view) {
                placeGraph((GraphElement) view);
            }

            @Override
            public boolean shouldOverride(ElementView view) {
                return shouldOverrideGraph((GraphElement) view);
            }

            public void placeGraph(GraphElement view) {
                ((FrameLayout) findViewById(R.id.app_bar_main_rain_placeholder)).addView(view);
            }

            public boolean shouldOverrideGraph(GraphElement view) {
                return isTabletLandscape;
            }
        });

        // Every ad is marked as shown on home. Ad size depends on the device, checked in this
        // order: tablet portrait gets LEADERBOARD, any other tablet gets RECTANGLE, phones get
        // BANNER_HOMEPAGE.
        mElementFactory.registerModifier(AdElement.class, new ElementFactory.Modifier() {
            @Override
            public void modify(ElementView view) {
                modifyAd((AdElement) view);
            }

            public void modifyAd(AdElement view) {
                view.setShowedOnHome();
                if (TabletUtils.isTabletPortrait(MainActivity.this)) {
                    view.setAdType(AdElement.Type.LEADERBOARD);
                } else if (TabletUtils.isTablet(MainActivity.this)) {
                    view.setAdType(AdElement.Type.RECTANGLE);
                } else {
                    view.setAdType(AdElement.Type.BANNER_HOMEPAGE);
                }
            }
        });

        mElementFactory.registerModifier(GraphElement.class, new ElementFactory.Modifier() {
            @Override
            public void modify(ElementView view) {
                modifyGraph((GraphElement) view);
            }

            // Captures the graph element for the lifecycle calls in onResume and onPause and for
            // the radar index observable.
            public void modifyGraph(GraphElement view) {
                graphElement = view;
                // Set the max height of the graph.
                graphElement.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // Deferred to the first layout pass so the radar view has a measured
                        // height. In tablet landscape the graph is capped to that height;
                        // otherwise -1 is passed.
                        graphElement.setGraphMaxHeight(isTabletLandscape ? mRadarView.getHeight() : -1);
                        graphElement.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                });
            }
        });

        mElementFactory.registerModifier(Forecast24HoursElement.class, new ElementFactory.Modifier() {
            @Override
            public void modify(ElementView view) {
                modifyForecast((Forecast24HoursElement) view);
            }

            public void modifyForecast(Forecast24HoursElement view) {
                view.setElementScrollView(mElementScrollView);
                // A fixed id is given to the 24-hour forecast element, so it is the same id each
                // time the activity is created.
                view.setId(R.id.twentyfour_hours_widget);
            }
        });

        // Add the items from the factory into the list.
        elementAdapter.setElements(mElementFactory.loadElements(this));
    }

    private void scrollToFirstAd() {
        // Only on the collapsing layout and when the graph is not preferred fullscreen. The scroll
        // waits for the first layout so ad positions are known, and the listener removes itself
        // after one call.
        if (!isTabletLandscape && !PreferencesHelper.getInstance().isGraphFullscreen()) {
            mElementScrollView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    mElementScrollView.scrollToFirstAdPosition();
                    mElementScrollView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            });
        }
    }

    private void setupLocationSelector() {
        // Tags the location selector with the "view.today" key, then pushes the current user
        // properties.
        mLocationSelector.setActivitySwrveKey("view.today");
        updateSwrveProperties();
    }

    private void postRadarSelection() {
        // Both values present means they came from saved state, so they are reposted as they are.
        if (timeSpan != null && radarType != null) {
            eventBus.postSticky(new RadarSelectedEvent(radarType, timeSpan));
        } else { // show precipitation at first launch
            // On a fresh launch a deeplink path array in the intent extras can choose the initial
            // radar.
            String[] deeplinkPath = getIntent().getStringArrayExtra(DEEPLINK_PATH_KEY);

            // always have a default 'deeplink'
            RadarSelectedEvent selectedEvent = new RadarSelectedEvent(RadarType.RAIN, RadarType.RAIN.getDefaultTimeSpan(), getResources().getString(R.string.button_select_radar_first_time));
            // Without a deeplink the default is rain with its default time span, carrying the
            // first-launch button text as override text.
            if (deeplinkPath != null) {
                selectedEvent = DeeplinkUtils.getRadarSelectedEventForDeeplink(this, deeplinkPath);
            }
            // The navigation breadcrumb for the initial radar is cached before the event is
            // posted.
            comscoreManager.setCachedRtlNav(RadarTypeUtils.getNavigationBreadcrumbForRadar(this, selectedEvent.getRadarType(), selectedEvent.getTimeSpan()));

            eventBus.postSticky(selectedEvent);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resume order matters: the radar view and graph attach to the shared observable before
        // this activity registers on the bus. registerSticky then delivers the pending
        // RadarSelectedEvent, which sets radarType and timeSpan that later callbacks such as
        // updateRadarControls rely on.
        mRadarView.attachDataLoadListener(this);
        mRadarView.resume(radarIndexObservable);
        graphElement.registerRadarIndexObservable(radarIndexObservable);
        mLocationSelector.onResume();
        radarIndexObservable.registerObserver(this);
        eventBus.registerSticky(this);
        // Listeners are installed on each resume and removed in onPause through removeListeners.
        setupListeners();
        dataManager.updateDataIfNeeded();
        if (isTabletLandscape) {
            // Only in tablet landscape does the graph element get explicit resume and pause calls,
            // matching the branch in onPause.
            graphElement.onResume();
        }
        plusManager.checkPlusIfNeeded();
        BuienradarApplication.getInstance().loadInterstitialIfNeeded();
        mElementScrollView.updateChildInViewports();
        // Viewports are refreshed before the adapter is told the activity resumed, so elements
        // know their visibility first.
        elementAdapter.onActivityResumed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Undoes onResume: stop the radar and its load callbacks, pause elements, drop listeners,
        // and unregister from the shared observable and the bus so no events reach a paused
        // activity.
        mRadarView.pause();
        mRadarView.detachDataLoadListener();
        elementAdapter.onActivityPaused();
        mLocationSelector.onPause();
        removeListeners();
        if (isTabletLandscape) {
            graphElement.onPause();
        }
        radarIndexObservable.unregisterObserver(this);
        eventBus.unregister(this);
    }

    @OnClick(R.id.app_bar_main_pause_button)
    void onPauseButtonClicked() {
        // A true flag means playback was paused, so the observers are told to play (true);
        // otherwise they are told to stop. The flag is then flipped.
        if (playbackPaused) {
            radarIndexObservable.notifyPlaybackStateChanged(true);
        } else {
            radarIndexObservable.notifyPlaybackStateChanged(false);
        }
        playbackPaused = !playbackPaused;
    }

    @OnClick(R.id.app_bar_main_zoom_button)
    void onZoomButtonClicked() {
        Intent intent = new Intent(this, ZoomActivity.class);
        // The zoom screen receives the current time span and radar type as extras.
        intent.putExtra("TimespanKey", timeSpan);
        intent.putExtra("RadarTypeKey", radarType);
        startActivity(intent);
    }

    @OnClick(R.id.button_layers)
    void onLayerButtonClicked() {
        Intent intent = new Intent(this, RadarSelectorActivity.class);
        // Request code 2 is the radar selector case in onActivityResult.
        startActivityForResult(intent, 2);
        trackScreenName("radarselector");
    }

    @OnClick(R.id.button_right)
    void onRightButtonClicked() {
        // The option labels are built in the same order as getAvailableTimeSpans, so the clicked
        // index which maps straight back into that list.
        String[] options = new String[radarType.getAvailableTimeSpans().size()];
        int i = 0;
        for (TimeSpan timeSpan : radarType.getAvailableTimeSpans()) {
            options[i] = timeSpan.getName(this);
            i++;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setItems(options, (dialog, which) -> {
            TimeSpan currentTimeSpan = radarType.getAvailableTimeSpans().get(which);
            // Premium time spans need a subscription; without one, AboutActivity is opened instead
            // and the selection is not changed.
            if (!currentTimeSpan.isPremium() || plusManager.hasSubscription()) {
                trackTimeSpan(currentTimeSpan);
                Analytics.get().pushEvent(MainActivity.this, "6", DataLayer.mapOf("label", ValueFormatter.format(currentTimeSpan.getName(MainActivity.this))));
                // Posting this event triggers onEvent(RadarSelectedEvent), which also dismisses
                // the dialog and clears the field.
                eventBus.postSticky(new RadarSelectedEvent(radarType, currentTimeSpan));
            } else {
                startActivity(new Intent(MainActivity.this, AboutActivity.class));
            }
            // The lambda's own dialog parameter is dismissed, which works even if onEvent has
            // already nulled the field.
            dialog.dismiss();
            MainActivity.this.dialog = null;
        });
        dialog = builder.create();
        dialog.show();
        trackScreenName("timeselector");
    }

    private void updateRadarControls() {
        // Rebuilds all radar controls from radarType, timeSpan, dataLoading and the last selected
        // location. It is called after each radar selection, after each data load, and when the
        // app bar expands again.
        mLayerButton.setButtonText(radarType.getName(this));
        mLayerButton.setVisibility(View.VISIBLE);

        // If the last chosen location has no radar of this type, zoom and pause are hidden and the
        // styling and time span button updates below are skipped.
        if (locationManager.getLastSelectedLocation() != null && !radarType.hasRadarFor(locationManager.getLastSelectedLocation())) {
            mPauseButton.setVisibility(View.GONE);
            mZoomButton.setVisibility(View.GONE);
        } else {
            // Zoom needs both a zoom view for this time span and no load in progress.
            if (radarType.hasZoomFor(timeSpan) && !dataLoading) {
                mZoomButton.setVisibility(View.VISIBLE);
            } else {
                mZoomButton.setVisibility(View.GONE);
            }

            // Pause only makes sense for animated spans with more than one frame, and is also
            // hidden during a load.
            if (timeSpan.hasMultipleFrames()) {
                mPauseButton.setVisibility(dataLoading ? View.GONE : View.VISIBLE);
            } else {
                mPauseButton.setVisibility(View.GONE);
            }
            // Weather maps switch all buttons to the dark style, add top padding to the radar, use
            // dark blue time text with a grey shadow, and show the time view right away.
            if (radarType.isWeatherMap()) {
                mRightButton.enableDarkMode(true);
                mLayerButton.enableDarkMode(true);
                styleButton(mPauseButton, true);
                styleButton(mZoomButton, true);
                mRadarView.setPadding(0, (int) getResources().getDimension(R.dimen.padding_weathermap), 0, 0);
                mTimeView.setTextColor(ContextCompat.getColor(this, R.color.buienradar_primary_dark_blue));
                setTextShadowColor(mTimeView, ContextCompat.getColor(this, R.color.shadow_grey));
                mTimeView.setVisibility(View.VISIBLE);
            } else {
                mRightButton.enableDarkMode(false);
                mLayerButton.enableDarkMode(false);
                styleButton(mPauseButton, false);
                styleButton(mZoomButton, false);
                mRadarView.setPadding(0, 0, 0, 0);
                mTimeView.setTextColor(ContextCompat.getColor(this, R.color.white));
                setTextShadowColor(mTimeView, ContextCompat.getColor(this, R.color.black));
            }
            // The time span button appears only when the radar type offers a choice, and its label
            // is the current span's name.
            if (radarType.hasMultipleTimeSpans()) {
                mRightButton.setVisibility(View.VISIBLE);
                mRightButton.setButtonText(timeSpan.getName(this));
            } else {
                mRightButton.setVisibility(View.GONE);
            }
        }
    }

    private void styleButton(ImageView imageView, boolean darkStyle) {
        // Dark style means a blue circle background with a white icon tint; otherwise the main
        // circle background with a dark blue tint.
        imageView.setBackground(darkStyle ? ContextCompat.getDrawable(this, R.drawable.background_blue_circle) : ContextCompat.getDrawable(this, R.drawable.background_main_circle));
        imageView.setColorFilter(darkStyle ? ContextCompat.getColor(this, R.color.white) : ContextCompat.getColor(this, R.color.buienradar_primary_dark_blue));
    }

    private void setTextShadowColor(TextView textView, int color) {
        // Shadow radius 2 px, offset 1 px right and 1 px down.
        textView.setShadowLayer(2, 1, 1, color);
    }

    // Event bus
    public void onEvent(LocationChangedEvent event) {
        // Events without an item leave the controls as they are.
        if (event.hasItem()) {
            // Disable the radar controls if the selected location has no radar for the current radarType
            boolean hasRadar = radarType == null ? event.getItem().hasRadar() : radarType.hasRadarFor(event.getItem());
            // Without radar, animation stops, the time view is gone, controls are disabled and the
            // list gets top padding.
            if (!hasRadar) {
                mRadarView.stopTimer();
                mTimeView.setVisibility(View.GONE);
                setControlsEnabled(false);
                mElementScrollView.showTopPadding(true);
            } else {
                setControlsEnabled(true);

                // Set the top padding only if the graph is showing and we're in landscape on a tablet
                if (radarType != null && radarType.hasGraphFor(timeSpan)) {
                    // When the current radar has a graph, top padding is shown only in tablet
                    // landscape. Otherwise the padding keeps the value set by
                    // onEvent(RadarSelectedEvent).
                    mElementScrollView.showTopPadding(isTabletLandscape);
                }
                // A GONE time view is used as the sign that the timer was stopped by the no-radar
                // branch, so animation restarts only then.
                if (mTimeView.getVisibility() == View.GONE) {
                    mRadarView.restartTimer();
                }
            }
        }
    }

    private void setControlsEnabled(boolean enabled) {
        mLayerButton.setEnabled(enabled);
        mRightButton.setEnabled(enabled);
        mZoomButton.setEnabled(enabled);
        mPauseButton.setEnabled(enabled);
        // Zoom and pause are made fully transparent rather than hidden, so their visibility state
        // is kept; the layer and time span buttons stay visible but disabled.
        mZoomButton.setAlpha(enabled ? 1f : 0f);
        mPauseButton.setAlpha(enabled ? 1f : 0f);
    }

    public void onEvent(GraphDataChangedEvent event) {
        // Only set the top padding if both the rain graph and radar image are not shown.
        mElementScrollView.showTopPadding(!event.hasGraph() && event.getRadarImage() == null);
    }

    public void onEvent(GraphSwitchEvent event) {
        // Fullscreen switching only applies to the collapsing app bar layout; in tablet landscape
        // the event is ignored, including its analytics.
        if (appBarLayout != null) {
            if (event.isFullscreen()) {
                appBarLayout.setExpanded(false, event.isUserAction());
                // Collapsing the app bar and disabling nested scrolling keeps scrolling of the
                // list from re-expanding it while the graph is fullscreen. Leaving fullscreen
                // re-enables it, expands with animation and scrolls the list to the top.
                ViewCompat.setNestedScrollingEnabled(mElementScrollView, false);
            } else {
                ViewCompat.setNestedScrollingEnabled(mElementScrollView, true);
                appBarLayout.setExpanded(true, true);
                mElementScrollView.scrollTo(0, 0);
            }

            trackScreenName("full_screen");
            // The screen view and event "8" (open/closed) are pushed only when the fullscreen
            // state differs from the last one seen.
            if (graphFullscreen != event.isFullscreen()) {
                trackScreenView();
                Analytics.get().pushEvent(this, "8", DataLayer.mapOf("label", event.isFullscreen() ? "open" : "closed"));
            }
            graphFullscreen = event.isFullscreen();
            if (event.isUserAction()) {
                trackTimeSpan(timeSpan);
            }
        }
    }

    private void trackTimeSpan(TimeSpan currentTimeSpan) {
        // The page type is HOME for the rain default time span and INDEX otherwise. The setting
        // label is "grafiek" or "radar" from the stored fullscreen preference.
        trackingController.trackPage(RadarTypeUtils.getNavigationBreadcrumbForRadar(this, radarType, currentTimeSpan),
                isHomeTimeSpan() ? PageType.HOME : PageType.INDEX,
                Collections.singletonMap(ExtraLabel.SETTING, PreferencesHelper.getInstance().isGraphFullscreen() ? "grafiek" : "radar"));
    }

    private boolean isHomeTimeSpan() {
        // True only for rain at its default time span; false while timeSpan is still null.
        return timeSpan != null && radarType == RadarType.RAIN && timeSpan.equals(RadarType.RAIN.getDefaultTimeSpan());
    }

    public void onEvent(RadarSelectedEvent event) {
        // A new selection closes any open time span picker, whether or not the selection came from
        // it.
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }

        radarType = event.getRadarType();
        timeSpan = event.getTimeSpan();
        // Must follow the field updates, since it reads radarType and timeSpan.
        saveTimeSpanPreference();

        // The list gets top padding when the selected span has no graph to fill the top.
        mElementScrollView.showTopPadding(!radarType.hasGraphFor(timeSpan));
        updateStatusBarHeight();
        // Hidden until onRadarIndexChanged delivers the first frame time for the new selection.
        mTimeView.setVisibility(View.GONE);

        String overrideString = event.getOverrideText();
        if (overrideString != null) {
            mLayerButton.setButtonText(overrideString);
        }
        trackScreenView();
        trackScreenName(radarType.getAnalyticsName());
        updateRadarControls();
    }

    private void saveTimeSpanPreference() {
        if (radarType == RadarType.RAIN) {
            // Only the rain radar stores its span, as an index into its own span list.
            PreferencesHelper.getInstance().setRadarLastSelectedTimespanIndex(radarType.getIndexOf(timeSpan));
        }
    }

    private void trackScreenView() {
        // Screen name is the radar name, plus "." and the span name when the type has several
        // spans; with a single span the suffix is empty.
        String timeSpanName = radarType.hasMultipleTimeSpans() ? String.format(".%s", AnalyticsUtils.getTimeSpanName(this, timeSpan)) : "";
        AnalyticsUtils.lastScreenName = String.format("%s%s", AnalyticsUtils.getRadarName(radarType), timeSpanName);
        // The pushed event is "screen_grafiek" while the graph is fullscreen and "screen_vandaag"
        // otherwise.
        Analytics.get().pushEvent(this, String.format("screen_%s", graphFullscreen ? "grafiek" : "vandaag"));

        trackingController.trackPage(RadarTypeUtils.getNavigationBreadcrumbForRadar(this, radarType, timeSpan), isHomeTimeSpan() ? PageType.HOME : PageType.INDEX,
                Collections.singletonMap(ExtraLabel.SETTING, PreferencesHelper.getInstance().isGraphFullscreen() ? "grafiek" : "radar"));
    }

    @Override
    public void onBackPressed() {
        // Back closes an open navigation drawer first; only with the drawer closed does it leave
        // the activity.
        if (mDrawerLayout.isDrawerOpen(Gravity.START)) {
            mDrawerLayout.closeDrawer(Gravity.START);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onSwipeStateChanged(boolean isSwiping) {

    }

    @Override
    public void onRadarIndexChanged(Date newDate) {
        // Reveals the time view after a reset to GONE, but not while it is INVISIBLE from a
        // collapsed app bar.
        if (mTimeView.getVisibility() == View.GONE) {
            mTimeView.setVisibility(View.VISIBLE);
        }
        // The frame time is formatted with the current time span's own formatter.
        mTimeView.setText(timeSpan.getRadarDateFormatter().formatLong(this, newDate));
    }

    private void trackScreenName(String screenName) {
        // Events are named "view.today." plus the screen name, for example
        // "view.today.timeselector".
        String formatString = String.format("view.today.%s", screenName);
        RTLSwrveSDK.event(formatString);
    }

    @Override
    public void onPlaybackStateChanged(boolean isPlaying) {
        // The icon shows pause while playing and resume while stopped.
        mPauseButton.setImageResource(isPlaying ? R.drawable.pauze : R.drawable.resume);
    }

    /**
     * Save the instance state.
     *
     * @param outState bundle
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Read back in onCreate under the same keys.
        outState.putSerializable("RadarTypeState", radarType);
        outState.putParcelable("TimeSpanState", timeSpan);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled results are ignored for both request codes.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1:
                    // Result from the location search.
                    Location location = data.getParcelableExtra("LocationSearchActivityResult");
                    locationManager.notifyLocationChanged(location);
                    break;
                case 2:
                    // Result from the radar selector.
                    RadarType result = (RadarType) data.getSerializableExtra("SelectedRadarKey");
                    // A new radar type always starts at its default time span, posted sticky like
                    // other selections.
                    eventBus.postSticky(new RadarSelectedEvent(result, result.getDefaultTimeSpan()));
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    protected String getScreenName() {
        return SCREEN_NAME;
    }

    private void updateSwrveProperties() {
        SwrveUserProperties.Builder swrveBuilder = new SwrveUserProperties.Builder();
        // Synchronous properties are collected first; the watch and dynamic alert flags arrive
        // asynchronously and are added in applySwrveProperties before the build.
        swrveBuilder.currentLocation(locationManager.getCurrentLocation())
                .hasLocationPermission(PermissionUtils.hasLocationPermission(this))
                .hasFavorites(!favoriteManager.getFavorites().isEmpty())
                .userPushEnabled(alertController.hasPushPermission())
                .hasSubscription(plusManager.hasSubscription());

        if (plusManager.hasSubscription()) {
            // The end date is only set when a subscription exists.
            swrveBuilder.subscriptionEndDate(plusManager.getExpireDate());
        }
        // The alert query runs only after the watch check answers; its subscription is held in
        // disposables.
        locationController.checkIfUserHasWatch(hasWatch -> {
            disposables.add(alertController.hasDynamicAlert()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(hasDynamicAlert -> applySwrveProperties(swrveBuilder, hasWatch, hasDynamicAlert), e -> {
                        // If the alert query fails, the properties are still sent, with dynamic
                        // alerts set to false.
                        applySwrveProperties(swrveBuilder, hasWatch, false);
                    }));
        });
    }

    private void applySwrveProperties(SwrveUserProperties.Builder swrveBuilder, boolean hasWatch, boolean hasDynamicAlert) {
        swrveBuilder.hasWatch(hasWatch);
        swrveBuilder.hasDynamicAlerts(hasDynamicAlert);
        RTLSwrveSDK.updateSwrveUserProperties(swrveBuilder.build());
    }

    private void updateStatusBarHeight() {
        // Only phones on Lollipop and later use the view behind the status bar; it is nullable
        // because some layouts do not contain it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && !BuienradarApplication.getInstance().isTablet()) {
            if (mBehindStatusBar != null) {
                if (radarType.isWeatherMap()) {
                    mBehindStatusBar.setVisibility(View.VISIBLE);
                    // The system status bar height dimension is looked up by name; if it is not
                    // found (id 0), the height becomes 0.
                    int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
                    int extraPadding = resourceId > 0 ? getResources().getDimensionPixelSize(resourceId) : 0;
                    ViewGroup.LayoutParams params = mBehindStatusBar.getLayoutParams();
                    params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    params.height = extraPadding;
                } else {
                    mBehindStatusBar.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void onDataLoadStarted() {
        // Both buttons fade out, and are set to GONE only when the pause animation ends; the flag
        // then keeps updateRadarControls from showing them mid-load.
        mZoomButton.animate().alpha(0f);
        mPauseButton.animate().alpha(0f).withEndAction(new Runnable() {
            @Override
            public void run() {
                mZoomButton.setVisibility(View.GONE);
                mPauseButton.setVisibility(View.GONE);
            }
        });
        dataLoading = true;
    }

    @Override
    public void onDataLoaded() {
        // The flag is cleared before rebuilding the controls so zoom and pause can become visible
        // again, then both fade back from the alpha 0 left by onDataLoadStarted.
        dataLoading = false;
        updateRadarControls();
        mZoomButton.animate().alpha(1f);
        mPauseButton.animate().alpha(1f);
    }

    @Override
    public void onError() {
        // Same recovery as onDataLoaded, so the controls return after a failed load instead of
        // staying hidden.
        dataLoading = false;
        updateRadarControls();
        mZoomButton.animate().alpha(1f);
        mPauseButton.animate().alpha(1f);
    }
}
