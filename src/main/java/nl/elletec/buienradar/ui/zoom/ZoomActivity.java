/*
 * Shows a full-screen map that animates radar frames and lets the user pan to look up places.
 * onCreate reads a RadarType and TimeSpan from the intent and starts a chunked radar load. Its
 * onProgress and onRadarLoaded callbacks pass each partial RadarData to the ZoomView. A shared
 * RadarIndexObservable links the ZoomView, the GraphElement and this activity: frame changes
 * update the time label, and the pause button broadcasts the playback state. Camera moves come
 * back through ZoomInterfaceDelegate and trigger a location lookup that may retitle the toolbar.
 * Every ZoomView call is skipped when the maps library failed to initialise.
 */
package nl.elletec.buienradar.ui.zoom;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.model.LatLng;
import com.valraro.tfnetworkutils.CallQueue;
import com.valraro.tfnetworkutils.ManagedCallback;

import java.util.Date;

import javax.inject.Inject;

import nl.elletec.buienradar.R;
import nl.elletec.buienradar.components.tracking.PageType;
import nl.elletec.buienradar.components.tracking.RtlTrackingController;
import nl.elletec.buienradar.inject.Injector;
import nl.elletec.buienradar.managers.BuienradarLocationManager;
import nl.elletec.buienradar.net.BuienradarApi;
import nl.elletec.buienradar.net.RadarDataLoader;
import nl.elletec.buienradar.net.loadertasks.listeners.ChunkedRadarListener;
import nl.elletec.buienradar.pojo.RadarData;
import nl.elletec.buienradar.pojo.api.Location;
import nl.elletec.buienradar.radars.Radar;
import nl.elletec.buienradar.radars.ZoomRadar;
import nl.elletec.buienradar.radartypes.RadarType;
import nl.elletec.buienradar.radartypes.TimeSpan;
import nl.elletec.buienradar.tests.RadarIndexObservable;
import nl.elletec.buienradar.ui.elements.implementations.AdElement;
import nl.elletec.buienradar.ui.elements.implementations.GraphElement;
import nl.elletec.buienradar.utilities.FormatUtils;
import nl.elletec.buienradar.utilities.SnackbarUtils;
import nl.elletec.buienradar.utilities.TimeUtils;
import nl.elletec.buienradar.utils.RadarTypeUtils;

import okhttp3.Headers;
import okhttp3.ResponseBody;

import retrofit2.Call;

public class ZoomActivity extends AppCompatActivity implements ChunkedRadarListener, RadarIndexObservable.RadarIndexObserver, ZoomInterfaceDelegate
{
	/**
	 * Intent extra key; onCreate reads it with getSerializableExtra and casts it to RadarType.
	 */
	public static final String RADARTYPE_KEY = "RadarTypeKey";
	/**
	 * Intent extra key; onCreate reads it with getParcelableExtra as a TimeSpan.
	 */
	public static final String TIMESPAN_KEY = "TimespanKey";

	@BindView(R.id.activity_zoom_view)
	ZoomView mZoomView;
	@BindView(R.id.activity_zoom_time_view)
	TextView mTimeView;
	@BindView(R.id.activity_zoom_graph_element)
	GraphElement mGraphElement;
	@BindView(R.id.activity_zoom_ad_element)
	AdElement mAdElement;
	@BindView(R.id.toolbar)
	Toolbar mToolbar;
	@BindView(R.id.zoom_pause_button)
	ImageView mPauseButton;
	@BindView(R.id.zoom_root)
	View mZoomRoot;

	@Inject BuienradarLocationManager locationManager;
	@Inject RadarDataLoader radarDataLoader;
	@Inject BuienradarApi buienradarApi;
	@Inject RtlTrackingController trackingController;

	private Radar radar;
	private TimeSpan timeSpan;
	/**
	 * One observable per screen, shared by the map, the graph and this activity, so that a frame
	 * change in one reaches the others.
	 */
	private RadarIndexObservable radarIndexObservable = new RadarIndexObservable();
	/**
	 * Holds the location lookups started by camera moves, so onDestroy can cancel any still in
	 * flight.
	 */
	private CallQueue callQueue = new CallQueue();
	/**
	 * Location selected when the screen opened; leaveScreen re-announces it so the rest of the app
	 * returns to it after zoom lookups have changed the zoom location.
	 */
	private Location lastLocation;
	/**
	 * Starts false, so the first click on the pause button pauses playback.
	 */
	private boolean playbackPaused;
	/**
	 * True only when MapsInitializer reported success (0); every later ZoomView call checks it,
	 * because the map was never initialised otherwise.
	 */
	private boolean mapsAvailable;

	@Override protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		// Resource flag, so portrait locking can differ per device configuration.
		if (getResources().getBoolean(R.bool.orientation_portrait_only)) {
			this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		}

		// Must run before any use of locationManager, radarDataLoader, buienradarApi or
		// trackingController, since these fields are null until injected.
		Injector.getAppComponent().inject(this);

		setContentView(R.layout.activity_zoom);
		// Binding must follow setContentView, because it looks the views up in the inflated
		// layout.
		ButterKnife.bind(this);

		lastLocation = locationManager.getLastSelectedLocation();
		mAdElement.setAdType(AdElement.Type.BANNER_SMALL);

		// On failure the map is left uninitialised and only an error snackbar is shown; radar data
		// still loads but is never drawn.
		mapsAvailable = MapsInitializer.initialize(getApplicationContext()) == 0;
		if (mapsAvailable) {
			mZoomView.init();
			mZoomView.setBuienradarLocationManager(locationManager);
			mZoomView.setZoomInterfaceDelegate(this);
			mZoomView.onCreate(savedInstanceState);
		}
		else {
			SnackbarUtils.showErrorSnackbar(this, mZoomRoot, R.string.google_maps_error);
		}

		timeSpan = getIntent().getParcelableExtra(TIMESPAN_KEY);
		RadarType radarType = (RadarType)getIntent().getSerializableExtra(RADARTYPE_KEY);
		// The radar is built even when the extra is absent, but loading and the initial title run
		// only for a non-null type.
		radar = ZoomRadar.fromRadarType(radarType);

		if (radarType != null) {
			// This activity is passed twice: as the context and as the ChunkedRadarListener that
			// receives every chunk.
			radarDataLoader.retrieveRadarImageChunked(this, radar, timeSpan, this);
			showLocation(locationManager.getLastSelectedLocation());
		}

		setupToolbar();
	}


	private void setupToolbar() {
		setSupportActionBar(mToolbar);
		if (getSupportActionBar() != null) {
			getSupportActionBar().setDisplayHomeAsUpEnabled(true);
			getSupportActionBar().setDisplayShowHomeEnabled(true);
			// The toolbar's up arrow takes the same exit path as the back button.
			mToolbar.setNavigationOnClickListener(view -> leaveScreen());
		}
	}

	@Override protected void onResume()
	{
		super.onResume();

		// Observers are registered here and removed in onPause, so index and playback events only
		// flow while the screen is in the foreground.
		mGraphElement.registerRadarIndexObservable(radarIndexObservable);
		mGraphElement.hideFullScreenButton(true);

		if (mapsAvailable) {
			mZoomView.registerRadarIndexObservable(radarIndexObservable);
			mZoomView.onResume();
		}

		radarIndexObservable.registerObserver(this);

		mGraphElement.onResume();

		mAdElement.onResume();
		mAdElement.initForStaticUse();

		// Reports the page view on every resume, not only on the first launch.
		trackingController.trackPage(RadarTypeUtils.getNavigationBreadcrumbForRadar(this, radar, timeSpan), PageType.INDEX);
	}

	@Override protected void onPause()
	{
		super.onPause();

		if (mapsAvailable) {
			mZoomView.onPause();
			mZoomView.unregisterRadarIndexObservable();
		}

		mGraphElement.onPause();

		mAdElement.onPause();

		// Mirrors the registration in onResume; without it, a paused screen would keep receiving
		// index updates.
		radarIndexObservable.unregisterObserver(this);
	}

	@Override protected void onDestroy()
	{
		super.onDestroy();

		// Cancels pending location lookups and the radar load, so their callbacks do not reach
		// views that are about to be destroyed.
		callQueue.cancel();
		radarDataLoader.cancel();

		if (mapsAvailable) {
			mZoomView.clear();
			mZoomView.onDestroy();
		}
	}

	@Override protected void onSaveInstanceState(Bundle outState)
	{
		super.onSaveInstanceState(outState);

		if (mapsAvailable) {
			mZoomView.onSaveInstanceState(outState);
		}
	}

	@Override public void onLowMemory()
	{
		super.onLowMemory();

		if (mapsAvailable) {
			mZoomView.onLowMemory();
		}
	}

	/**
	 * Toggles playback by broadcasting through the observable rather than touching the map
	 * directly; the map and this activity (which swaps the button icon) both react. Example:
	 * playbackPaused false, so notify(false) pauses, and the flag then becomes true.
	 */
	@OnClick(R.id.zoom_pause_button)
	void onPauseButtonClicked()
	{
		if (playbackPaused) {
			radarIndexObservable.notifyPlaybackStateChanged(true);
		}
		else {
			radarIndexObservable.notifyPlaybackStateChanged(false);
		}

		// The flag is flipped only after notifying, so the branch above reads the old state.
		playbackPaused = !playbackPaused;
	}

	@Override public void onZoomLocationChanged(LatLng location)
	{
		// Called for every camera change reported by ZoomView; the coordinates go through
		// FormatUtils.roundDouble with 3 before the lookup.
		Call<Location> call = buienradarApi.getLocation(FormatUtils.roundDouble(location.latitude, 3), FormatUtils.roundDouble(location.longitude, 3));
		callQueue.enqueue(call, new ManagedCallback<Location>()
		{
			@Override public void onSuccessResponse(int statusCode, Headers headers, @NonNull Location response)
			{
				showLocation(response);
			}

			// Error responses and failures are dropped, so the toolbar keeps its previous title.
			@Override public void onErrorResponse(int errorCode, Headers headers, ResponseBody responseBody) { }

			@Override public void onFailure(Throwable throwable) { }
		});
	}

	/**
	 * Only locations that report radar coverage change the title and are announced as the zoom
	 * location; null or uncovered results are ignored.
	 */
	private void showLocation(Location location)
	{
		if (location != null && location.hasRadar()) {
			mToolbar.setTitle(location.name);
			locationManager.notifyZoomLocationChanged(location);
		}
	}

	/**
	 * Each partial chunk is handed to the map; the map builds its overlay from the first one it
	 * can use and only stores the later ones.
	 */
	@Override public void onProgress(RadarData progress)
	{
		if (mapsAvailable) {
			mZoomView.setRadarData(progress);
		}
	}

	/**
	 * The final data set replaces the partial one the same way, which lets the animation loop wrap
	 * once the data is complete.
	 */
	@Override public void onRadarLoaded(RadarData radarImage)
	{
		if (mapsAvailable) {
			mZoomView.setRadarData(radarImage);
		}
	}

	@Override public void onError(String errorMessage)
	{

	}

	@Override public void onBackPressed()
	{
		leaveScreen();
	}

	/**
	 * Shared exit path: announces the original location with false as the second argument before
	 * finishing, so listeners end up on the location from before zooming.
	 */
	private void leaveScreen()
	{
		if (lastLocation != null) {
			locationManager.notifyLocationChanged(lastLocation, false);
		}
		finish();
	}

	/**
	 * The time label follows whichever frame the map or the graph reports, formatted as hours and
	 * minutes, e.g. 14:05.
	 */
	@Override public void onRadarIndexChanged(Date date)
	{
		mTimeView.setText(TimeUtils.getStringDate(date, "HH:mm"));
	}

	@Override public void onSwipeStateChanged(boolean swipeActive)
	{

	}

	@Override public void onPlaybackStateChanged(boolean playbackActive)
	{
		// The icon shows the action the next click will take: the pause icon while playing, the
		// resume icon while paused.
		mPauseButton.setImageResource(playbackActive ? R.drawable.pauze : R.drawable.resume);
	}
}
