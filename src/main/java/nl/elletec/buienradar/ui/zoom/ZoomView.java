/*
 * Map view that lays one radar image over a fixed latitude/longitude box and cycles through
 * RadarData frames on a main-thread Handler. init starts the async map load and computes the box
 * size; onMapReady configures the map and, if data arrived first, replays setRadarData. The first
 * data set after the map is ready creates the overlay and starts FrameAdvanceTask, which advances
 * once a second and reports each frame's date through the shared RadarIndexObservable. Swipe and
 * playback events from that observable stop or restart the loop. While a swipe is active, frames
 * are chosen by date instead.
 */
package nl.elletec.buienradar.ui.zoom;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.location.Location;
import android.os.Handler;
import android.support.v4.app.ActivityCompat;
import android.util.AttributeSet;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.GroundOverlay;
import com.google.android.gms.maps.model.GroundOverlayOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import java.util.Date;

import nl.elletec.buienradar.R;
import nl.elletec.buienradar.managers.BuienradarLocationManager;
import nl.elletec.buienradar.pojo.RadarData;
import nl.elletec.buienradar.tests.RadarIndexObservable;
import nl.elletec.buienradar.utilities.SnackbarUtils;

public class ZoomView extends MapView implements OnMapReadyCallback, RadarIndexObservable.RadarIndexObserver
{
	/**
	 * The overlay box spans 54.80 to 49.50 degrees latitude and 0 to 10 degrees longitude; only
	 * the NW and SE corners build the bounds, and the other two set its width and height.
	 */
	private static final LatLng northWestCorner = new LatLng(54.80, 0.00);
	private static final LatLng northEastCorner = new LatLng(54.80, 10.00);
	private static final LatLng southWestCorner = new LatLng(49.50, 0.00);
	private static final LatLng southEastCorner = new LatLng(49.50, 10.00);

	/**
	 * Null until onMapReady runs, and setRadarData holds off building the overlay until then.
	 */
	private GoogleMap map;
	private GroundOverlay groundOverlay;
	private GroundOverlayOptions overlayOptions;
	private BuienradarLocationManager locationManager;
	private ZoomInterfaceDelegate zoomDelegate;
	private RadarIndexObservable radarIndexSource;

	private boolean playbackPaused;

	private LatLngBounds overlayBounds;
	/**
	 * One-element arrays because Location.distanceBetween writes its result into element 0.
	 */
	private float[] horizontalDistance;
	private float[] verticalDistance;

	/**
	 * Guards against adding a second ground overlay when later chunks arrive.
	 */
	private boolean overlayInitialized;
	/**
	 * A single Handler that owns every pending FrameAdvanceTask, so
	 * removeCallbacksAndMessages(null) on it stops the loop.
	 */
	private final Handler handler = new Handler();

	private RadarData radarData;
	/**
	 * Index of the frame on screen; advanced by the loop or set by date while swiping.
	 */
	private int frameIndex;

	/**
	 * False while a swipe is active; then the loop is stopped and onRadarIndexChanged picks frames
	 * instead.
	 */
	private boolean animationEnabled = true;


	public ZoomView(Context context)
	{
		super(context);
	}

	public ZoomView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	public ZoomView(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
	}

	/**
	 * Must run before onMapReady can use the overlay geometry; ZoomActivity calls it right after a
	 * successful MapsInitializer.
	 */
	public void init()
	{
		this.getMapAsync(this);
		LatLngBounds.Builder overlayBoundsBuilder = new LatLngBounds.Builder();
		overlayBoundsBuilder.include(northWestCorner);
		overlayBoundsBuilder.include(southEastCorner);
		overlayBounds = overlayBoundsBuilder.build();

		horizontalDistance = new float[1];
		// Width measured along the northern edge (54.80 N, from 0 E to 10 E).
		Location.distanceBetween(northWestCorner.latitude, northWestCorner.longitude, northEastCorner.latitude, northEastCorner.longitude, horizontalDistance);

		verticalDistance = new float[1];
		// Height measured along the western edge (0 E, from 54.80 N to 49.50 N).
		Location.distanceBetween(northWestCorner.latitude, northWestCorner.longitude, southWestCorner.latitude, southWestCorner.longitude, verticalDistance);
	}

	@Override public void onMapReady(GoogleMap googleMap)
	{
		map = googleMap;

		configureMap();
		configureUiSettings();
		startCameraListener();

		// Data that arrived before the map was ready was only stored; replaying it here is what
		// creates the overlay and starts the loop.
		if (radarData != null) {
			setRadarData(radarData);
		}
	}

	public void registerRadarIndexObservable(RadarIndexObservable radarIndexObservable)
	{
		radarIndexSource = radarIndexObservable;
		radarIndexSource.registerObserver(this);
	}

	/**
	 * Must follow a register call, since it dereferences radarIndexSource.
	 */
	public void unregisterRadarIndexObservable()
	{
		radarIndexSource.unregisterObserver(this);
		radarIndexSource = null;
	}

	private void configureMap()
	{
		// My-location is enabled only when both fine and coarse location permissions are granted.
		boolean accessAllowed = ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
				&& ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;

		map.setMyLocationEnabled(accessAllowed);
		map.setMapType(GoogleMap.MAP_TYPE_HYBRID);

		if (locationManager != null) {
			nl.elletec.buienradar.pojo.api.Location location = locationManager.getLastSelectedLocation();
			if (location != null) {
				// Opens at zoom level 11 centred on the last selected location; without one the
				// camera stays at the map default.
				LatLng startPosition = new LatLng(location.location.lat, location.location.lon);
				map.moveCamera(CameraUpdateFactory.newLatLngZoom(startPosition, 11));
			}
		}
	}

	private void setupGroundOverlay(Bitmap overlayImage)
	{
		try {
			overlayOptions = new GroundOverlayOptions()
					.image(BitmapDescriptorFactory.fromBitmap(overlayImage))
					.position(overlayBounds.getCenter(), horizontalDistance[0], verticalDistance[0]);

			groundOverlay = map.addGroundOverlay(overlayOptions);
			// 0.3 transparency keeps the map visible through the radar image.
			groundOverlay.setTransparency(0.3f);
		}
		catch (NullPointerException exception) {
			if (exception.getMessage().startsWith("IBitmapDescriptorFactory is not initialized")) {
				SnackbarUtils.showErrorSnackbar(getContext(), this, R.string.about_app_version);
			}
		}
	}

	private void configureUiSettings()
	{
		UiSettings settings = map.getUiSettings();
		settings.setCompassEnabled(true);
		settings.setZoomControlsEnabled(false);
		settings.setMyLocationButtonEnabled(false);
		settings.setScrollGesturesEnabled(true);
		settings.setTiltGesturesEnabled(true);
		settings.setRotateGesturesEnabled(false);
	}

	@SuppressWarnings("ConstantConditions")
	private void startCameraListener()
	{
		// This local Handler is separate from the field, so clearing the field's callbacks never
		// cancels the pending listener setup.
		Handler handler = new Handler();

		// Postpone adding the camera change listener
		handler.postDelayed(new Runnable()
		{
			@Override public void run()
			{
				map.setOnCameraChangeListener(new GoogleMap.OnCameraChangeListener()
				{
					@Override public void onCameraChange(CameraPosition cameraPosition)
					{
						if (zoomDelegate != null) {
							// Reports the new camera centre on every camera change; the activity
							// turns each one into a location lookup.
							zoomDelegate.onZoomLocationChanged(cameraPosition.target);
						}
					}
				});
			}
		}, 500);
	}

	public void setRadarData(RadarData radarData)
	{
		this.radarData = radarData;

		// Only the first data set once the map is ready creates the overlay and starts the loop.
		// Later chunks only replace radarData, which the running loop reads on its next tick.
		if (!overlayInitialized && map != null) {
			overlayInitialized = true;

									 handler.removeCallbacksAndMessages(null);
			// Frame 0 of the first chunk becomes the overlay's initial image.
			setupGroundOverlay(radarData.getFrame(0).image);
			// Posted without a delay, so the first tick runs almost at once and shows frame 1 when
			// it exists.
			handler.post(new FrameAdvanceTask());
		}
	}

	public void setBuienradarLocationManager(BuienradarLocationManager buienradarLocationManager)
	{
		locationManager = buienradarLocationManager;
	}

	public void setZoomInterfaceDelegate(ZoomInterfaceDelegate zoomInterfaceDelegate)
	{
		zoomDelegate = zoomInterfaceDelegate;
	}

	@Override public void onRadarIndexChanged(Date date)
	{
		// Acts only while a swipe is active; during normal playback the loop itself is the source
		// of these events.
		if (!animationEnabled && radarData != null) {
			setRadarPosition(date);

			RadarData.Frame frame = radarData.getFrame(frameIndex);
			groundOverlay.setImage(BitmapDescriptorFactory.fromBitmap(frame.image));
		}
	}

	@Override public void onSwipeStateChanged(boolean swipeActive)
	{
		animationEnabled = !swipeActive;

		// A swipe stops the loop; releasing it restarts it, unless playback is paused.
		if (swipeActive) {
			handler.removeCallbacksAndMessages(null);
		}
		else {
			restartTimer();
		}
	}

	@Override public void onPlaybackStateChanged(boolean playbackActive)
	{
		// playbackActive false pauses, and the loop is stopped at once.
		playbackPaused = !playbackActive;

		if (playbackPaused) {
							 handler.removeCallbacksAndMessages(null);
		}
		else if (radarData != null) {
			restartTimer();
		}
	}

	public void restartTimer()
	{
		// Clears any queued task first, so only one loop runs; it starts a new one only once both
		// data and overlay exist.
		if (!playbackPaused) {
			handler.removeCallbacksAndMessages(null);

			if (radarData != null && groundOverlay != null) {
				handler.post(new FrameAdvanceTask());
			}
		}
	}

	/**
	 * Scans frames that have a date and keeps an index chosen by comparing the frames' time
	 * differences to the given date; frames without a date are skipped, and if none has one
	 * frameIndex is left unchanged.
	 */
	public void setRadarPosition(Date date)
	{
		if (radarData != null) {
			long diff = -1;
			int index = -1;

			for (int i=0; i<radarData.size(); i++) {
				RadarData.Frame frame = radarData.getFrame(i);
				if (frame.date != null) {
					long frameDiff = date.getTime() - frame.date.getTime();
					if (index == -1 || Math.abs(frameDiff) < diff) {
						diff  = frameDiff;
						index = i;
					}
				}
			}

			if (index != -1) {
				frameIndex = index;
			}
		}
	}

	/**
	 * Stops the loop and drops the data; ZoomActivity calls it in onDestroy before the map's own
	 * onDestroy.
	 */
	public void clear()
	{
							 handler.removeCallbacksAndMessages(null);
		radarData = null;
	}

	private class FrameAdvanceTask implements Runnable
	{
		@Override public void run()
		{
			frameIndex++;

			// At the end of the frames the index wraps to 0 only when the data is complete;
			// otherwise it holds on the last loaded frame until more chunks arrive. Example: size
			// 5, index 4 becomes 5, so 0 if complete, otherwise 4.
			if (frameIndex >= radarData.size()) {
				frameIndex = radarData.isComplete() ? 0 : radarData.size() - 1;
			}

			RadarData.Frame frame = radarData.getFrame(frameIndex);
			groundOverlay.setImage(BitmapDescriptorFactory.fromBitmap(frame.image));

			if (radarIndexSource != null) {
				// Reports the frame's date, so the activity's time label and the graph follow the
				// animation.
				radarIndexSource.notifyRadarIndexChanged(frame.date);
			}

			// Each tick schedules the next one a second later on the field Handler, which is why
			// removeCallbacksAndMessages(null) stops the loop.
			handler.postDelayed(new FrameAdvanceTask(), 1000);
		}
	}
}
