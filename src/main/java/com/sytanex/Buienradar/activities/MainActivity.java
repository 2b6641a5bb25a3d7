/*
 * Runs the app's main screen: a toolbar with a navigation drawer, a carousel fragment of pages, a
 * banner and interstitial ad area, a weather-warning popup and a snackbar for connection messages.
 * onCreate binds the views, reads ad settings saved as JSON into adValues, wires the drawer toggle
 * and asks MenuManager to build the starting carousel from saved state, a deep link or the home
 * page. The CarouselFragment listener methods (showAd, isAdLoaded, onAdPageChanged, onAdSwiped,
 * onPageViewed) build ad requests and analytics events from adValues and the current page. Each
 * resume requests the warnings text again, whose result arrives in onStringResult, and registers
 * the connection receiver that onPause removes. The static MainApplication.sessionActive flag, set
 * by subscription checks, keeps ads from loading and shows the video fragment instead.
 */
package com.sytanex.Buienradar.activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.comscore.analytics.comScore;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;
import com.google.android.gms.ads.mediation.admob.AdMobExtras;
import com.google.gson.Gson;
import com.sytanex.Buienradar.MainApplication;
import com.sytanex.Buienradar.R;
import com.sytanex.Buienradar.fragments.CarouselFragment;
import com.sytanex.Buienradar.fragments.FavoritesFragment;
import com.sytanex.Buienradar.fragments.ForecastVideoSmallFragment;
import com.sytanex.Buienradar.fragments.MenuFragment;
import com.sytanex.Buienradar.helpers.SubscriptionHelper;
import com.sytanex.Buienradar.inappbilling.util.Purchase;
import com.sytanex.Buienradar.interfaces.StringResultListener;
import com.sytanex.Buienradar.managers.CacheManager;
import com.sytanex.Buienradar.managers.DataManager;
import com.sytanex.Buienradar.managers.LotameManager;
import com.sytanex.Buienradar.managers.MenuManager;
import com.sytanex.Buienradar.managers.PlacesManager;
import com.sytanex.Buienradar.models.CarouselPage;
import com.sytanex.Buienradar.models.DfpAdValues;
import com.sytanex.Buienradar.models.Place;
import com.sytanex.Buienradar.utils.CLog;
import com.sytanex.Buienradar.utils.PrefsUtil;
import com.sytanex.Buienradar.utils.RTLSwrveSDK;
import com.sytanex.Buienradar.utils.StringUtils;
import com.sytanex.Buienradar.utils.Utilities;
import com.sytanex.Buienradar.views.SnackBar;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;
import fr.castorflex.android.smoothprogressbar.SmoothProgressDrawable;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class MainActivity extends CustomFragmentActivity implements
		CarouselFragment.AdListener, CarouselFragment.ComscoreListener,
		StringResultListener {

	public static final String TAG = MainActivity.class.getSimpleName();

	/** Views set by MainActivity$$ViewInjector **/
	FrameLayout adHolder;
	DrawerLayout mDrawerLayout;
	FrameLayout drawer;
	Toolbar toolbar;

	LinearLayout alertPopup;
	TextView alertMessage;
	Button alertReadMore;
	ImageButton alertClose;

	public SnackBar snackBar;

	/** ANIMATIONS **/
	protected Animation showAnimation;
	protected Animation hideAnimation;

	/** ADMOB **/
	PublisherAdView adView;
	/**
	 * Banner targeting values, filled in setupAds and extended in place on each page change in
	 * onAdPageChanged; stays null when no ad settings are stored, which is why its users check
	 * adsEnabled first.
	 */
	private Bundle adParams;
	/**
	 * Set by the interstitial listener in showAd once an interstitial has loaded; isAdLoaded reads
	 * it.
	 */
	boolean adLoaded;
	private PublisherInterstitialAd interstitialAd;
	private Bundle interstitialParams;

	/** Video fragments **/
	private ForecastVideoSmallFragment videoFragment;
	/**
	 * Parsed from the JSON stored under DFP_AD_VALUES; setupAds uses it for ad targeting and
	 * onPageViewed for analytics fields.
	 */
	private DfpAdValues adValues;

	private ActionBarDrawerToggle mDrawerToggle;
	private MenuManager menuManager;
	/**
	 * Tag for the warnings request, so onResume and onDestroy can cancel the request in flight
	 * before issuing another or leaving.
	 */
	private final String alertRequestKey = "alertRequest";
	private long lastResumeTime = 0;
	/**
	 * Cleared by setupAds when no ad settings are stored; showAd and onAdPageChanged do nothing
	 * while it is false.
	 */
	private boolean adsEnabled = true;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		// Must follow setContentView and come before the drawer toggle and setupViews, which use
		// fields that only this injection sets.
		ButterKnife.inject(this);

		// The current page name becomes the "ai" value in both ad parameter bundles built by
		// setupAds.
		String initialPage = MainApplication.getInstance().getCurrentPageName();

		setupAds(initialPage);

		/** Initializing LotameManager **/
		LotameManager.getInstance().initialize();

		/** Get reference to the SnackBar in this activity **/
		snackBar = (SnackBar) findViewById(R.id.snackbar_notification);

		progressBar = (SmoothProgressBar) findViewById(R.id.progress_bar);
		progressBar.setIndeterminateDrawable(new SmoothProgressDrawable.Builder(this).colors(getResources().getIntArray(R.array.gplus_colors)).interpolator(new AccelerateDecelerateInterpolator()).a(4).b(1).a((float) getResources().getDimensionPixelSize(R.dimen.progressbarHeight)).b(2.0f).c(3.0f).d(3.f).a(false).b(false).c(false).build());
		progressBar.b();

		// lastTitle carries the title across a drawer opening and closing. Example: on a page
		// titled "Radar", a(View) stores "Radar" and shows the all-categories label; if nothing
		// else changes the title, b(View) sees that label, tracks a screen view for "Radar" and
		// puts "Radar" back. If the title was set to "Wind" while the drawer was open, b(View)
		// keeps "Wind" instead and tracks nothing.
		mDrawerToggle = new ActionBarDrawerToggle(this, mDrawerLayout, toolbar, R.string.drawerOpen, R.string.drawerClose) {

			String lastTitle = "";

			/**
			 * Called when drawer is closed
			 */
			@Override
			public void b(View view) {
				super.b(view);

				String title = getSupportActionBar().a().toString();

				// Keep a new page title; otherwise track the last title again
				if (!title.equals(lastTitle) && !title.equals(getString(R.string.menu_category_all))) {
					lastTitle = getSupportActionBar().a().toString();
				}
				else {
					MainApplication.getInstance().trackScreenView(lastTitle);
				}

				getSupportActionBar().a(lastTitle);
				supportInvalidateOptionsMenu();

				MainApplication.getInstance().trackEvent("Menu", "Close", null, 0);

			}

			@Override
			public void a(View view) {
				super.a(view);

				MainApplication.getInstance().trackScreenView("menu");

				/** Check if there is a selection or not **/
				if (MenuManager.selectionChanged) {
					// MenuManager.selectionChanged and pendingRefresh are static flags;
					// onBackPressed sets both, so the next opening refreshes the menu.
					MenuFragment menuFragment = (MenuFragment) getSupportFragmentManager().findFragmentByTag("BuienradarBR.MENU");

					if (MenuManager.pendingRefresh) {
						// Cleared before use so the query string and page id are copied from the
						// carousel into the menu once, until something sets the flag again.
						MenuManager.pendingRefresh = false;
						
						if (getCarouselFragment() != null) {
							String lastQueryString = getCarouselFragment().getLastQueryString();
							menuFragment.setLastQueryString(lastQueryString);
							MenuManager.setCurrentPageId(getCarouselFragment().getCurrentPage().getId());
							MenuManager.setLastQueryString(lastQueryString);
						}
					}

					/** Reload menu items **/
					if (menuFragment != null)
						menuFragment.reloadMenuItems(false, false);
				}

				if (getSupportActionBar().a() != null) {
					lastTitle = getSupportActionBar().a().toString();
				}

				// The all-categories label stays while the drawer is open; b(View) restores
				// lastTitle.
				getSupportActionBar().a(getString(R.string.menu_category_all));

				// Hides any soft keyboard open on the drawer's window.
				InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(drawer.getWindowToken(), 0);

				supportInvalidateOptionsMenu();

				// Sends the menu page-view analytics; with isMenu true the null page argument is
				// not read.
				onPageViewed(true, null);

				MainApplication.getInstance().trackEvent("Menu", "Open", null, 0);

				//Tracking
				RTLSwrveSDK.event("open.menu");
			}
		};

		// Set the drawer toggle as the DrawerListener
		setSupportActionBar(toolbar);
		mDrawerToggle.a(true);
		// Registers the toggle so its overridden a(View) and b(View) above receive drawer events.
		mDrawerLayout.setDrawerListener(mDrawerToggle);
		getSupportActionBar().a(true);
		getSupportActionBar().b(true);
		getSupportActionBar().a("");

		// Init the menu manager
		menuManager = new MenuManager(this);

		/** Restore the saved group and item on app recovery **/
		if (savedInstanceState != null
				&& getIntent().getExtras() != null) {
			// Taken only when there is saved state and the intent has extras; the ids are the ones
			// onSaveInstanceState wrote from MenuManager's current group and item.
			String restoredGroup = savedInstanceState.getString(
					"com.sytanex.Buienradar.INTENT_SAVED_CURRENT_GROUP");
			String restoredItem = savedInstanceState.getString(
					"com.sytanex.Buienradar.INTENT_SAVED_CURRENT_ITEM");
			CLog.d(TAG, "--- Restoring state. Group: " + restoredGroup + " Item: " + restoredItem);
			menuManager.buildCarouselListByIds2(restoredGroup, restoredItem);
		} else {
			if (getIntent() != null
					&& !TextUtils.isEmpty(getIntent().getStringExtra(
					"com.sytanex.Buienradar.DEEP_LINKING_GROUP"))) {
				// getExtras() is non-null here because the group extra was just found non-empty.
				String deepLinkGroup = getIntent().getExtras().getString(
						"com.sytanex.Buienradar.DEEP_LINKING_GROUP");
				String deepLinkItem = getIntent().getExtras().getString(
						"com.sytanex.Buienradar.DEEP_LINKING_ITEM");
				CLog.d(TAG, "--- Deep linking indexes. Group: " + deepLinkGroup + " Item: " + deepLinkItem);
				
				// The home carousel is built first, then the carousel for the deep-link ids, each
				// passed through Utilities.toBrCode.
				menuManager.buildHomeCarousel2();
				menuManager.buildCarouselListByIds2(Utilities.toBrCode(deepLinkGroup),
						Utilities.toBrCode(deepLinkItem));
			} else {
				CLog.d(TAG, "--- Home");
				menuManager.buildHomeCarousel2();
			}
		}

		/** Initialize comscore values **/
		initComscoreValues();

		/** Setup UI values **/
		setupViews();

		/** Force orientation for phones **/
		if (!Utilities.isXLargeScreen(getApplicationContext()))
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

	}

	@Override
	public void onStart() {
		super.onStart();
		getMainApplication().connectGoogleApiClient();
		// Each start checks the subscription again; the result updates the static sessionActive
		// flag and is pushed to the user profile by sendSubscriptionInfo.
		new SubscriptionHelper(this, new SubscriptionHelper.SubscriptionCheckedListener() {
			@Override
			public void onSubscriptionChecked(boolean subscriptionStatus, Purchase purchase) {
				MainApplication.sessionActive = subscriptionStatus;
				sendSubscriptionInfo(purchase);
			}
		});

		CacheManager.precache(this.getApplicationContext());
	}

	@Override
	protected void onResume() {
		super.onResume();

		// MainApplication.isInitialized is static, so this extra check runs once per process, not
		// on every resume; when it reports an active subscription the ads are removed and the
		// video fragment is shown.
		if(!MainApplication.isInitialized){

			MainApplication.isInitialized = true;

			new SubscriptionHelper(this, new SubscriptionHelper.SubscriptionCheckedListener() {
				@Override
				public void onSubscriptionChecked(boolean subscriptionStatus, Purchase purchase) {
					MainApplication.sessionActive = subscriptionStatus;

					if (MainApplication.sessionActive){
						clearAdHolder();
						showVideoFragment();
					}
				}
			});

		}

		lastResumeTime = 0;

		// Acts on the flag as it stands now; results of checks still running arrive later through
		// their listeners.
		if(MainApplication.sessionActive){
			clearAdHolder();
			showVideoFragment();
		}

		if (adView != null)
			adView.c();

		/** Make new request for the warnings **/
		DataManager.getInstance(getApplicationContext()).cancelRequests(this, alertRequestKey);
		// The earlier warnings request is cancelled first so only one runs; request id 8 is the
		// case onStringResult handles, and this activity receives the result as the
		// StringResultListener.
		DataManager.getInstance(getApplicationContext()).requestString(
				this, 0,
				"http://win8.buienradar.nl/data/knmiwarnings", null, alertRequestKey,
				8, 6, this);

		/** Register broadcast receiver for connection problems **/
		LocalBroadcastManager.getInstance(this).registerReceiver(connectionReceiver,
				new IntentFilter("com.sytanex.Buienradar.BROADCAST_INTERNET_CONNECTION_STATUS"));

		/** Attempt to track primary screen display **/
		if (getCurrentCarouselPage() != null
				&& getCurrentCarouselPage().getTitle() != null)
			MainApplication.getInstance().trackScreenView(
					getCurrentCarouselPage().getTitle());

	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
	}

	@Override
	protected void onPause() {
		super.onPause();

		/** Unregister listener **/
		LocalBroadcastManager.getInstance(this).unregisterReceiver(connectionReceiver);

		if (adView != null)
			adView.b();
	}

	@Override
	public void onStop() {
		super.onStop();
		getMainApplication().disconnectGoogleApiClient();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		/** Cancel pending tasks **/
		DataManager.getInstance(getApplicationContext()).cancelRequests(this, alertRequestKey);
		if (adView != null)
			adView.a();

	}

	/**
	 * Save current group to recover when the activity is recreated
	 */
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		// Keys must match the ones onCreate reads back; both values come from MenuManager's static
		// current group and item.
		outState.putString("com.sytanex.Buienradar.INTENT_SAVED_CURRENT_GROUP",
				MenuManager.getCurrentGroup());
		outState.putString("com.sytanex.Buienradar.INTENT_SAVED_CURRENT_ITEM",
				MenuManager.getCurrentItem());
	}

	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
	}

	/**
	 * Sync the toggle state after onRestoreInstanceState has occurred.
	 */
	@Override
	protected void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
		mDrawerToggle.a();
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		mDrawerToggle.onConfigurationChanged(newConfig);
	}

	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		return super.onPrepareOptionsMenu(menu);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		// Pass the event to ActionBarDrawerToggle, if it returns
		// true, then it has handled the app icon touch event
		if (mDrawerToggle.onOptionsItemSelected(item)) {
			return true;
		}

		return super.onOptionsItemSelected(item);
	}

	/** Access to MenuManager **/
	public MenuManager getMenuManager() {
		return menuManager;
	}

	/** Forecast video **/
	final void showVideoFragment(){
		// Adds the small forecast video fragment to video_holder only on extra-large screens and
		// only while this activity has not added one yet, so repeated calls from onResume and the
		// subscription listener do not stack fragments.
		if (videoFragment == null & Utilities.isXLargeScreen(getApplicationContext()))
		{
			videoFragment = new ForecastVideoSmallFragment();
			getSupportFragmentManager().a().a(R.id.video_holder, videoFragment).a();
		}
	}

	final void clearAdHolder(){
		// Removes the banner and collapses the holder; onAdPageChanged shows it again only while
		// ads are enabled and no subscription is active.
		if(adHolder != null){
			adHolder.removeAllViews();
			adHolder.setVisibility(View.GONE);
		}
	}

	/** Drawer **/
	public void closeDrawer() {
		mDrawerLayout.i(drawer);
	}

	/** Alert **/
	private void setupViews() {
		showAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.translate_in_top);
		hideAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.translate_out_top);

		// toggleAlert treats GONE as closed, so starting hidden makes the first toggle show the
		// popup.
		alertPopup.setVisibility(View.GONE);

		alertClose.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				toggleAlert();
			}
		});

		alertReadMore.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				toggleAlert();
				/** Delay redirection to let animation to finish **/
				Handler handler = new Handler();
				handler.postDelayed(new Runnable() {
					@Override
					public void run() {
						// After the delay the carousel is rebuilt for the BR.SETTINGS group and
						// its BR.SETTINGS.KNMI item.
						getMenuManager().buildCarouselListByIds2(
								"BR.SETTINGS",
								"BR.SETTINGS.KNMI");

					}
				}, getResources().getInteger(R.integer.humongous_animation_duration_millis));


			}
		});

	}

	/**
	 * Flips the popup between GONE and VISIBLE and logs a tracking event for each; a popup that is
	 * INVISIBLE is left as it is. Visibility changes before the animation starts, so the hide
	 * animation runs on a view already set to GONE.
	 */
	public void toggleAlert() {
		if (alertPopup.getVisibility() == View.GONE) {
			MainApplication.getInstance().trackEvent("Melding", "Melding", "melding.show", 0);
			alertPopup.setVisibility(View.VISIBLE);
			alertPopup.startAnimation(showAnimation);
		} else if (alertPopup.getVisibility() == View.VISIBLE) {
			MainApplication.getInstance().trackEvent("Melding", "Melding", "melding.hide", 0);
			alertPopup.setVisibility(View.GONE);
			alertPopup.startAnimation(hideAnimation);
		}
	}

	/**
	 * ADS
	 **/
	private void setupAds(String adUrl) {
		// adView and interstitialAd are created even when no ad settings exist; the two bundles
		// below are built only when settings were found.
		adView = new PublisherAdView(this);
        interstitialAd = new PublisherInterstitialAd(this);
        interstitialAd.setAdUnitId("YOUR_HOME_AD_UNIT_ID");

        CLog.i(TAG, "Ad URL: YOUR_HOME_AD_UNIT_ID");
        // With no stored value Gson returns null, which turns ads off in the else branch.
        adValues = new Gson().fromJson(PrefsUtil.getString(getApplicationContext(), "com.sytanex.Buienradar.PREF_APP_SETTINGS", "DFP_AD_VALUES", null), DfpAdValues.class);

        if(adValues != null){

            String deviceType = Utilities.isXLargeScreen(getApplicationContext()) ? "tablet" : "phone";

			/** Set ad params **/
            /** Params for small ad **/
            adParams = new Bundle();
            // The banner and interstitial bundles share every key except creative and pos; the
            // banner's creative and pos are replaced per page in onAdPageChanged.
            adParams.putString("creative", "simple");
            adParams.putString("pos", "mbanner1");
            adParams.putString("device", deviceType);
            adParams.putString("os", "android");
            adParams.putString("seizoen", adValues.getSeason_key());
            adParams.putString("context", "unknown");
            adParams.putString("uuid", "unknown");
            adParams.putString("s4mtag", "unknown");
            // Concatenating with "" turns each weather value into text whatever its type.
            adParams.putString("neerslag", "" + adValues.getNeerslag());
            adParams.putString("temp", "" + adValues.getTemp());
            adParams.putString("wind", "" + adValues.getWind());
            adParams.putString("appversion", "5.4.4");
            adParams.putString("ai", adUrl);

            /** Params for interstitial ad **/
            interstitialParams = new Bundle();
            interstitialParams.putString("creative", "rich");
            interstitialParams.putString("pos", "minterstitial");
            interstitialParams.putString("device", deviceType);
            interstitialParams.putString("os", "android");
            interstitialParams.putString("seizoen", adValues.getSeason_key());
            interstitialParams.putString("context", "unknown");
            interstitialParams.putString("s4mtag", "unknown");
            interstitialParams.putString("uuid", "unknown");
            interstitialParams.putString("neerslag", "" + adValues.getNeerslag());
            interstitialParams.putString("temp", "" + adValues.getTemp());
            interstitialParams.putString("wind", "" + adValues.getWind());
            interstitialParams.putString("ai", adUrl);
            interstitialParams.putString("appversion", "5.4.4");

        }
        else{
        	CLog.d(TAG, "Do not serve ads -> mDfpAdValues is null");
        	// With adsEnabled false, showAd and onAdPageChanged leave the bundles alone, which
        	// stay null in this branch.
        	adsEnabled = false;
        }
    }

	@Override
	public void showAd(){

		// Skipped when ads are off or a subscription is active. The request carries
		// interstitialParams as extras; the listener only records success, and any exception while
		// building or loading is logged rather than thrown.
		if(adsEnabled && !MainApplication.sessionActive){
			try{
				PublisherAdRequest request = new PublisherAdRequest.Builder()
						.addNetworkExtras(new AdMobExtras(interstitialParams))
						.a(PublisherAdRequest.a)
						.build();

				interstitialAd.setAdListener(new AdListener(){
					@Override
					public void onAdLoaded() {
						adLoaded = true;
					}
					@Override
					public void onAdFailedToLoad(int errorCode) {
						super.onAdFailedToLoad(errorCode);
					}
				});

				interstitialAd.loadAd(request);
			}
			catch(Exception e)
			{
				CLog.e(TAG, "Error launching the interstitial ad", e);
			}
		}
	}

	@Override
	public boolean isAdLoaded() {
		// Returns true, after calling interstitialAd.a(), once the listener set in showAd has
		// recorded a loaded ad; returns false otherwise.
		if (adLoaded){
			interstitialAd.a();
			return true;
		}
		else
			return false;
	}

	public void initComscoreValues() {
		CLog.i(TAG, "Init comscore values");

		try{
			// Parses the same preference as setupAds; if parsing throws, the assignment is skipped
			// and adValues keeps its previous value.
			adValues = new Gson().fromJson(PrefsUtil.getString(getApplicationContext(), "com.sytanex.Buienradar.PREF_APP_SETTINGS", "DFP_AD_VALUES", null), DfpAdValues.class);

		}
		catch(Exception e){
			CLog.e(TAG, "Error initializing comscore values", e);
		}

	}
	
	/** AdListener swiped the display off **/
	@Override
	public void onAdSwiped() {
		// Collapses the holder; onAdPageChanged makes it visible again on the next page change
		// while ads are allowed.
		adHolder.setVisibility(View.GONE);
		adView.b();
	}
	
	/** When the AdListener notifies about a change of page **/
	@Override
	public void onAdPageChanged(CarouselPage currentPage) {
		
		// Both guards keep this code from reaching adParams unless setupAds filled it.
		if(adsEnabled && !MainApplication.sessionActive){
			
			/** Resume normal ads behavior **/
			if (adHolder.getVisibility() == View.GONE) {
				adView.c();
				adHolder.setVisibility(View.VISIBLE);
			}
			
			// A page without an ad string falls back to "buienradar.home". adParams is changed in
			// place, so keys set here stay in the bundle for later requests.
			if (currentPage != null) {
				try {
					/** Append extra params **/
					String currentAdString = (currentPage != null && currentPage
							.getAdString() != null) ? currentPage.getAdString()
							: "buienradar.home";
	
					adParams.putString("title", currentPage.getTitle());
	
					// The list comes from preferences, with FavoritesFragment's defaults passed as
					// the fallback; a page whose id is in it gets setting "startscherm", any other
					// page an empty string.
					CopyOnWriteArrayList<String> currentFavs = PrefsUtil.getStringList(
							getApplicationContext(), "com.sytanex.Buienradar.PREF_APP_SETTINGS",
							"com.sytanex.Buienradar.PREF_FAVORITE_LIST",
							FavoritesFragment.getDefaultFavorites(getApplicationContext()));
					adParams.putString("setting", (currentFavs.contains(currentPage
							.getId())) ? "startscherm" : "");
					
					adParams.putString("nav", currentAdString);
					adParams.putString("creative", "simple");
					adParams.putString("pos", Utilities.isXLargeScreen(getApplicationContext()) ? "mrectangle" : "mbanner");
					
					// Example: a page without an ad string, or with "Buienradar.Home" in any
					// letter case, uses the home unit; a nav such as "buienradar.radar" uses the
					// article unit.
					String adUnitId = (currentAdString.equalsIgnoreCase("buienradar.home")) ? "YOUR_HOME_AD_UNIT_ID" : "YOUR_ARTICLE_AD_UNIT_ID";
			        //recreate the banner to start fresh
					adView = new PublisherAdView(this);
					// A new PublisherAdView is made on every page change; the holder keeps showing
					// the previous banner until onAdLoaded swaps in the new one. Screen size picks
					// both the ad size here and the pos value above.
					adView.setAdUnitId(adUnitId);
			        adView.setAdSizes(Utilities.isXLargeScreen(getApplicationContext()) ? AdSize.e : AdSize.a);
	
					CLog.i(TAG, "Ad size (w, h): ("+adView.getAdSize().b(getApplicationContext())+", "+adView.getAdSize().a(getApplicationContext())+")");
					
					PublisherAdRequest.Builder builder = new PublisherAdRequest.Builder().addNetworkExtras(new AdMobExtras(adParams));
	
					/** Send user's location in ads **/
					if (PrefsUtil.getBoolean(getApplicationContext(),
							"com.sytanex.Buienradar.PREF_APP_SETTINGS",
							"com.sytanex.Buienradar.PREF_ENABLE_AD_LOCATION", false)) {
						// Location is attached only when the user turned it on in preferences,
						// where false is the default, and a current place is found.
						Place tempPlace = PlacesManager.getInstance().getCurrentPlace(getApplicationContext(), true);
						if (tempPlace != null)
							builder.setLocation(tempPlace.getLocation());
					}
	
					final PublisherAdRequest request = builder.build();
					// The request is built on the calling thread and loaded on the UI thread,
					// where the listener is then attached.
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
	
							adView.loadAd(request);
							
							adView.setAdListener(new AdListener() {
	
								@Override
								public void onAdOpened() {
									MainApplication.getInstance().trackEvent("Ads", "Ads", "ad", 0);
								}
	
								@Override
								public void onAdLoaded() {
									// Replaces whatever the holder showed with the banner that
									// just loaded.
									adHolder.removeAllViews();
									adHolder.addView(adView);
								}
	
								@Override
								public void onAdFailedToLoad(int errorCode) {
									super.onAdFailedToLoad(errorCode);
								}
							});
						}
					});
	
				} catch (Exception e) {
					CLog.e(TAG, "Something happened trying to load the ad", e);
				}
			}
		}
	}

	/** Comscore **/
	@Override
	public void onPageViewed(boolean isMenu, CarouselPage currentPage) {
		CLog.i(TAG, "Fire comscore event");
		// Builds one analytics hit from either menu data or the page. Example: page id
		// "BR.RADAR.PLUS.2" gives type "home" and settings "startscherm"; any other page gives
		// "article" and an empty setting, and a page with no ad string reports nav "leeg". A null
		// page while isMenu is false, or a null adValues, raises a NullPointerException that the
		// catch below logs.
		try {

			String rtlType = null;
			String rtlTitle = null;
			String rtlSettings = null;
			String adString = null;

			if (isMenu) {
				/** Use menu-related data **/
				rtlTitle = "Menu";
				rtlSettings = "";
				// This nav string has one dot, so nb_27 goes out empty for menu views.
				adString = "buienradar.menu ";
				rtlType = "article";
			} else {
				/** Use page data. Validate for null values **/
				adString = (currentPage.getAdString() == null) ? "leeg"
						: currentPage.getAdString();
				rtlTitle = currentPage.getTitle();
				rtlType = (currentPage.getId().equals("BR.RADAR.PLUS.2")) ? "home"
						: "article";
				rtlSettings = (currentPage.getId().equals("BR.RADAR.PLUS.2")) ? "startscherm"
						: "";
			}

			CLog.i(TAG, "Comscore rtlTitle: " + rtlTitle);
			CLog.i(TAG, "Comscore rtltype: " + rtlType);
			CLog.i(TAG, "Comscore rtlSettings: " + rtlSettings);

			HashMap<String, String> eventValues = new HashMap<>();

			// Set values on the map
			eventValues.put("rtl_zender", "unknown");
			eventValues.put("rtl_titel", rtlTitle.toLowerCase(Locale.US));
			eventValues.put("rtl_seizoen", adValues.getSeason_key());
			eventValues.put("rtl_context", "unknown");
			eventValues.put("rtl_s4mtag", "unknown");
			eventValues.put("rtl_mp", "0");
			eventValues.put("rtl_userid", "unknown");

			String deviceType = Utilities.isXLargeScreen(
                    getApplicationContext()) ? "tablet" : "phone";

			eventValues.put("rtl_device", deviceType);
			eventValues.put("rtl_os", "android");
			eventValues.put("rtl_nav", adString);
			eventValues.put("rtl_neerslag", adValues.getNeerslag());
			eventValues.put("rtl_temp", adValues.getTemp());
			eventValues.put("rtl_wind", adValues.getWind());
			eventValues.put("rtl_noad", "unknown");
			eventValues.put("rtl_pp", "buienradarapp");
			eventValues.put("rtl_type", rtlType);
			eventValues.put("rtl_source", "buienradar");
			eventValues.put("rtl_settings", rtlSettings);
			eventValues.put("rtl_iv", "4");
			eventValues.put("rtl_appversion", "5.4.4");
			eventValues.put("ns__t", System.currentTimeMillis() + "");

			eventValues.put("nb_01", "rtl");
			eventValues.put("nb_02", "buienradar");
			eventValues.put("nb_11", "app");
			eventValues.put("nb_12", "buienradarapp");
			eventValues.put("nb_21", "");
			eventValues.put("nb_22", "");
			eventValues.put("nb_23", "");
			eventValues.put("nb_24", "N");
			eventValues.put("nb_25", "buienradar");
			eventValues.put("nb_26", StringUtils.getSegment(adString, ".", 2));

			/* The full nav string is only sent when it contains exactly
			 * two dots. Otherwise, it will be empty.
			 */
			eventValues.put("nb_27", StringUtils.countOccurrences(adString, ".") == 2 ? adString : "");

			// Menu views and every page except BR.RADAR.PLUS.2 report "article"; only that page
			// reports "index".
			eventValues.put("nb_28", "article".equals(rtlType) ? "article" : "index");
			eventValues.put("nb_29", "");

			// Fire the event
            comScore.a("http://nl.sitestat.com/rtlnl/buienradarapp/s?" + adString);
			comScore.a(eventValues);
			comScore.a();
			
			// Lotame
			LotameManager.getInstance().addBehavior("rtl_type", rtlType);
			// The Lotame behaviors reuse the same type, nav, season and lowercased title as the
			// event above, then go out in one sendBehaviors call.
			LotameManager.getInstance().addBehavior("rtl_source", "buienradar");
			LotameManager.getInstance().addLabeledBehavior("Nav", "rtl_nav", adString);
			LotameManager.getInstance().addLabeledBehavior("Season", "rtl_seizoen", adValues.getSeason_key());
			LotameManager.getInstance().addLabeledBehavior("Titel", "rtl_titel", rtlTitle.toLowerCase(Locale.US));
			LotameManager.getInstance().sendBehaviors();
			
		} catch (Exception e) {
			CLog.e(TAG, "Exception firing comscore: ", e);
		} catch (Error e) {
			// Errors as well as exceptions are caught, so failures in the analytics calls are
			// logged instead of being passed to the caller.
			CLog.d(TAG, "Error firing comscore: " + e.getMessage());
		}

	}

	final CarouselFragment getCarouselFragment() {
		// Looks the carousel up by its fragment tag on each call; returns null when no fragment
		// with that tag has been added.
		return (CarouselFragment) getSupportFragmentManager()
				.findFragmentByTag("BuienradarBR.CAROUSEL");
	}

	/**
	 * Get the carousel's current page
	 */
	private CarouselPage getCurrentCarouselPage() {
		// Returns null when the carousel is missing or getCurrentPage throws, so callers need only
		// a null check.
		try{
			CarouselFragment carouselInstance = getCarouselFragment();
			if (carouselInstance != null)
				return carouselInstance.getCurrentPage();
		}
		catch(Exception e){
			CLog.e(TAG, "Error getting the current carousel page", e);
		}
		return null;
	}

	/** App's receiver **/
	private final BroadcastReceiver connectionReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {

			// Registered in onResume and unregistered in onPause, so messages arrive only between
			// those two calls. A broadcast without extras or without the message extra is only
			// logged; otherwise the message shows in the snackbar for 5000 ms.
			String serverMessage = (intent.getExtras() != null) ? intent
					.getExtras().getString("com.sytanex.Buienradar.BROADCAST_MESSAGE")
					: null;
			CLog.w(TAG, "Local broadcast for internet connection problems: "
					+ serverMessage);

			/** Show snackBar? **/
			if (serverMessage != null) {
				snackBar.showMessage(MainActivity.this, serverMessage, null, null).showForDuration(MainActivity.this, 5000);
			}

		}
	};

	private void sendSubscriptionInfo(Purchase purchase){
		// Sends the current place's coordinates and the subscriber status to
		// RTLSwrveSDK.userUpdate; the end date is added only for an active subscription, as the
		// purchase time plus a fixed offset in milliseconds, and purchase is read only in that
		// case.
		Map<String, String> userValues = new HashMap<>();
		userValues.put("user.current-location.lat", Double.toString(PlacesManager.getInstance().getCurrentPlace(this, false).getLatitude()));
		userValues.put("user.current-location.long", Double.toString(PlacesManager.getInstance().getCurrentPlace(this, false).getLongitude()));
		userValues.put("user.current-subscriber", MainApplication.sessionActive ? "YES" : "NO");

		if(MainApplication.sessionActive)
			userValues.put("user.current-suscriber-enddate", Long.toString(purchase.getPurchaseTime() + 31449600000L));

		RTLSwrveSDK.userUpdate(userValues);
	}

	@Override
	public void onStringResult(int requestId, String results) {
		// Only request id 8, the warnings request issued in onResume, is handled; results for
		// other ids are ignored.
		switch (requestId) {
			case 8:
				CLog.i(TAG, "Alert received...");

				// The text is lowercased before the search, so "Geen waarschuwingen" in any case
				// counts as no warnings: the stored alert is cleared and location tracking is
				// turned off. Any other text is stored and set on alertMessage, while the popup's
				// visibility is left to toggleAlert.
				if (results.toLowerCase().contains("geen waarschuwingen")) {
					MainApplication.locationTrackingEnabled = false;

					/** Clear warnings **/
					PrefsUtil.putString(getApplicationContext(), "com.sytanex.Buienradar.PREF_APP_SETTINGS",
							"com.sytanex.Buienradar.PREF_ALERT", "", false);

				} else {
					MainApplication.locationTrackingEnabled = true;

					/** Save warning on shared preferences **/
					PrefsUtil.putString(getApplicationContext(), "com.sytanex.Buienradar.PREF_APP_SETTINGS",
							"com.sytanex.Buienradar.PREF_ALERT", results, false);

					/** Set text on UI **/
					alertMessage.setText(results);
				}

				break;
		}
	}

	@Override
	public void onStringProgress(int requestId, int percentDone) {
		CLog.d(TAG, "Weather alert request has failed.");
	}


	/** Close the drawer if it is open. Otherwise the carousel fragment may
	 * handle the back press first before the default behaviour runs. **/
	@Override
	public void onBackPressed() {
		if (mDrawerLayout.f(GravityCompat.START))
			mDrawerLayout.b();
		else {
			if (getCarouselFragment() != null && getCarouselFragment().handleBackPressed()) {
				// Back press handled by the carousel fragment
			} else {
				// Setting both static flags makes the next drawer opening copy the carousel's
				// query string and page id into the menu and reload its items.
				MenuManager.selectionChanged = true;
				MenuManager.pendingRefresh = true;
				super.onBackPressed();
			}
		}
	}
}
