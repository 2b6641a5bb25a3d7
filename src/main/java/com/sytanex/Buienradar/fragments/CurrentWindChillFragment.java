/*
 * Shows weather stations sorted by name in a sticky-header list with pull-to-refresh. onCreateView
 * inflates the layout, binds the views, registers the fragment for swipes and loads data if
 * visibleToUser is set. A swipe calls onRefresh, which hides the spinner and reloads.
 * refreshContent asks DataManager for stations under requestTag, sorts them and passes them to
 * updateAdapter. releaseViews calls cancelRequests with the same tag.
 */
package com.sytanex.Buienradar.fragments;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.sytanex.Buienradar.R;
import com.sytanex.Buienradar.adapters.WindChillAdapter;
import com.sytanex.Buienradar.managers.DataManager;
import com.sytanex.Buienradar.pojo.WeatherStation;
import com.sytanex.Buienradar.pojo.WeatherStations;
import com.sytanex.Buienradar.utils.CLog;
import com.sytanex.Buienradar.views.CustomSwipeToRefresh;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

/**
 * The fragment which shows the current windchill-stations.
 *
 */
public class CurrentWindChillFragment extends BrFragment implements SwipeRefreshLayout.OnRefreshListener {

	public static final String TAG = CurrentWindChillFragment.class.getSimpleName();

	/**
	 * The same tag is passed to fetchWeatherStations and cancelRequests, so releaseViews targets
	 * the requests that refreshContent issued.
	 */
	private final String requestTag = "windchillRequestTag";
	List<WeatherStation> windChillStations;
	@InjectView(R.id.main_container)
	CustomSwipeToRefresh pullableContainer;
	@InjectView(R.id.stickyList)
	StickyListHeadersListView stickyList;

	private WindChillAdapter adapter;


	/**
	 * With a null bundle the arguments stay unset.
	 */
	public static CurrentWindChillFragment newInstance(Bundle bundle) {
		final CurrentWindChillFragment f = new CurrentWindChillFragment();
		if (bundle != null) {
			f.setArguments(bundle);
		}
		return f;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		setHasOptionsMenu(true);

		rootView = inflater.inflate(R.layout.fragment_current_windchill, container, false);
		ButterKnife.inject(this, rootView);
		CLog.d(TAG, "Loading current windchill fragment...");

		pullableContainer.setOnRefreshListener(this);

		// Refresh if this current page is visible
		if (visibleToUser) {
			// A page created while not visible skips the fetch here.
			refreshContent();
		}

		return rootView;
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();

		// The list is dropped along with the views; the next non-null response sets it again.
		windChillStations = null;
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		// Clearing leaves this page with no menu entries.
		menu.clear();
	}


	/**
	 * The spinner is turned off before reloading, so no indicator shows while the request runs.
	 */
	@Override
	public void onRefresh() {
		// Stop the swipe refresh indicator
		pullableContainer.setRefreshing(false);

		// Refresh this part immediately
		refreshContent();
	}


	@Override
	public void releaseViews() {
		// Cancel all volley-request
		DataManager.getInstance(mainActivity.getApplicationContext()).cancelRequests(mainActivity, requestTag);
	}

	@Override
	public void refreshContent() {
		// Get the current windchill stations
		if (visibleToUser) {
			// mainActivity is needed both to reach DataManager here and later to build the
			// adapter.
			if (carouselPage != null && mainActivity != null) {
				DataManager.getInstance(mainActivity).fetchWeatherStations(requestTag, new Response.Listener<WeatherStations>() {
					@Override
					public void onResponse(WeatherStations result) {
						// A null result leaves the current list and adapter unchanged.
						if (result != null) {
							// The response's own list is sorted in place; windChillStations refers
							// to that same object.
							windChillStations = result.weatherstations;
							// Sort the stations by name, ignoring case
							Collections.sort(windChillStations, new Comparator() {
								public int compare(Object o1, Object o2) {
									return compareStations((WeatherStation)o1, (WeatherStation)o2);
								}

								public int compareStations(WeatherStation station1, WeatherStation station2) {
									// Case is ignored, so comparing "b" with "A" returns a
									// positive value and "A" sorts first.
									return station1.stationname.compareToIgnoreCase(station2.stationname);
								}
							});

							updateAdapter();
						}
					}
				}, new Response.ErrorListener() {
					// Errors are ignored, and the list keeps whatever it showed before.
					@Override
					public void onErrorResponse(VolleyError error) {
					}
				});
			}
		}
	}

	/**
	 * A new WindChillAdapter is created on every call rather than updating the old one. Nothing
	 * happens while windChillStations is null, for example after onDestroyView.
	 */
	final void updateAdapter() {
		if (windChillStations != null) {
			adapter = new WindChillAdapter(mainActivity.getApplicationContext(), windChillStations);

			stickyList.setAdapter(adapter);
		}
	}
}
