/*
 * Lets the user pick a location and hands it back to the calling activity as a result extra stored
 * under LOCATION_RESULT. On creation it shows the favorite and last-used locations, and it fetches
 * current weather for each favorite row. Typing in the search field cancels any pending request
 * and starts a signed search. The outcome of that search switches the screen among three
 * visibility states. Favorite toggles from any list update FavoriteManager, the favorite row, the
 * last-used star, a snackbar and analytics together. The my-location button either returns the
 * current location at once, or requests permission and settings and finishes later in
 * onRequestPermissionsResult (code 1) or onActivityResult (code 2).
 */
package nl.elletec.buienradar.ui.location;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.location.LocationManager;
import android.os.Bundle;
import android.support.annotation.IntDef;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.google.android.gms.tagmanager.DataLayer;
import com.valraro.tfgtmanalytics.Analytics;
import com.valraro.tfgtmanalytics.helpers.ValueFormatter;
import com.valraro.tfnetworkutils.ManagedCallback;

import io.reactivex.disposables.CompositeDisposable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import nl.elletec.buienradar.R;
import nl.elletec.buienradar.components.alerts.AlertController;
import nl.elletec.buienradar.components.location.BuienradarLocationController;
import nl.elletec.buienradar.components.tracking.PageType;
import nl.elletec.buienradar.components.tracking.RtlTrackingController;
import nl.elletec.buienradar.inject.Injector;
import nl.elletec.buienradar.managers.BuienradarLocationManager;
import nl.elletec.buienradar.managers.FavoriteManager;
import nl.elletec.buienradar.net.BuienradarApi;
import nl.elletec.buienradar.pojo.api.ForecastDay;
import nl.elletec.buienradar.pojo.api.ForecastHourly;
import nl.elletec.buienradar.pojo.api.Location;
import nl.elletec.buienradar.pojo.api.WeatherStation;
import nl.elletec.buienradar.signing.SignedCallQueue;
import nl.elletec.buienradar.signing.SigningManager;
import nl.elletec.buienradar.utilities.AnalyticsUtils;
import nl.elletec.buienradar.utilities.FormatUtils;
import nl.elletec.buienradar.utilities.ItemClickSupport;
import nl.elletec.buienradar.utilities.PermissionUtils;
import nl.elletec.buienradar.utilities.RTLSwrveSDK;
import nl.elletec.buienradar.utilities.SnackbarUtils;

import okhttp3.Headers;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

/**
 * Search activity for locations.
 * Displays a list of favorites and last used locations on launch.
 * After typing a query, a list of search results is displayed.
 */
public class LocationSearchActivity extends AppCompatActivity {

	/**
	 * Extra key under which finishWithLocation stores the chosen Location in the RESULT_OK intent;
	 * a cancel via the back button sets no extra.
	 */
	public static final String LOCATION_RESULT = "LocationSearchActivityResult";

	/**
	 * Limits showResultState arguments to the three constants below for lint checks; SOURCE
	 * retention leaves nothing at runtime.
	 */
	@IntDef({SEARCH_RESULT_STATE_RESULTS, SEARCH_RESULT_STATE_NO_RESULTS, SEARCH_RESULT_STATE_FAVORITES})
	@Retention(RetentionPolicy.SOURCE)
	public @interface SearchResultState { }

	/**
	 * Each state makes exactly one of the result list, the favorites scroll view or the no-results
	 * text visible; see showResultState.
	 */
	public static final int SEARCH_RESULT_STATE_RESULTS = 0;
	public static final int SEARCH_RESULT_STATE_NO_RESULTS = 1;
	public static final int SEARCH_RESULT_STATE_FAVORITES = 2;


	@BindView(R.id.search_result_list) RecyclerView mResultList;
	@Inject BuienradarApi mBuienradarApi;
	@BindView(R.id.activity_search_location_nofavorites_view) View mNoFavoritesView;
	@BindView(R.id.activity_search_location_favorites_scrollview) NestedScrollView mFavoriteScrollView;
	@BindView(R.id.activity_search_location_favorite_container) LocationListView mFavoriteContainer;
	@BindView(R.id.activity_search_location_lastused_container) LocationListView mLastUsedContainer;
	@BindView(R.id.activity_search_bar_container) LinearLayout mSearchBarContainer;
	@BindView(R.id.search_edit_text) EditText mEditText;
	@BindView(R.id.activity_search_location_favorite_root) View mFavoriteRoot;
	@BindView(R.id.activity_search_location_clear_button) View mClearButton;
	@BindView(R.id.activity_search_location_mylocation_button) View mMyLocationButton;
	@BindView(R.id.activity_search_location_nolastused_view) View mNoLastUsedView;
	@BindView(R.id.activity_search_location_no_results) TextView mNoResultsView;
	@BindView(R.id.activity_search_location_root) LinearLayout mRootView;

	@Inject AlertController mAlertController;

	@Inject FavoriteManager mFavoriteManager;
	@Inject BuienradarLocationManager mBuienradarLocationManager;
	@Inject SigningManager mSigningManager;
	@Inject RtlTrackingController mTrackingController;
	@Inject BuienradarLocationController mLocationController;

	/**
	 * Filled only by a successful non-empty search; the result-list click handler reads a Location
	 * from it by adapter position.
	 */
	private SearchResultAdapter searchResultAdapter;
	/**
	 * Holds the in-flight search call. It is created in onCreate after injection because it needs
	 * mSigningManager. It is cancelled on every text change and in onPause.
	 */
	private SignedCallQueue callQueue;
	/**
	 * Collects the location-settings subscription started by the my-location button; disposed in
	 * onDestroy.
	 */
	private final CompositeDisposable disposables = new CompositeDisposable();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_search_location);

		// A boolean resource decides per configuration whether rotation is allowed.
		if (getResources().getBoolean(R.bool.orientation_portrait_only)) {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		}

		// Views are bound and fields injected before any setup call below touches them; callQueue
		// must come after inject, or it would get a null SigningManager.
		ButterKnife.bind(this);
		Injector.getAppComponent().inject(this);

		callQueue = new SignedCallQueue(mSigningManager);

		mFavoriteContainer.hideAddition();

		mEditText.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
		// The string resource contains HTML markup, which is rendered as styled text.
		mNoResultsView.setText(Html.fromHtml(getString(R.string.search_no_locations_found)));

		setupElevation();
		setupItemButtonListeners();
		setupResultAdapter();
		setupResultList();
		loadFavoritesAndLastUsed();

		RTLSwrveSDK.event("view.search");
		// Starts in the favorites state, so the result list, the no-results text and the clear
		// button are hidden until a query is typed.
		showResultState(SEARCH_RESULT_STATE_FAVORITES);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Request code 2: returning from resolving the location settings
		if (requestCode == 2) {
			finishWithLocation(mBuienradarLocationManager.getCurrentLocation(), true);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();

		AnalyticsUtils.trackScreen(this, "search");
		mTrackingController.trackPage("zoek.locatie", PageType.INDEX);
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Cancels any search still queued in callQueue when the screen leaves the foreground. The
		// weather calls made by loadWeather are enqueued directly on their Call objects and are
		// not affected.
		callQueue.cancel();
	}

	/**
	 * Set correct elevations of views.
	 */
	private void setupElevation() {
		ViewCompat.setElevation(mSearchBarContainer, getResources().getDimension(R.dimen.elevation_small));
		ViewCompat.setElevation(mResultList, getResources().getDimension(R.dimen.elevation_small));
		ViewCompat.setElevation(mNoLastUsedView, getResources().getDimension(R.dimen.elevation_small));
		ViewCompat.setElevation(mLastUsedContainer, getResources().getDimension(R.dimen.elevation_small));
		ViewCompat.setElevation(mMyLocationButton, getResources().getDimension(R.dimen.elevation_small));
		ViewCompat.setElevation(mFavoriteRoot, getResources().getDimension(R.dimen.elevation_small));
		ViewCompat.setElevation(mNoResultsView, getResources().getDimension(R.dimen.elevation_small));

		// Shared-element name used by supportFinishAfterTransition to animate the search bar back
		// to a matching view, if the launch used one.
		ViewCompat.setTransitionName(mSearchBarContainer, "location");
	}

	/**
	 * Set a listener on {@link LocationListView}s to react to user activity.
	 */
	private void setupItemButtonListeners() {
		// Favorites list: a tap returns the location, and its star passes false as
		// updateLastUsedList, unlike the last-used list and the search results, which pass true.
		mFavoriteContainer.setItemButtonListener(new LocationListView.ItemButtonListener() {
			@Override
			public void onItemClicked(Location location) {
				finishWithLocation(location, false);
				// Analytics event codes 13 (favorites), 14 (last used), 11 (search result) and 12
				// (my location) tell apart where the pick came from; each is sent with the
				// location name as label.
				Analytics.get().pushEvent(LocationSearchActivity.this, "13", DataLayer.mapOf("label", ValueFormatter.format(location.name)));
			}

			@Override
			public void onFavoriteButtonClicked(Location location) {
				toggleFavorite(location, false);
			}
		});

		mLastUsedContainer.setItemButtonListener(new LocationListView.ItemButtonListener() {
			@Override
			public void onItemClicked(Location location) {
				finishWithLocation(location, false);
				Analytics.get().pushEvent(LocationSearchActivity.this, "14", DataLayer.mapOf("label", ValueFormatter.format(location.name)));
			}

			@Override
			public void onFavoriteButtonClicked(Location location) {
				toggleFavorite(location, true);
			}
		});
	}

	/**
	 * Setup the adapter for the search result list.
	 */
	private void setupResultAdapter() {
		searchResultAdapter = new SearchResultAdapter(this, new SearchResultAdapter.FavoriteListener() {
			@Override
			public void onFavoriteButtonClicked(Location location) {
				toggleFavorite(location, true);
			}
		});

		mResultList.setAdapter(searchResultAdapter);
	}

	/**
	 * Setup the {@link RecyclerView} for the search result list.
	 */
	private void setupResultList() {
		// The click listener is attached through ItemClickSupport and detached again in onDestroy.
		ItemClickSupport.addTo(mResultList).setOnItemClickListener(new ItemClickSupport.OnItemClickListener() {
			@Override
			public void onItemClicked(RecyclerView recyclerView, int position, View v) {
				// Position indexes into the adapter's current search result list, which is only
				// visible in the results state.
				Location location = searchResultAdapter.getLocation(position);
				Analytics.get().pushEvent(LocationSearchActivity.this, "11", DataLayer.mapOf("label", ValueFormatter.format(location.name)));
				finishWithLocation(location, false);
			}
		});

		mResultList.setLayoutManager(new LinearLayoutManager(this));
		// Divider between rows, inset by activity_search_margin; the int cast truncates the pixel
		// dimension, e.g. 16.5 becomes 16.
		mResultList.addItemDecoration(new DividerItemDecoration(this, R.drawable.divider, (int) getResources().getDimension(R.dimen.activity_search_margin)));
	}

	/**
	 * Empty placeholders are only hidden here, never shown, so they keep their layout visibility
	 * when a list is empty. Later, toggleFavorite shows mNoFavoritesView again when the last
	 * favorite is removed. One weather request is made for each favorite, and each request updates
	 * its own row whenever it answers; last-used rows get no weather.
	 */
	private void loadFavoritesAndLastUsed() {
		List<Location> favorites = mFavoriteManager.getFavorites();
		List<Location> lastUsedLocations = mBuienradarLocationManager.getLastUsedLocations();

		// Hide empty views if we have data in lists
		if (!lastUsedLocations.isEmpty()) {
			mNoLastUsedView.setVisibility(View.GONE);
		}

		if (!favorites.isEmpty()) {
			mNoFavoritesView.setVisibility(View.GONE);
		}

		mFavoriteContainer.setLocations(favorites);
		mLastUsedContainer.setLocations(lastUsedLocations);

		for (Location favorite : favorites) {
			loadWeather(favorite);
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

		// Ends the settings subscription if it has not emitted its single status yet.
		disposables.dispose();

		// Detaches the click support added in setupResultList.
		ItemClickSupport.removeFrom(mResultList);
	}

	@OnClick(R.id.activity_search_location_clear_button)
	void onClearButtonClicked() {
		mEditText.setText("");
		// Calling onTextChanged with an empty query cancels any pending search and switches back
		// to the favorites state.
		onTextChanged("");
	}

	/**
	 * When text changes in the {@link EditText},
	 * perform a search for the entered query or load favorites if it's empty.
	 */
	@OnTextChanged(R.id.search_edit_text)
	void onTextChanged(CharSequence query) {
		// Each change drops the request for the previous text before starting one for the new
		// text. For example, typing "Ut" and then "Utr" leaves only the "Utr" search queued.
		callQueue.cancel();

		if (TextUtils.isEmpty(query)) {
			showResultState(SEARCH_RESULT_STATE_FAVORITES);
		} else {
			// Only the favorites area is hidden here; the result list and no-results text keep
			// their previous state until a response or failure arrives.
			mFavoriteScrollView.setVisibility(View.GONE); // Hide favorite stuff immediately

			Call<List<Location>> searchLocation = mBuienradarApi.searchLocation(query.toString());
			callQueue.enqueue(searchLocation, new ManagedCallback<List<Location>>() {
				@Override
				public void onSuccessResponse(int code, Headers headers, List<Location> body) {
					handleSearchResponse(code, headers, body);
				}

				private void handleSearchResponse(int code, Headers headers, List<Location> body) {
					// Handle no results message
					List<Location> response = body;

					// A null or empty body counts as no results, just as the HTTP error and
					// network failure callbacks below do.
					if (response == null || response.isEmpty()) {
						showResultState(SEARCH_RESULT_STATE_NO_RESULTS);
					} else {
						showResultState(SEARCH_RESULT_STATE_RESULTS);
						searchResultAdapter.setSearchResult(response);
					}
				}

				@Override
				public void onErrorResponse(int code, Headers headers, ResponseBody body) {
					showResultState(SEARCH_RESULT_STATE_NO_RESULTS);
				}

				@Override
				public void onFailure(Throwable t) {
					showResultState(SEARCH_RESULT_STATE_NO_RESULTS);
				}
			});
		}
	}

	/**
	 * Toggle the favorite status of the given location.
	 */
	private void toggleFavorite(Location location, boolean updateLastUsedList) {
		// The state is read before mutating, so wasFavorite drives the branch, the snackbar text
		// and the analytics "bool" value consistently.
		boolean wasFavorite = mFavoriteManager.isFavorite(location);

		if (wasFavorite) {
			mFavoriteManager.removeFavorite(location);
			mFavoriteContainer.removeFavoriteView(location, updateLastUsedList);

			// Removing the last favorite brings the empty-favorites placeholder back.
			if (!mFavoriteContainer.hasLocations()) {
				mNoFavoritesView.setVisibility(View.VISIBLE);
			}
		} else {
			mFavoriteManager.addFavorite(location);
			mFavoriteContainer.addLocation(location, true);
			// The newly added row gets its weather the same way rows loaded at start do.
			loadWeather(location);

			mNoFavoritesView.setVisibility(View.GONE);
		}

		SnackbarUtils.showSuccessSnackbar(this, mRootView,
				wasFavorite ? R.string.removed_from_favorites_message :
						R.string.added_to_favorites_message
		);

		// Runs for both add and remove, because the same location may also appear in the last-used
		// list with a star.
		mLastUsedContainer.updateLocationFavoriteButton(location);

		RTLSwrveSDK.event("search.favourite");
		Map<String, Object> eventData = DataLayer.mapOf("label", ValueFormatter.format(location.name));
		// "delete" is sent when the location was a favorite before this toggle, "add" otherwise.
		eventData.put("bool", wasFavorite ? "delete" : "add");
		Analytics.get().pushEvent(LocationSearchActivity.this, "5", eventData);
	}

	/**
	 * Load the weather for the given location,
	 * either from a station if possible or from the hourly forecast.
	 */
	private void loadWeather(Location location) {
		// A linked weather station gives current observations; without one, the first hour of the
		// hourly forecast is used instead.
		if (location.hasWeatherStation()) {
			loadStationWeather(location);
		} else {
			loadHourlyForecast(location);
		}
	}

	/**
	 * Show given result state.
	 *
	 * @param searchResultState the state to show, see {@link SearchResultState} and included values.
	 */
	private void showResultState(@SearchResultState int searchResultState) {
		// Show or hide views depending on state
		mResultList.setVisibility(searchResultState == SEARCH_RESULT_STATE_RESULTS ? View.VISIBLE : View.GONE);
		mFavoriteScrollView.setVisibility(searchResultState == SEARCH_RESULT_STATE_FAVORITES ? View.VISIBLE : View.GONE);
		mNoResultsView.setVisibility(searchResultState == SEARCH_RESULT_STATE_NO_RESULTS ? View.VISIBLE : View.GONE);
		// The clear button shows in both the results and no-results states, i.e. whenever a query
		// is active.
		mClearButton.setVisibility(searchResultState != SEARCH_RESULT_STATE_FAVORITES ? View.VISIBLE : View.GONE);
	}

	/**
	 * Load the hourly forecast for the given location.
	 */
	private void loadHourlyForecast(final Location location) {
		Call<ForecastHourly> hourlyCall = mBuienradarApi.getForecastHourly(location.id);

		hourlyCall.enqueue(new Callback<ForecastHourly>() {
			@Override
			public void onResponse(Call<ForecastHourly> call, Response<ForecastHourly> response) {
				ForecastHourly forecastHourly = response.body();

				// A null or empty value at any level, from the body down to the first day's hours,
				// hides the row's weather instead of showing partial data.
				if (forecastHourly != null
						&& forecastHourly.days != null
						&& forecastHourly.days.size() != 0
						&& forecastHourly.days.get(0).hours != null
						&& forecastHourly.days.get(0).hours.size() != 0) {
					// Only the first hour of the first day is shown, as the row's current
					// temperature and icon.
					ForecastDay.Hour firstHour = forecastHourly.days.get(0).hours.get(0);
					String iconcode = firstHour.iconcode;
					float temperature = FormatUtils.parseFloat(firstHour.temperature);

					// Rows are updated by Location, so responses for several favorites may arrive
					// in any order.
					mFavoriteContainer.updateLocationWithWeather(location, temperature, iconcode);
				} else {
					mFavoriteContainer.hideWeatherForLocation(location);
				}
			}

			@Override
			public void onFailure(Call<ForecastHourly> call, Throwable t) {
				// Network failure is handled the same way as an empty body.
				mFavoriteContainer.hideWeatherForLocation(location);
			}
		});
	}

	/**
	 * Load the current weather at the weatherstation for the given location.
	 */
	private void loadStationWeather(final Location location) {
		Call<WeatherStation> weatherStationById = mBuienradarApi.getWeatherStationById(location.weatherstationid);
		weatherStationById.enqueue(new Callback<WeatherStation>() {
			@Override
			public void onResponse(Call<WeatherStation> call, Response<WeatherStation> response) {
				WeatherStation weatherStation = response.body();

				// Only the body is checked here; temperature and iconcode are passed on as
				// received.
				if (weatherStation != null) {
					float temperature = FormatUtils.parseFloat(weatherStation.temperature);
					String iconcode = weatherStation.iconcode;

					mFavoriteContainer.updateLocationWithWeather(location, temperature, iconcode);
				} else {
					mFavoriteContainer.hideWeatherForLocation(location);
				}
			}

			@Override
			public void onFailure(Call<WeatherStation> call, Throwable t) {
				mFavoriteContainer.hideWeatherForLocation(location);
			}
		});
	}

	/**
	 * Finish activity and return given location.
	 */
	private void finishWithLocation(Location location, boolean selectedMyLocation) {
		// The keyboard is hidden before finishing, while the focused view still holds a window
		// token.
		hideKeyboard();

		Intent result = new Intent();
		// Location is stored in the intent extras, which requires it to be Parcelable or
		// Serializable.
		result.putExtra(LOCATION_RESULT, location);
		setResult(RESULT_OK, result);

		// The Swrve event tells current-location picks apart from list and search picks.
		RTLSwrveSDK.event(selectedMyLocation ? "search.current_location" : "user.search");

		// Runs the reverse shared-element transition when one applies, otherwise finishes
		// normally.
		supportFinishAfterTransition();
	}

	@OnClick(R.id.activity_search_location_back_button)
	void onSearchBarBackButtonClicked() {
		hideKeyboard();

		// A cancel carries no location extra.
		setResult(RESULT_CANCELED);
		supportFinishAfterTransition();
	}

	/**
	 * Fetch current location and finish with the fetched location returned in result.
	 */
	@OnClick(R.id.activity_search_location_mylocation_button)
	void onMyLocationButtonPressed() {
		// Both permission and an enabled GPS or network provider are required to return at once.
		// Otherwise a single settings status is passed to PermissionUtils.resolvePermission with
		// request code 2, which is answered in onActivityResult, and permission is requested with
		// code 1, which is answered in onRequestPermissionsResult. Settings-stream errors are only
		// logged.
		if (PermissionUtils.hasLocationPermission(this) && isLocationEnabled()) {
			// Permission granted, finish and return current location
			Location currentLocation = mBuienradarLocationManager.getCurrentLocation();
			finishWithLocation(currentLocation, true);
			// The event is sent after setResult and finish; the activity instance remains usable
			// until it is destroyed.
			Analytics.get().pushEvent(this, "12", DataLayer.mapOf("label", ValueFormatter.format(currentLocation.name)));
		} else {
			// Listen for location settings results and react accordingly when resolved
			disposables.add(mLocationController.subscribeToLocationSettingsStatus()
					.take(1)
					.subscribe(status ->
									PermissionUtils.resolvePermission(this, status, 2),
							Timber::e)
			);

			// Request permission, callback will tell if we have it
			mLocationController.requestLocationPermission(1, this);
		}
	}

	/**
	 * Check if the device location is enabled.
	 * This means that network location or GPS is enabled.
	 *
	 * @return True if network location or GPS is enabled, false otherwise.
	 */
	private boolean isLocationEnabled() {
		LocationManager locationManager =
				(LocationManager) getSystemService(Context.LOCATION_SERVICE);

		// Either provider is enough; any other provider is not considered.
		return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
				locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
	}

	/**
	 * Hide the keyboard if there is any showing.
	 */
	private void hideKeyboard() {
		// With no focused view there is no window token to use, so nothing is done.
		View view = getCurrentFocus();
		if (view != null) {
			InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
		}
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
		// Request code 1: location permission requested from the my location button
		if (requestCode == 1) {
			// The controller sees the raw result first; permission is then re-checked through
			// PermissionUtils instead of reading grantResults directly.
			mLocationController.handlePermissionRequestResult(this, permissions, grantResults);

			// On result, check if it's granted, finish if it is, show snackbar if not
			if (PermissionUtils.hasLocationPermission(this)) {
				finishWithLocation(mBuienradarLocationManager.getCurrentLocation(), true);
			} else {
				// On denial the screen stays open and shows an error snackbar.
				SnackbarUtils.showErrorSnackbar(this, mRootView, R.string.my_location_error);
			}
		}
	}
}
