/*
 * Hosts a swipeable pager of CarouselPage items and reports page changes to tracking, the
 * page-name holder and an ad-showing host activity. onAttach picks up the optional listener
 * interfaces, and onCreateView inflates the views and creates the timer. onActivityCreated then
 * reads the pages and start position from the arguments, builds the adapter and registers the
 * page-selected callback. onResume rebuilds the page list for the favorites menu when the stored
 * favorite ids no longer match. onDestroyView cancels pending comScore work and releases the
 * adapter. canSwipe and isCurrentFragmentLoaded read adapter, so they only work between
 * onActivityCreated and onDestroyView.
 */
package com.sytanex.Buienradar.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.sytanex.Buienradar.MainApplication;
import com.sytanex.Buienradar.R;
import com.sytanex.Buienradar.adapters.CarouselPagerAdapter;
import com.sytanex.Buienradar.managers.MenuManager;
import com.sytanex.Buienradar.models.CarouselPage;
import com.sytanex.Buienradar.utils.CLog;
import com.sytanex.Buienradar.utils.PrefsUtil;
import com.sytanex.Buienradar.views.BlockingViewPager;
import com.viewpagerindicator.CirclePageIndicator;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Fragment that contains the swipeable views from the main menu item(s).
 * 
 **/
public class CarouselFragment extends CustomFragment {

	public static final String TAG = CarouselFragment.class.getSimpleName();

	/**
	 * pager and indicator are filled by the view injector during onCreateView and nulled by its
	 * reset.
	 */
	BlockingViewPager pager;
	CirclePageIndicator indicator;

	/**
	 * Created in onActivityCreated, then released and set to null in onDestroyView.
	 */
	public CarouselPagerAdapter adapter;

	/**
	 * onActivityCreated dereferences this without a null check, so the arguments must carry the
	 * page list. onResume may replace it with a rebuilt favorites list.
	 */
	List<CarouselPage> pages;
	/**
	 * Must be a valid index into pages, because onActivityCreated calls pages.get(startPosition)
	 * right away.
	 */
	private int startPosition;
	private Timer timer;
	/**
	 * At most one comScore task is pending at a time. Scheduling a new one cancels the previous
	 * one.
	 */
	private TimerTask timerTask;
	ComscoreListener comscoreListener;
	AdListener adListener;
	String menuTitle;

	/**
	 * adShown and adChecks together drive the show-then-poll sequence in maybeShowAd.
	 */
	private boolean adShown = false;
	private int adChecks = 0;

	/**
	 * A null bundle leaves the arguments unset, and onActivityCreated then has no page list to
	 * read.
	 */
	public static CarouselFragment newInstance(Bundle b) {

		CarouselFragment f = new CarouselFragment();

		if (b != null) {
			f.setArguments(b);
		}

		return f;

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		// rootView is a field inherited from the parent fragment class.
		rootView = inflater.inflate(R.layout.carousel_fragment, container, false);

		ButterKnife.inject(this, rootView);

		// Swiping is allowed when no child fragment is selected or when the selected one uses the
		// default layout. Any other page locks the pager.
		pager.setSwipeBlockListener(new BlockingViewPager.SwipeBlockListener() {
			@Override
			public boolean canSwipe() {
				BrFragment fragment = adapter.getSelectedFragment();
				return fragment == null || fragment.usesDefaultLayout();
			}
		});

		CLog.debug(TAG, "Loading CarouselFragment...");

		// scheduleComscoreEvent does nothing while this is null, so the timer must exist before
		// any page is tracked.
		timer = new Timer();

		return rootView;

	}

	@Override
	public void onAttach(Activity activity) {

		super.onAttach(activity);

		// Both listeners stay null when the activity does not implement them. maybeShowAd calls
		// adListener without a null check, so the activity must implement AdListener whenever no
		// session is active.
		if (activity instanceof ComscoreListener) {
			comscoreListener = (ComscoreListener) activity;
		}

		if (activity instanceof AdListener) {
			adListener = (AdListener) activity;
		}

	}

	public String getMenuTitle() {
		return menuTitle;
	}

	@Override
	public void onResume() {
		super.onResume();

		// The favorites list can change while this fragment is paused, so only the favorites
		// carousel re-reads it on resume.
		if (mainActivity.getString(R.string.favorites_title).equals(menuTitle)) {
			CopyOnWriteArrayList<String> favoriteIds = PrefsUtil.getStringList(mainActivity.getApplicationContext(),
					"com.sytanex.Buienradar.PREF_APP_SETTINGS",
					"com.sytanex.Buienradar.PREF_FAVORITE_LIST",
					FavoritesFragment.getDefaultFavorites(mainActivity.getApplicationContext()));

			boolean isDifferent = false;
			List<CarouselPage> updatedFavoriteList = new ArrayList<CarouselPage>();
			// The new list is built in full, and the flag is set as soon as the sizes differ or an
			// id at the same index differs. For example, stored ids [a,b,c] against pages [a,b]
			// differ by size. The size test comes before pages.get(i), so a longer stored list
			// sets the flag before the index can run past pages. An empty stored list skips the
			// loop and leaves the pages untouched.
			for (int i = 0; i < favoriteIds.size(); i++) {
				String id = favoriteIds.get(i);
				updatedFavoriteList.add(MenuManager.buildCarouselPage(getActivity(), id, MenuManager.getMenuTitle(getActivity(), id)));
				if (isDifferent || favoriteIds.size() != pages.size()
					|| !id.equals(pages.get(i).getId())) {
					isDifferent = true;
				}
			}

			// On a change the carousel restarts at the first page of the new list.
			if (isDifferent) {
				startPosition = 0;
				pages = updatedFavoriteList;
				adapter.setPages(pages);
				adapter.notifyPagesChanged();

				pager.setCurrentItem(0);

			}
		}

	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {

		super.onActivityCreated(savedInstanceState);

		if (getArguments() != null) {
			// These three argument keys are the fragment's whole input. A missing start position
			// reads as 0.
			pages = getArguments().getParcelableArrayList("com.sytanex.Buienradar.PREF_CAROUSEL_LIST");
			startPosition = getArguments().getInt("com.sytanex.Buienradar.PREF_CAROUSEL_START_POSITION");
			menuTitle = getArguments().getString("com.sytanex.Buienradar.PREF_CAROUSEL_MENU_TITLE");
		}

		adapter = new CarouselPagerAdapter(getChildFragmentManager(), pages);
		pager.setAdapter(adapter);
		pager.setCurrentItem(startPosition);

		// The start page is tracked here directly, before the page-selected callback is
		// registered.
		trackPage(startPosition, pages.get(startPosition).getTitle());

		adapter.setOnPageSelectedListener(new CarouselPagerAdapter.OnPageSelectedListener() {
			@Override
			public void onPageSelected(int position, boolean swiped) {
				// The range guard protects against positions that no longer fit pages, for example
				// after onResume has swapped in a shorter list.
				if (position >= 0 && position < pages.size()) {
					// what the actual page or its subviews are will be taken
					// care of by its fragment, but feed in the parent info
					String pageTitle = pages.get(position).getTitle();
					mainActivity.getPageNameHolder().setCurrentPageName(pageTitle);
					MenuManager.setSelectedGroupId(pages.get(position).getId());
					trackPage(position, pageTitle);
					CarouselPage page = getCurrentPage();
					// The event uses category = menu title, action = page title, label = base
					// label + ".swipe". It sends the same label whether or not the change came
					// from a swipe.
					MainApplication.getTracker().trackEvent(
						menuTitle, // category
						page.getTitle(), // action
						page.getBaseLabel() + ".swipe", // label
						0L);
					// Each page change counts as one ad check. See maybeShowAd.
					maybeShowAd();

					if (adListener != null) {
						// A swipe is reported as onAdSwiped. Any other selection hands the new
						// page to onAdPageChanged.
						if (swiped) {
							adListener.onAdSwiped();
						} else {
							adListener.onAdPageChanged(page);
						}
					}
				}
			}
		});

		// With a single page there is nothing to indicate, so the indicator is hidden instead of
		// bound.
		if (pages.size() > 1) {
			indicator.setViewPager(pager);
		} else {
			indicator.setVisibility(View.GONE);
		}

		// This first call runs with adChecks at 0, so it asks the host to show the ad.
		maybeShowAd();
		mainActivity.getPageNameHolder().setCurrentPageName(pages.get(startPosition).getTitle());

	}

	@Override
	public void onDestroyView() {

		super.onDestroyView();

		// Cancelling stops a pending comScore task from running after the view is gone.
		// onCreateView makes a fresh timer the next time the view is created.
		if (timer != null) {
			timer.cancel();
		}
		if (timerTask != null) {
			timerTask.cancel();
		}

		adapter.release();
		adapter = null;

	}

	/**
	 * Returns null instead of throwing when pages is null or the pager index is out of range. The
	 * error is logged.
	 */
	public CarouselPage getCurrentPage() {

		CarouselPage page = null;

		try {
			page = pages.get(pager.getCurrentItem());
		} catch (Exception e) {
			CLog.error(TAG, "Error getting current carousel item", e);
		}

		return page;

	}

	/**
	 * True only when a child fragment is selected and reports itself refreshable.
	 */
	public boolean isCurrentFragmentLoaded() {

		BrFragment fragment = adapter.getSelectedFragment();
		boolean isLoaded = fragment != null && fragment.isRefreshable();

		return isLoaded;

	}

	/**
	 * Shows an ad if a session is not yet active
	 */
	final void maybeShowAd() {

		// Nothing happens once adShown is set, or while a session is active. In that case adChecks
		// does not grow either. Trace: the first call (adChecks 0) calls showAd. The second call
		// finds the ad not loaded and sets adChecks to 2. The third call finds it loaded and sets
		// adShown, so every later call returns at once.
		if (!adShown) {

			if (!MainApplication.sessionActive) {

				if (adChecks == 0) {
					// show the ad first, then wait for it to be loaded
					adListener.showAd();
				} else if (adChecks >= 1) {
					if (adListener.isAdLoaded()) {
						adShown = true;
					}
				}

				adChecks++;

			}

		}

	}

	/**
	 * Performs logic to make tracking calls for the given page type,
	 * at the proper time
	 */
	public void trackPage(int pageNumber, String pageName) {

		// The comScore view is deferred through the timer, but the screen view is sent right away.
		scheduleComscoreEvent(pageNumber);
		MainApplication.getTracker().trackScreenView(pageName);

	}


	/**
	 * Schedules the comScore page view event after a 500 ms delay,
	 * cancelling a pending one.
	 */
	private void scheduleComscoreEvent(final int position) {
		// Quick swipes cancel the earlier task, so only a page that stays selected for the full
		// delay reaches comScore. The task runs on the Timer's own thread and looks up pages by
		// position at that moment.
		if (timer != null) {
			if (timerTask != null) {
				timerTask.cancel();
			}
			timerTask = new TimerTask() {
				@Override
				public void run() {
					CarouselPage page = pages.get(position);

					if (comscoreListener != null) {
						comscoreListener.onPageViewed(false, page);
					}
				}
			};
			timer.schedule(timerTask, 500L);
		}
	}

	/**
	 * Allows fragments to pass the selected CarouselPage to the activity for ad-showing purposes
	 */
	public interface AdListener {

		/**
		 * maybeShowAd calls showAd once, then polls isAdLoaded on later page changes.
		 */
		void showAd();
		boolean isAdLoaded();
		void onAdPageChanged(CarouselPage selectedPage);
		void onAdSwiped();

	}

	/**
	 * Allows fragments to pass the selected CarouselPage to the activity for comScore purposes
	 */
	public interface ComscoreListener {

		/**
		 * Every call in this fragment passes false for isFirstInSession.
		 */
		void onPageViewed(boolean isFirstInSession, CarouselPage selectedPage);

	}

}
