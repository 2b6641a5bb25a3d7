/*
 * Lists the saved places and shows rain for a chosen place, which can come from the list adapter,
 * the location selector or a tap on the radar map. A choice requests rain data for the coordinates
 * and slides up a panel holding a child MapFragment. Rain responses arrive in onResponse, which
 * writes three formatted times, the graph data and the location label into rainGraph. The
 * selection, map and response paths share currentPlace, mapFragment and locationLookupPending.
 * onZoomInLocationSelected sets currentPlace before requestRainGraph and openMap run, since both
 * read it.
 */
package com.sytanex.Buienradar.fragments;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.ButterKnife;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.android.gms.maps.model.LatLng;
import com.sytanex.Buienradar.R;
import com.sytanex.Buienradar.adapters.ZoomInLocationsAdapter;
import com.sytanex.Buienradar.interfaces.ILocationReadyListener;
import com.sytanex.Buienradar.interfaces.OnSingleClickListener;
import com.sytanex.Buienradar.interfaces.RadarInterfaceDelegate;
import com.sytanex.Buienradar.interfaces.ZoomInLocationsListener;
import com.sytanex.Buienradar.managers.DataManager;
import com.sytanex.Buienradar.managers.PlacesManager;
import com.sytanex.Buienradar.models.Place;
import com.sytanex.Buienradar.pojo.RainData;
import com.sytanex.Buienradar.utils.CLog;
import com.sytanex.Buienradar.utils.TimeUtilities;
import com.sytanex.Buienradar.views.LocationSelector;
import com.sytanex.Buienradar.views.RainGraphView;

import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Shows the preferred locations and, for a selected location, a map with its rain graph.
 */
public class ZoomInLocationFragment extends BrFragment implements Response.Listener<RainData>, ILocationReadyListener, RadarInterfaceDelegate, ZoomInLocationsListener {

	public static final String TAG = ZoomInLocationFragment.class.getSimpleName();

	LocationSelector locationSearchView;
	TextView listHeader;
	ListView preferredLocationsList;
	TextView emptyPreferredLocationsMessage;
	Button goToPreferredLocationScreen;
	FrameLayout mapLayout;
	TextView timerView;
	ToggleButton playButton;
	ToggleButton mapButton;
	FrameLayout mapContainer;
	LinearLayout rainGraph;
    private ZoomInLocationsAdapter adapter;
	protected View.OnClickListener playClickListener;
	protected View.OnClickListener mapClickListener;

	private Place currentPlace;
	/**
	 * Both rain fetch paths send their requests under this tag, so releaseViews can cancel them
	 * together.
	 */
	private final String rainGraphRequestTag = "rainGraphRequest";
	/**
	 * True from a radar tap until its rain response arrives. While it is set, a rain response does
	 * not overwrite the location label with currentPlace's name.
	 */
	boolean locationLookupPending = false;
	/**
	 * Child map shown in mapContainer, or null when no map is open; openMap only creates one when
	 * this is null, and removeMapFragment resets it to null.
	 */
	MapFragment mapFragment;

	public ZoomInLocationFragment() {
	}


	/**
	 *
	 * Creates a new fragment with the given arguments
	 *
	 * @param args Arguments to initialize the Fragment
	 * @return The new Fragment
	 */
	public static ZoomInLocationFragment newInstance(Bundle args) {
		// With null args the fragment gets no arguments bundle at all.
		final ZoomInLocationFragment fragment = new ZoomInLocationFragment();
		if (args != null) {
			fragment.setArguments(args);
		}
		return fragment;
	}


	@Override
	public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
		// Enables the options menu callback, so onCreateOptionsMenu can empty the menu.
		setHasOptionsMenu(true);

		rootView = inflater.inflate(R.layout.fragment_zoom_in_location, container, false);
        // Fills the widget fields; every view access below depends on this running first.
        ButterKnife.inject(this, rootView);
		CLog.d(TAG, "Loading zoom in on location fragment...");
		// The message view is shown in place of the list whenever the adapter has no items.
		preferredLocationsList.setEmptyView(emptyPreferredLocationsMessage);
		// set up the location search view
		locationSearchView.setOnLocationReadyListener(this);
		prepareUiForActions();
		// The list is filled here only if the page is already visible; otherwise no adapter is set
		// yet.
		if (visibleToUser) {
			refreshContent();
		}
		return rootView;
	}


	@Override
	public void onPause () {
		super.onPause();
		if (locationSearchView != null) {
			locationSearchView.showSearch();
		}
	}


	@Override
	public void onResume() {
		super.onResume();
		// Paired with onPause, which shows the search again.
		locationSearchView.hideSearch();
	}


	@Override
	public void onDestroyView () {
		super.onDestroyView();
		locationSearchView.detachListener();
		// stop the cloud animation if still running and release the map fragment
		if (mapFragment != null) { mapFragment.stopCloudAnimation(); }
		// Clears mapFragment, so after a new view is created openMap builds a fresh map.
		removeMapFragment();
	}


	@Override
	public void onCreateOptionsMenu (final Menu menu, final MenuInflater inflater) {
		// Leaves the options menu empty while this fragment handles it.
		menu.clear();
	}


	@Override
	public void releaseViews() {
		final DataManager dm = DataManager.getInstance(activity.getApplicationContext());
		// Cancels whatever rain requests were sent under rainGraphRequestTag by either
		// requestRainGraph or a radar tap.
		dm.cancelRequests(activity, rainGraphRequestTag);
	}


	@Override
	public void refreshContent() {
		// Does nothing until the fragment is visible and attached; each call builds a new adapter
		// from the saved places.
		if (visibleToUser && activity != null) {
			final CopyOnWriteArrayList<Place> places = PlacesManager.getInstance().getSavedPlaces(activity.getApplicationContext());
			adapter = new ZoomInLocationsAdapter(activity.getApplicationContext(), places, this);
			preferredLocationsList.setAdapter(adapter);
			// With zero saved places the header is hidden and the empty message set in
			// onCreateView appears instead of the list.
			if (places.size() == 0) {
				listHeader.setVisibility(View.GONE);
			} else {
				listHeader.setVisibility(View.VISIBLE);
			}
		}
	}


	@Override
	protected void prepareUiForActions() {
		super.prepareUiForActions();
		// Listeners and the current place's name are only set when a carousel page is present;
		// without one the buttons get no click handlers.
		if (carouselPage != null) {
			// handler for the preferred location button click
			goToPreferredLocationScreen.setOnClickListener(new OnSingleClickListener() {
				@Override
				public void onSingleClick(final View v) {
					activity.getAnalyticsManager().trackScreen("BR.SETTINGS", "BR.SETTINGS.PREFERRED.LOCATION");
					// The menu fragment is found by its tag; if it is absent the click only
					// records the screen in analytics.
					MenuFragment mf = (MenuFragment) activity.getSupportFragmentManager().findFragmentByTag("BuienradarBR.MENU");
					if (mf != null) {
						mf.refreshMenu(true, true);
					}
				}
			});
			final Place place = PlacesManager.getInstance().getCurrentPlace(getActivity());
			locationSearchView.setText(place.getName());
			// set up the cloud animation and map button click callbacks
			createPlayClickListener();
			playButton.setOnClickListener(playClickListener);
			createMapClickListener();
			mapButton.setOnClickListener(mapClickListener);
		}
	}


	private void createPlayClickListener () {
		playClickListener =  new View.OnClickListener() {
			@Override
			public void onClick(final View v) {
				CLog.b(TAG, "See clouds animation clicked");
				// Starts the animation only while both toggles are checked; with play unchecked
				// and map checked it stops it, and with map unchecked nothing happens.
				if (playButton.isChecked() && mapButton.isChecked()) {
					mapFragment.playCloudAnimation(buildImageUrl(activity.getApplicationContext(), carouselPage.getAnimatedCloudsURL(), IMAGE_TYPE.DYNAMIC_CLOUDS));
				} else if (mapButton.isChecked()) {
					mapFragment.stopCloudAnimation();
				}
			}
		};
	}


	private void createMapClickListener () {
		mapClickListener = new View.OnClickListener() {
			@Override
			public void onClick(final View v) {
				CLog.b(TAG, "Hide the map");
				// Keeps the map toggle checked after the hide click; the play listener tests that
				// toggle before using mapFragment.
				mapButton.setChecked(true);
				mapFragment.stopCloudAnimation();
				mapLayout.setVisibility(View.GONE);
				mapLayout.startAnimation(slideDownAnimation);
				removeMapFragment();
			}
		};
	}


	@Override
	public void onLocationReady (final Place place) {
		// The work is posted to the UI thread because it touches views; a null place shows the
		// unknown-location message with a 3000 duration argument.
		if (activity != null) {
			activity.runOnUiThread(new Runnable() {
				public void run() {
					if (place != null) {
						onZoomInLocationSelected(place);
					} else if (activity != null) {
						activity.messageManager.createMessage(activity, activity.getResources().getString(R.string.field_rainfall_forecast_location_unknown), null, null)
								.show(activity, 3000);
					}
				}
			});
		}
	}


	@Override
	public void onZoomInLocationSelected(final Place place) {
		// currentPlace must be set before both calls below, which read its coordinates and name;
		// clearing the flag lets the coming rain response write this place's name.
		currentPlace = place;
		locationLookupPending = false;
		requestRainGraph();
		openMap();
	}


	@Override
	public void onFavoriteAdded (final String time) {
		if (activity != null) {
			activity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					try {
						// Any exception while setting the text is logged instead of thrown.
						timerView.setText(time);
					} catch (final Exception e) {
						CLog.a(TAG, "Problem setting the animation time", e);
					}
				}
			});
		}
	}


	private void openMap() {
		// The panel is shown and slid up on every call, but a map is only built when none exists,
		// so an open map keeps the position it was created with.
		CLog.b(TAG, "Open map on location: " + currentPlace.toString());
		mapLayout.setVisibility(View.VISIBLE);
		mapLayout.startAnimation(slideUpAnimation);
		if (mapFragment == null) {
			final Bundle args = new Bundle();
			// The map receives the static clouds URL, the place's coordinates and zoom level 11.
			args.putString("com.sytanex.Buienradar.PREF_MAP_STATIC_CLOUDS_URL", carouselPage.getStaticCloudsURL());
			args.putDouble("com.sytanex.Buienradar.PREF_MAP_GPS_LATITUDE", currentPlace.getLatitude());
			args.putDouble("com.sytanex.Buienradar.PREF_MAP_GPS_LONGITUDE", currentPlace.getLongitude());
			args.putInt("com.sytanex.Buienradar.PREF_MAP_ZOOM_LEVEL", 11);
			mapFragment = MapFragment.newInstance(args);
			mapFragment.setDelegate(this);
			final FrameLayout layout = new FrameLayout (activity.getApplicationContext());
			// The new container gets an id derived from the page id's hash, which the delayed
			// transaction below uses to place the map.
			layout.setId(Math.abs(carouselPage.getId().hashCode()));
			mapContainer.addView(layout, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
			final Handler handler = new Handler();
			final MapFragment fragment = mapFragment;
			// The map is added after the medium animation duration, so the slide-up has already
			// started when the fragment is attached.
			handler.postDelayed(new Runnable() {
				@Override
				public void run() {
					// If the map was removed or replaced during the delay, mapFragment no longer
					// equals fragment and the stale map is never added.
					if (mapFragment != fragment) {
						return;
					}
					activity.getSupportFragmentManager()
							.beginTransaction()
							.b(layout.getId(), fragment, "BuienradarBR.MAP")
							.a();
				}
			}, activity.getResources().getInteger(R.integer.animation_duration_medium));
		}
	}


	final void removeMapFragment () {
		// Does nothing without an activity or a map; a failing transaction is only logged, and
		// mapFragment is cleared in finally either way, so the next openMap builds a new map.
		if (activity != null && mapFragment != null) {
			try {
				activity.getSupportFragmentManager()
						.beginTransaction()
						.a(mapFragment)
						.b();
			} catch (final Exception fe) {
				CLog.a(TAG, "--- Exception removing the map fragment -----", fe);
			} finally {
				mapFragment = null;
			}
		}
	}


	protected void requestRainGraph() {
		// Fetches rain for currentPlace with the value 4 after the coordinates; success goes to
		// onResponse, and only errors that carry a network response show a message for their
		// status code.
		final DataManager dm = DataManager.getInstance(activity);
		dm.fetchRainData(rainGraphRequestTag, currentPlace.getLatitude(), currentPlace.getLongitude(), 4, this, new Response.ErrorListener() {
			@Override
			public void onErrorResponse(final VolleyError error) {
				if (error != null && error.networkResponse != null) {
					showMessage(error.networkResponse.statusCode);
				}
			}
		});
	}


	@Override
	public void onResponse(final RainData rainData) {
		drawLegendData3(rainData);
	}


	/**
	 * Draws the legend times and the rain data on the rain graph
	 *
	 * @param rainData the rain data to draw, may be null
	 */
	private void drawLegendData3(final RainData rainData) {
		CLog.b(TAG, "drawLegendData()");
		// Writes currentPlace's name unless a radar tap is waiting for its own geocoded name.
		// Example: a tap sets the flag, its response leaves the label alone and clears the flag,
		// and later responses use currentPlace again.
		if (!locationLookupPending) {
			drawRainGraphLocation3(currentPlace);
		} else {
			locationLookupPending = false;
		}
		// A null response or an unbound rainGraph leaves the graph as it was.
		if (rainData != null) {
			if (rainGraph != null) {
				((TextView) rainGraph.findViewById(R.id.time1)).setText(formatTime(rainData.time1));
				((TextView) rainGraph.findViewById(R.id.time2)).setText(formatTime(rainData.time2));
				((TextView) rainGraph.findViewById(R.id.time3)).setText(formatTime(rainData.time3));

				((RainGraphView) rainGraph.findViewById(R.id.rain_graph)).setDataToDraw(rainData);
			}
		}
	}


	private String formatTime(final String timeDate) {
		// Keeps only hour and minute of a timestamp in the given input pattern, e.g. a time part
		// of 14:35:00 becomes 14:35.
		return TimeUtilities.reformatDate(timeDate, "yyyy-MM-dd'T'HH:mm:ss", "HH:mm");
	}


	private void drawRainGraphLocation3(final Place place) {
		CLog.b(TAG, "drawRainGraphLocation()");
		// A null place clears the label to an empty string.
		if (rainGraph != null) {
			((TextView) rainGraph.findViewById(R.id.location_tv)).setText(place != null ? place.getName() : "");
		}
	}


	@Override
	public void onRadarLocationSelected(final LatLng coordinates) {
		// Set before both requests so the rain response does not overwrite the label with
		// currentPlace's name, which a tap leaves unchanged.
		locationLookupPending = true;
		// retrieve the location details asynchronously
		PlacesManager.getInstance().geocodeAsync(activity.getApplicationContext(), null, coordinates.latitude, coordinates.longitude, new ILocationReadyListener() {
			@Override
			public void onLocationReady(final Place place) {
				// A found place fills the label on the UI thread; a missing place or activity
				// clears the flag so the next response shows currentPlace's name.
				if (activity != null && place != null) {
					activity.runOnUiThread(new Runnable() {
						public void run() {
							drawRainGraphLocation3(place);
						}
					});
				} else {
					locationLookupPending = false;
				}
			}
		});
		// retrieve the rain data
		String.format(Locale.UK, "http://lbs.forecast.example/forecast/xml?lat=%f&lon=%f&r=%d", coordinates.latitude, coordinates.longitude, 4);
		final DataManager dm = DataManager.getInstance(activity);
		// Same fetch as requestRainGraph but for the tapped coordinates, with the same tag and
		// error handling.
		dm.fetchRainData(rainGraphRequestTag, coordinates.latitude, coordinates.longitude, 4, this, new Response.ErrorListener() {
			@Override
			public void onErrorResponse(final VolleyError error) {
				if (error != null && error.networkResponse != null) {
					showMessage(error.networkResponse.statusCode);
				}
			}
		});
	}

}
