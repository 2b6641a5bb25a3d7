/*
 * Base class for page fragments: it restores the CarouselPage from the arguments, preloads shared
 * animations and manages an optional half-page ad. Subclasses opt in by overriding
 * shouldLoadHalfPageAd and getHalfPageAdContainer; then onCreate builds the ad view and targeting
 * extras, onResume loads the ad when visible, onPause pauses it and empties the container, and
 * onDestroy destroys it. Subclasses implement releaseViews, which onDestroyView calls before
 * dropping rootView.
 */
package com.sytanex.Buienradar.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.google.android.gms.ads.mediation.admob.AdMobExtras;
import com.google.gson.Gson;
import com.sytanex.Buienradar.MainApplication;
import com.sytanex.Buienradar.R;
import com.sytanex.Buienradar.managers.DataManager;
import com.sytanex.Buienradar.managers.PlacesManager;
import com.sytanex.Buienradar.models.CarouselPage;
import com.sytanex.Buienradar.models.DfpAdValues;
import com.sytanex.Buienradar.models.Place;
import com.sytanex.Buienradar.utils.CLog;
import com.sytanex.Buienradar.utils.Constants;
import com.sytanex.Buienradar.utils.PrefsUtil;
import com.sytanex.Buienradar.utils.Utilities;

import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class BrFragment extends CustomFragment {
	public static final String TAG = BrFragment.class.getSimpleName();

	protected CarouselPage carouselPage;

	protected Animation slideInAnimation;
	protected Animation slideOutAnimation;
	protected Animation slideUpAnimation;
	protected Animation slideDownAnimation;
	protected Animation fadeInAnimation;
	protected Animation fadeOutAnimation;

	private DfpAdValues mDfpAdValues;
	private Bundle extra;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		if (getArguments() != null) {
			// With arguments present but no parcelable under this key, handleMissingPage runs;
			// with no arguments at all carouselPage simply stays null.
			carouselPage = getArguments().getParcelable("com.sytanex.Buienradar.INSTANCE_PAGE");

			if (carouselPage != null) {
				CLog.info(TAG, "Loading page fragment -> " + carouselPage.getTitle());
			} else {
				handleMissingPage();
			}
		}

		slideInAnimation = AnimationUtils.loadAnimation(activity.getApplicationContext(), R.anim.slide_in);
		slideOutAnimation = AnimationUtils.loadAnimation(activity.getApplicationContext(), R.anim.slide_out);
		slideUpAnimation = AnimationUtils.loadAnimation(activity.getApplicationContext(), R.anim.slide_in_bottom_top);
		slideDownAnimation = AnimationUtils.loadAnimation(activity.getApplicationContext(), R.anim.slide_to_bottom);
		fadeInAnimation = AnimationUtils.loadAnimation(activity.getApplicationContext(), R.anim.fadein);
		fadeOutAnimation = AnimationUtils.loadAnimation(activity.getApplicationContext(), R.anim.fadeout);

		// The ad is set up here, before any view exists; the current page name from
		// MainApplication becomes the "ai" targeting value.
		if (shouldLoadHalfPageAd()) {
			onFavoriteAdded(MainApplication.getInstance().getCurrentPageName());
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// An ad is resumed and requested only for the page the user currently sees, as recorded
		// through setVisibleToUser.
		if (shouldLoadHalfPageAd() && visibleToUser) {
			adView.resume();
			loadHalfPageAd();
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		if (shouldLoadHalfPageAd()) {
			adView.pause();
			// Emptying the container means the next load re-adds adView in onAdLoaded rather than
			// leaving the old view attached.
			getHalfPageAdContainer().removeAllViews();
		}
	}

	public void pauseAd() {
		adView.pause();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		if (shouldLoadHalfPageAd()) {
			// After nulling, a later loadAd fails inside its try block and is only logged.
			adView.destroy();
			adView = null;
		}
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Subclasses release their own view references first, then the shared rootView is dropped.
		releaseViews();
		rootView = null;
	}

	/**
	 * Only sets the flag; it does not itself resume or pause the ad, which happens on the next
	 * onResume.
	 */
	public void setVisibleToUser(boolean visible) {
		this.visibleToUser = visible;
	}

	protected void prepareUiForActions() {
		CLog.verbose(TAG, "prepareUIForActions");
	}

	public abstract void releaseViews();

	public abstract void refreshContent();

	protected boolean visibleToUser = false;

	public boolean isRefreshable() {
		return false;
	}

	public enum IMAGE_TYPE {
		MAP, STATIC_CLOUDS, DYNAMIC_CLOUDS, SATELLITE, DEFAULT
	}

	// Fills the configured quality for the image type into the url format.
	public static String buildImageUrl(Context context, String url, IMAGE_TYPE type) {

		// Each image type reads its own integer setting, falling back to a resource default, and
		// divides by 10, so a stored 7 becomes 0.7f; DEFAULT uses the data-image setting.
		float quality;
		if (type == IMAGE_TYPE.MAP) {
			quality = PrefsUtil.getIntPref(context, "com.sytanex.Buienradar.PREF_APP_SETTINGS",
					"com.sytanex.Buienradar.prefs.settings.PREF_SETTINGS_MAP_IMAGE_QUALITY", context.getResources().getInteger(R.integer.default_map_image_quality) ) / 10.f;
		} else if (type == IMAGE_TYPE.STATIC_CLOUDS || type == IMAGE_TYPE.DYNAMIC_CLOUDS) {
			quality = PrefsUtil.getIntPref(context, "com.sytanex.Buienradar.PREF_APP_SETTINGS",
					"com.sytanex.Buienradar.prefs.settings.PREF_SETTINGS_CLOUDS_IMAGE_QUALITY", context.getResources().getInteger(R.integer.default_cloud_image_quality)) / 10.f;
		} else if (type == IMAGE_TYPE.SATELLITE) {
			quality = PrefsUtil.getIntPref(context, "com.sytanex.Buienradar.PREF_APP_SETTINGS",
					"com.sytanex.Buienradar.prefs.settings.PREF_SETTINGS_SATELLITE_IMAGE_QUALITY", context.getResources().getInteger(R.integer.default_satellite_image_quality)) / 10.f;
		} else {
			quality = PrefsUtil.getIntPref(context, "com.sytanex.Buienradar.PREF_APP_SETTINGS",
					"com.sytanex.Buienradar.prefs.settings.PREF_SETTINGS_DATA_IMAGE_QUALITY", context.getResources().getInteger(R.integer.default_image_quality)) / 10.f;
		}

		// The product is truncated to int, and Locale.UK keeps the digits ASCII whatever the
		// device language; the url's placeholder must accept an integer argument.
		return String.format(Locale.UK, url, (int) (quality * Constants.IMAGE_QUALITY_FACTOR));
        }

    PublisherAdView adView;
    private boolean adsEnabled = true;

    /**
     * Needs carouselPage, whose ad string picks the home or article ad unit and whose title and id
     * feed the targeting. The view is fixed at 320 by 240 and starts paused when the page is not
     * yet visible.
     */
    private void onFavoriteAdded(String adId) {
        String adString = carouselPage.getAdString();
        String adUnitID = adString.equalsIgnoreCase("buienradar.home") ? "YOUR_DFP_HOME_AD_UNIT_ID" : "YOUR_DFP_ARTICLE_AD_UNIT_ID";
        adView = new PublisherAdView(getActivity());
        adView.setAdSizes(new AdSize(320, 240));
        adView.setAdUnitId(adUnitID);
        if (!visibleToUser) {
            adView.pause();
        }
        // A missing preference makes Gson return null, which turns ads off for this instance
        // below.
        mDfpAdValues = new Gson().fromJson(PrefsUtil.getStringPref(getActivity(), "com.sytanex.Buienradar.PREF_APP_SETTINGS", "DFP_AD_VALUES", null), DfpAdValues.class);
        if (mDfpAdValues != null) {
            String device = Utilities.isXLargeScreen(getActivity()) ? "tablet" : "phone";
            extra = new Bundle();
            extra.putString("title", carouselPage.getTitle());
            CopyOnWriteArrayList<String> favorites = PrefsUtil.getStringList(getActivity(), "com.sytanex.Buienradar.PREF_APP_SETTINGS", "com.sytanex.Buienradar.PREF_FAVORITE_LIST", FavoritesFragment.getDefaultFavorites(getActivity()));
            // "startscherm" is sent only when the page id is in the saved favorites list, with
            // FavoritesFragment's defaults passed as the fallback.
            extra.putString("setting", favorites.contains(carouselPage.getId()) ? "startscherm" : "");
            extra.putString("nav", adString);
            extra.putString("creative", "simple");
            extra.putString("creative", "simple");
            extra.putString("pos", "mhalfbanner1");
            extra.putString("device", device);
            extra.putString("os", "android");
            extra.putString("seizoen", mDfpAdValues.getSeason_key());
            extra.putString("context", "unknown");
            extra.putString("uuid", "unknown");
            extra.putString("s4mtag", "unknown");
            extra.putString("neerslag", mDfpAdValues.getNeerslag() + "");
            extra.putString("temp", mDfpAdValues.getTemp() + "");
            extra.putString("wind", mDfpAdValues.getWind() + "");
            extra.putString("ai", adId);

        } else {
            CLog.d(TAG, "Do not serve ads -> mDfpAdValues is null");
            adsEnabled = false;
        }
    }


    public final void loadAd(final FrameLayout containerView) {
        // Ads are skipped while MainApplication.sessionActive is set, the flag AdminFragment's
        // premium checkbox toggles.
        if (adsEnabled && !MainApplication.sessionActive) {
            try {
                adView.resume();
                PublisherAdRequest.Builder adRequestBuilder = new PublisherAdRequest.Builder().addNetworkExtras(new AdMobExtras(extra));

                // Location is attached only when the user setting is on and PlacesManager resolves
                // a place; otherwise the request goes out without it.
                if (PrefsUtil.getBooleanPref(getActivity(), "com.sytanex.Buienradar.PREF_APP_SETTINGS", "com.sytanex.Buienradar.PREF_ENABLE_AD_LOCATION", false)) {
                    Place place = PlacesManager.getInstance().resolvePlace(getActivity(), true);
                    if (place != null)
                        adRequestBuilder.setLocation(place.getLocation());
                }

                PublisherAdRequest adRequest = adRequestBuilder.build();
                android.util.Log.d("ForecastFragment", "Start loading half page ad");
                adView.loadAd(adRequest);
                // The listener is set after loadAd is called; on load it replaces whatever the
                // container holds with adView, and failures only reach the base AdListener.
                adView.setAdListener(new AdListener() {
                    public void onAdOpened() {
                        MainApplication.getInstance().trackEvent("Ads", "Ads", "ad", 0);
                    }

                    public void onAdLoaded() {
                        android.util.Log.d("ForecastFragment", "Finished loading half page ad");
                        containerView.removeAllViews();
                        containerView.addView(adView);
                    }

                    public void onAdFailedToLoad(int errorCode) {
                        super.onAdFailedToLoad(errorCode);
                    }
                });

            } catch (Exception e) {
                CLog.error(TAG, "Something happened trying to load the ad", e);
            }
        }
	}

	public final void loadHalfPageAd() {
		// Subclasses returning true from shouldLoadHalfPageAd must also return a container here,
		// or this throws IllegalStateException.
		FrameLayout halfPageAdContainer = getHalfPageAdContainer();
		if (halfPageAdContainer == null)
			throw new IllegalStateException("Should override getHalfPageAdContainer when overriding shouldLoadHalfPageAd");

		loadAd(halfPageAdContainer);
	}

	public boolean shouldLoadHalfPageAd() {
		return false;
	}

	public FrameLayout getHalfPageAdContainer() {
		return null;
	}

    protected void showMessage(int stringResId) {
        // Does nothing while activity is null; otherwise shows the message DataManager returns for
        // the resource id, with a duration of 3000.
        if (activity != null)
            activity.messageHandler.createMessage(activity, DataManager.getErrorMessage(activity.getApplicationContext(), stringResId), null, null).show(activity, 3000);
    }

    public boolean usesDefaultLayout() {
        return true;
    }
}
