/*
 * Shows one radar page: a static map with a location marker, a cloud overlay that can play frame
 * by frame from one image strip, an optional rain graph that slides up from the bottom, and a full
 * map fragment opened by the map toggle or by a tap near the marker. refreshContent starts the
 * image loads on three ImageManager instances with request ids 4 (map), 5 (static clouds) and 7
 * (animated strip), and also a rain data fetch. The results come back through onImageBitmap,
 * onImageStripLoaded and onResponse. cropClouds slices the strip using the frame size stored by
 * onImageStripLoaded, so that call must come first for any frames to be cut. A non-null
 * mapFragment marks the zoomed-in state, and closeMap, isRefreshable and onDestroyView all branch
 * on it.
 */
package com.sytanex.Buienradar.fragments;

import android.annotation.SuppressLint;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.crashlytics.android.Crashlytics;
import com.google.android.gms.maps.model.LatLng;
import com.sytanex.Buienradar.MainApplication;
import com.sytanex.Buienradar.R;
import com.sytanex.Buienradar.interfaces.ILocationReadyListener;
import com.sytanex.Buienradar.interfaces.ImageResultListener;
import com.sytanex.Buienradar.interfaces.RadarInterfaceDelegate;
import com.sytanex.Buienradar.listeners.SwipeableListener;
import com.sytanex.Buienradar.managers.DataManager;
import com.sytanex.Buienradar.managers.ImageManager;
import com.sytanex.Buienradar.managers.PlacesManager;
import com.sytanex.Buienradar.models.Place;
import com.sytanex.Buienradar.pojo.RainData;
import com.sytanex.Buienradar.utils.CLog;
import com.sytanex.Buienradar.utils.Constants;
import com.sytanex.Buienradar.utils.PrefsUtil;
import com.sytanex.Buienradar.utils.RTLSwrveSDK;
import com.sytanex.Buienradar.utils.TimeUtilities;
import com.sytanex.Buienradar.views.CustomSwipeToRefresh;
import com.sytanex.Buienradar.views.RainGraphView;

import java.util.ArrayList;

public class RadarFragment extends BrFragment implements SwipeRefreshLayout.OnRefreshListener, Response.Listener<RainData>, ImageResultListener, RadarInterfaceDelegate, SwipeableListener {


  public static final String TAG11 = RadarFragment.class.getSimpleName();

  /**
   * Filled by RadarFragment$$ViewInjector when onCreateView calls ButterKnife.inject, and null
   * before that.
   */
  @InjectView(R.id.pull_to_refresh) CustomSwipeToRefresh pullableContainer;
  @InjectView(R.id.timer) TextView timerView;
  @InjectView(R.id.map_image) ImageView mapView;
  @InjectView(R.id.cloud_image) ImageView cloudsView;
  @InjectView(R.id.action_play) ToggleButton playButton;
  @InjectView(R.id.action_map) ToggleButton mapButton;
  @InjectView(R.id.action_rain_graph) ToggleButton rainGraphButton;
  @InjectView(R.id.map) FrameLayout mapContainer;

  /**
   * Inflated from its ViewStub only when the page has the rain graph action, and null otherwise.
   * Every rain graph method checks it for null.
   */
  protected LinearLayout rainGraphLayout;
  /**
   * There is one manager per image kind, so cancelling and restarting one load leaves the other
   * two running.
   */
  private ImageManager staticCloudsImageManager;
  ImageManager animatedCloudsImageManager;
  /**
   * Each of these listeners is created only when its page action is enabled.
   */
  protected View.OnClickListener playClickListener;

  protected View.OnClickListener mapClickListener;
  protected View.OnClickListener rainGraphClickListener;
  private ImageManager cloudsImageManager;

  /**
   * The last time string from onImageUrl; restoreState puts it back on the timer after an
   * animation or after closing the map.
   */
  private String radarTime;
  /**
   * The static cloud image, kept so restoreState can show it again in place of an animation frame.
   */
  private Bitmap cloudsBitmap;
  /**
   * Holds one time label per frame, indexed by frameIndex in step with cloudFrames.
   */
  ArrayList<String> imageTimes;
  ArrayList<Bitmap> cloudFrames;
  private int frameWidth;
  private int frameHeight;

  /**
   * Tag given to every rain data fetch, so releaseViews can cancel them as a group.
   */
  private final String rainGraphRequestTag = "rainGraphRequest";

  /**
   * Read by each delayed animation step. Clearing it ends the loop at the next step.
   */
  boolean animating = false;
  int frameIndex = 0;
  /**
   * Each frame stays on screen for 1000 ms.
   */
  private final long frameDelay = 1000;
  /**
   * Uses the main looper so delayed animation steps run on the UI thread whatever thread schedules
   * them.
   */
  private final Handler frameHandler = new Handler(Looper.getMainLooper());

  /**
   * Guards showRainGraph2 and hideRainGraph2, so each one animates only from the opposite state.
   */
  protected boolean rainGraphShown = false;

  MapFragment mapFragment;

  boolean animatedCloudsReady;

  /**
   * True while a geocode for a point picked on the map is running. During that time
   * drawLegendData2 leaves the location label alone.
   */
  boolean locationLookupPending = false;

  /**
   * Resolved in prepareUiForActions. It is the centre for the rain data fetch and for the map
   * toggle's zoom.
   */
  Place place;

  /**
   * The last swipe state reported by the rain graph view, returned by usesDefaultLayout.
   */
  private boolean swipeable = true;


  public static RadarFragment newInstance(Bundle params) {

    RadarFragment frag = new RadarFragment();
    // With null params the fragment gets no arguments bundle at all.
    if (params != null) {
      frag.setArguments(params);
    }

    return frag;
  }


  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    cloudsImageManager = new ImageManager(activity.getApplicationContext());
    staticCloudsImageManager = new ImageManager(activity.getApplicationContext());
    animatedCloudsImageManager = new ImageManager(activity.getApplicationContext());
  }


  @SuppressLint("NewApi")
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

    // Without this, onCreateOptionsMenu and onPrepareOptionsMenu are not called for this fragment.
    setHasOptionsMenu(true);
    rootView = inflater.inflate(R.layout.fragment_radar_dynamic, container, false);

    // Must run before any bound field is used below.
    ButterKnife.inject(this, rootView);

    // Zoom into the map by touching the small map preview
    mapView.setOnTouchListener(new View.OnTouchListener() {
      public boolean onTouch(View view, MotionEvent event) {

        // ACTION_DOWN is consumed with no action so the view keeps receiving the gesture and gets
        // ACTION_UP. Returning false for every other action gives those events up.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {

        } else if (event.getAction() == MotionEvent.ACTION_UP) {
          // On release, the cached place is projected into view coordinates. A touch inside the
          // threshold box checks the map toggle and zooms in, the same as pressing the map button.
          Place place = PlacesManager.getInstance().getCachedPlace(getActivity(), true);
          if (place != null) {
            Point point = toPixelPointOnView(place);
            float x = event.getX();
            float y = event.getY();
            if (isTouchNearPoint(point, x, y)) {
              mapButton.setChecked(true);
              zoomIn(place.getLatitude(), place.getLongitude());
            }
          }
        } else {
          return false;
        }

        return true;
      }
    });

    // The clouds are made translucent only when a static map lies beneath them. The older API path
    // takes an int alpha, and 216 is close to 0.85 × 255 = 216.75.
    if (carouselPage.getStaticMapURL() != null && !carouselPage.getStaticMapURL().isEmpty()) {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
        cloudsView.setAlpha(0.85f);
      } else {
        cloudsView.setAlpha(216);
      }
    }

    pullableContainer.setOnRefreshListener(this);

    // Needs the bound views and rootView, so it must follow inflation and injection.
    prepareUiForActions();

    if (visibleToUser) {
      refreshContent();
    }

    return rootView;
  }

  private boolean isTouchNearPoint(Point point, float x, float y) {
    // The threshold is 20 dp in pixels. At density 2.0 it is 40 px, giving an 80 × 80 px box
    // around the marker. The comparisons are strict, so a touch exactly 40 px off misses.
    float threshold = 20 * getResources().getDisplayMetrics().density;
    return x > point.x - threshold && x < point.x + threshold && y > point.y - threshold && y < point.y + threshold;
  }


  @Override
  public void onResume() {
    super.onResume();
    // With no map fragment present, the toggle is unchecked so it does not show a map as open.
    if (mapFragment == null) {
      mapButton.setChecked(false);
    }
  }


  @Override
  public void onDestroyView() {
    // closeMap dereferences mapFragment, so it is only called when one exists. The animation
    // frames are then recycled before the view goes away.
    if (mapFragment != null) {
      closeMap();
    }
    clearBitmaps();
    super.onDestroyView();
  }


  @Override
  public void onPrepareOptionsMenu(Menu menu) {

    super.onPrepareOptionsMenu(menu);
    // If the menu lacks this item, findItem returns null and the exception that follows is
    // swallowed.
    try {
      MenuItem locationSettingsItem = menu.findItem(R.id.menu_settings_location);
      if (!MainApplication.locationTrackingEnabled) {
        locationSettingsItem.setVisible(false);
      }
    } catch (Exception e) {
      // do nothing.
    }
  }


  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {

    // Only the visible page replaces the menu with the home menu, so hidden pages do not overwrite
    // it.
    if (visibleToUser) {
      menu.clear();
      menuInflater.inflate(R.menu.menu_home, menu);
    }

    super.onCreateOptionsMenu(menu, menuInflater);
  }


  @Override
  public boolean onOptionsItemSelected(MenuItem menuItem) {
    // Items other than the location settings return false and are left for other handlers.
    boolean handled = false;
    switch (menuItem.getItemId()) {
      case R.id.menu_settings_location:
        CLog.debug(TAG11, "Open the weather alert popup (from dynamic radar)");
        activity.openWeatherAlertPopup();
        handled = true;
        break;
      default:
        break;
    }

    return handled;
  }


  @Override
  public void onRefresh() {
    // The label is the page's base label plus ".refresh"; for a base label "x" it becomes
    // "x.refresh".
    MainApplication.getInstance().trackEvent("Buienradar", carouselPage.getTitle(), buildTrackingLabel("refresh"), 0L);
    // The pull spinner stops at once, and resetViews then resets the activity's loading bar for
    // the reload.
    pullableContainer.setRefreshing(false);
    resetViews();
    refreshContent();
  }


  @Override
  public void releaseViews() {
    // Cancels all three image loads. The activity check applies only to cancelling the tagged rain
    // requests.
    cloudsImageManager.cancel();
    staticCloudsImageManager.cancel();
    animatedCloudsImageManager.cancel();
    if (activity != null) {
      DataManager.getInstance(activity.getApplicationContext()).cancelRequests(activity, rainGraphRequestTag);
    }
  }


  @Override
  protected void prepareUiForActions() {
    super.prepareUiForActions();
    if (carouselPage != null) {

      // The place is resolved again each time, and the pending flag is cleared because an earlier
      // geocode no longer applies.
      place = PlacesManager.getInstance().resolvePlace(activity.getApplicationContext(), true);
      locationLookupPending = false;

      // Each action follows the same pattern: when enabled it gets a listener and starts
      // unchecked; when disabled it is hidden and its listener is removed.
      if (carouselPage.isActionPlay()) {
        createPlayListener();
        playButton.setChecked(false);
        playButton.setOnClickListener(playClickListener);
      } else {
        playButton.setVisibility(View.GONE);
        playButton.setOnClickListener(null);
      }
      if (carouselPage.isActionMap()) {
        createMapListener();
        mapButton.setChecked(false);
        mapButton.setOnClickListener(mapClickListener);
      } else {
        mapButton.setVisibility(View.GONE);
        mapButton.setOnClickListener(null);
      }
      if (carouselPage.isActionRainGraph()) {
        createRainGraphListener();
        // After inflation the stub is no longer in the hierarchy, so findViewById returns null for
        // it later. This branch can therefore run only once per created view.
        ViewStub viewStub = (ViewStub) rootView.findViewById(R.id.rain_graph_stub);
        viewStub.setLayoutResource(R.layout.view_rain_graph);
        rainGraphLayout = (LinearLayout) viewStub.inflate();
        // Moves the new graph below its resting position with no visible motion.
        hideInitially2();
        rainGraphButton.setChecked(false);
        rainGraphButton.setOnClickListener(rainGraphClickListener);
      } else {
        rainGraphButton.setVisibility(ToggleButton.GONE);
        rainGraphButton.setOnClickListener(null);
      }
    }
  }


  @Override
  public void refreshContent() {
    CLog.debug(TAG11, "Start loading the page data...");

    // Nothing loads unless the page is visible and both the page and the activity are present.
    if (visibleToUser && carouselPage != null && activity != null) {

      if (!carouselPage.getStaticMapURL().isEmpty()) {
        cloudsImageManager.cancel();
        // Request id 4 routes the result to the map case of onImageBitmap.
        cloudsImageManager
            .setListener(RadarFragment.this)
            .loadImageWithHeader(activity, buildImageUrl(activity.getApplicationContext(), carouselPage.getStaticMapURL(), IMAGE_TYPE.MAP), 4, 6, false, false);
      }

      if (!carouselPage.getStaticCloudsURL().isEmpty()) {
        staticCloudsImageManager.cancel();
        // Request id 5 is the static cloud overlay.
        staticCloudsImageManager
            .setListener(RadarFragment.this)
            .loadImage(activity, buildImageUrl(activity.getApplicationContext(), carouselPage.getStaticCloudsURL(), IMAGE_TYPE.STATIC_CLOUDS), 5, 6, true);
      }

      // With this preference the animated strip (id 7) is fetched up front; without it the strip
      // is fetched only when play is pressed.
      if (PrefsUtil.getBooleanPref(activity.getApplicationContext(), "com.sytanex.Buienradar.PREF_APP_SETTINGS", "com.sytanex.Buienradar.PREF_SETTINGS_ANIMATE_PRELOAD", false)) {
        animatedCloudsReady = false;
        animatedCloudsImageManager.cancel();
        animatedCloudsImageManager
            .setListener(RadarFragment.this)
            .loadImage(activity, buildImageUrl(activity.getApplicationContext(), carouselPage.getAnimatedCloudsURL(), IMAGE_TYPE.DYNAMIC_CLOUDS), 7, 6, true);
      }

      // Fetches rain data only when a place is known. The result goes to onResponse and then to
      // drawLegendData2. Errors are ignored, so the graph keeps whatever it showed before.
      if (carouselPage.isActionRainGraph() && place != null) {
        DataManager.getInstance(activity).fetchRainData(
            rainGraphRequestTag,
            place.getLatitude(),
            place.getLongitude(),
            4,
            RadarFragment.this,
            new Response.ErrorListener() {
              @Override
              public void onErrorResponse(VolleyError error) {
              }
            });
      }
    }
  }


  /**
   * Returns the page to its pre-load state: it clears images and the timer, stops the animation,
   * hides and removes the map, hides the graph, recycles the frames and resets the loading bar.
   */
  public void resetViews() {
    mapView.setImageBitmap(null);
    cloudsView.setImageBitmap(null);
    timerView.setText("");
    playButton.setChecked(false);
    stopCloudsAnimation();
    mapButton.setChecked(false);
    mapContainer.setVisibility(View.GONE);
    removeMapFragment();
    rainGraphButton.setChecked(false);
    hideInitially2();
    clearBitmaps();
    activity.updateLoadingBar(0, true);
    CLog.log("loading bar", "rf show spinner if something is in the queue...");
  }


  /**
   * Recycled bitmaps stay in cloudFrames until cropClouds assigns a new list. imageTimes is
   * emptied, so startCloudsAnimation refuses to run in between.
   */
  private void clearBitmaps() {
    if (cloudFrames != null) {
      for (int ndx = 0; ndx < cloudFrames.size(); ndx++) {
        if (cloudFrames.get(ndx) != null) {
          cloudFrames.get(ndx).recycle();
        }
      }
    }
    if (imageTimes != null) {
      imageTimes.clear();
    }
  }


  protected void hideInitially2() {
    CLog.debug(TAG11, "hideInitially()");
    if (rainGraphLayout != null) {
      // An UNSPECIFIED measure gives a height even before the first layout pass, when getHeight
      // would still be 0.
      int specWidth = View.MeasureSpec.makeMeasureSpec(0 /* any */, View.MeasureSpec.UNSPECIFIED);
      int specHeight = View.MeasureSpec.makeMeasureSpec(0 /* any */, View.MeasureSpec.UNSPECIFIED);
      rainGraphLayout.measure(specWidth, specHeight);
      float margin = TypedValue.applyDimension(
          TypedValue.COMPLEX_UNIT_DIP,
          getResources().getDimension(R.dimen.rain_graph_tail),
          getResources().getDisplayMetrics());
      // The start and end offsets are equal and the default duration is zero, so the graph simply
      // jumps off-screen. setFillAfter keeps it there.
      TranslateAnimation translation = new TranslateAnimation(0, 0, rainGraphLayout.getMeasuredHeight() * 1 + margin, rainGraphLayout.getMeasuredHeight() * 1 + margin);
      translation.setFillAfter(true);
      rainGraphLayout.startAnimation(translation);
    }
    rainGraphShown = false;
    rainGraphButton.setChecked(false);
  }


  protected void showRainGraph2() {
    CLog.debug(TAG11, "showRainGraph()");
    // Slides from the hidden offset to 0 with deceleration. When the map is open, the map padding
    // is set to the graph's height so the graph does not cover the map content.
    if (rainGraphLayout != null && !rainGraphShown) {
      float margin = TypedValue.applyDimension(
          TypedValue.COMPLEX_UNIT_DIP,
          getResources().getDimension(R.dimen.rain_graph_tail),
          getResources().getDisplayMetrics());
      TranslateAnimation translation = new TranslateAnimation(0, 0, rainGraphLayout.getHeight() * 1 + margin, 0);
      translation.setDuration(activity.getResources().getInteger(R.integer.animation_duration));
      translation.setFillAfter(true);
      translation.setInterpolator(new DecelerateInterpolator(1.0f));
      rainGraphLayout.startAnimation(translation);
      rainGraphShown = true;
      rainGraphButton.setChecked(true);
      if (mapButton.isChecked() && mapFragment != null) {
        int displacement = rainGraphLayout.getHeight();
        mapFragment.setMapPadding(displacement);
      }
    }
  }


  protected void hideRainGraph2() {
    CLog.debug(TAG11, "hideRainGraph()");
    if (rainGraphLayout != null && rainGraphShown) {
      float margin = TypedValue.applyDimension(
          TypedValue.COMPLEX_UNIT_DIP,
          getResources().getDimension(R.dimen.rain_graph_tail),
          getResources().getDisplayMetrics());
      // Slides from 0 back to height plus tail with acceleration. When the map is open, the
      // padding shrinks to the tail size.
      TranslateAnimation translation = new TranslateAnimation(0, 0, 0, rainGraphLayout.getHeight() + margin);
      translation.setDuration(activity.getResources().getInteger(R.integer.animation_duration));
      translation.setFillAfter(true);
      translation.setInterpolator(new AccelerateInterpolator(1.0f));
      rainGraphLayout.startAnimation(translation);
      RainGraphView graph = (RainGraphView) rainGraphLayout.findViewById(R.id.drawing);
      rainGraphShown = false;
      rainGraphButton.setChecked(false);
      if (mapButton.isChecked() && mapFragment != null) {
        Resources resources = getActivity().getResources();
        int dimension = resources.getDimensionPixelSize(R.dimen.rain_graph_tail);
        mapFragment.setMapPadding(dimension);
      }
    }
  }


  private void drawLegendData2(RainData rainData) {
    CLog.debug(TAG11, "drawLegendData()");
    // The label shows the fragment's place only when the map is closed and no geocode is pending.
    // Otherwise onRadarLocationSelected owns the label.
    if (!mapButton.isChecked() && !locationLookupPending) {
      drawRainGraphLocation2(place);
    }
    if (rainData != null && rainGraphLayout != null) {
      TextView time1view = (TextView) rainGraphLayout.findViewById(R.id.time_1);
      // Reformats from "yyyy-MM-dd'T'HH:mm:ss" to "HH:mm", so a value whose time part is 14:05:00
      // shows as "14:05".
      time1view.setText(formatTime(rainData.time1));
      TextView time2view = (TextView) rainGraphLayout.findViewById(R.id.time_2);
      time2view.setText(formatTime(rainData.time2));
      TextView time3view = (TextView) rainGraphLayout.findViewById(R.id.time_3);
      time3view.setText(formatTime(rainData.time3));
      final RainGraphView graph = (RainGraphView) rainGraphLayout.findViewById(R.id.drawing);
      // The graph reports swipe gestures back through onSwipeStateChanged.
      graph.setSwipeableListener(this);
      graph.setDataToDraw(rainData);
    }
  }


  private String formatTime(String time) {
    return TimeUtilities.reformatDate(time, "yyyy-MM-dd'T'HH:mm:ss", "HH:mm");
  }


  private void drawRainGraphLocation2(Place place) {
    CLog.debug(TAG11, "drawRainGraphLocation()");
    if (rainGraphLayout != null) {
      TextView text = (TextView) rainGraphLayout.findViewById(R.id.text);
      text.setText(place != null ? place.getName() : "");
    }
  }


  private void createPlayListener() {
    playClickListener = new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        CLog.debug(TAG11, "See clouds animation clicked");
        // The toggle's checked state has already flipped when onClick runs. With the map open,
        // playback goes to the map fragment. Otherwise the strip is reloaded as id 7, and playback
        // starts in cropClouds when its bitmap arrives, provided play is still checked.
        if (playButton.isChecked()) {
          MainApplication.getInstance().trackEvent("Buienradar", carouselPage.getTitle(), buildTrackingLabel("animeer"), 0L);
          if (mapButton.isChecked()) {
            mapFragment.playCloudAnimation(buildImageUrl(activity.getApplicationContext(), carouselPage.getAnimatedCloudsURL(), IMAGE_TYPE.DYNAMIC_CLOUDS));
          } else {
            animatedCloudsReady = false;
            animatedCloudsImageManager.cancel();
            animatedCloudsImageManager
                .setListener(RadarFragment.this)
                .loadImage(activity, buildImageUrl(activity.getApplicationContext(), carouselPage.getAnimatedCloudsURL(), IMAGE_TYPE.DYNAMIC_CLOUDS), 7, 6, true);
          }
        } else {
          if (mapButton.isChecked()) {
            mapFragment.stopCloudAnimation();
          } else {
            stopCloudsAnimation();
          }
        }
      }
    };
  }


  private String buildTrackingLabel(String action) {
    String label = carouselPage.getBaseLabel() + "" + "." + action;
    return label;
  }


  private void createMapListener() {
    mapClickListener = new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        CLog.debug(TAG11, "See map clicked");
        if (mapButton.isChecked()) {
          // With no place there is nothing to centre on, so the toggle is reverted.
          if (place != null) {
            zoomIn(place.getLatitude(), place.getLongitude());
          } else {
            mapButton.setChecked(false);
          }
        } else {
          closeMap();
        }
      }
    };
  }


  private void zoomIn(double latitude, double longitude) {
    MainApplication.getInstance().trackEvent("Buienradar", carouselPage.getTitle(), buildTrackingLabel("zoomin"), 0L);

    RTLSwrveSDK.recordEvent("buienradar.inzoom");

    // Stops the overlay animation and shows the graph. Pull-to-refresh is disabled so drags on the
    // map are not taken as refresh gestures.
    stopCloudsAnimation();
    playButton.setChecked(false);
    showRainGraph2();
    cloudsView.setVisibility(View.GONE);
    mapContainer.setVisibility(View.VISIBLE);
    mapContainer.startAnimation(slideUpAnimation);
    pullableContainer.setEnabled(false);
    // The map fragment is created only once. Its arguments carry the coordinates, zoom level 11
    // and a logo padding equal to the graph height (0 when there is no graph).
    if (carouselPage.isActionMap() && mapFragment == null) {
      Bundle args = new Bundle();
      args.putString("com.sytanex.Buienradar.PREF_MAP_STATIC_CLOUDS_URL", carouselPage.getStaticCloudsURL());

      args.putDouble("com.sytanex.Buienradar.PREF_MAP_GPS_LATITUDE", latitude);
      args.putDouble("com.sytanex.Buienradar.PREF_MAP_GPS_LONGITUDE", longitude);
      args.putInt("com.sytanex.Buienradar.PREF_MAP_ZOOM_LEVEL", 11);
      args.putInt("com.sytanex.Buienradar.PREF_MAP_LOGO_PADDING", rainGraphLayout == null ? 0 : rainGraphLayout.getHeight());
      mapFragment = MapFragment.newInstance(args);
      mapFragment.setDelegate(this);
      final FrameLayout mapFrame = new FrameLayout(activity.getApplicationContext());
      // Gives the new container an id derived from the page id, so the fragment transaction can
      // target it.
      mapFrame.setId(Math.abs(carouselPage.getId().hashCode()));
      mapContainer.addView(mapFrame, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
      Handler handler = new Handler();
      handler.postDelayed(new Runnable() {
        public void run() {
          // Checked again at run time because closeMap may have removed the map during the delay.
          if (activity != null && mapFragment != null) {
            activity
                .getSupportFragmentManager()
                .beginTransaction()
                .b(mapFrame.getId(), mapFragment, "BuienradarBR.MAP")
                .a();
          }
        }
      }, activity.getResources().getInteger(2131296268));
    }
  }


  private Bitmap drawMarker(Bitmap mapBitmap) {
    // With no cached place, the bitmap comes back unchanged. Otherwise a mutable ARGB_8888 copy is
    // made so a Canvas can draw on it, and the marker is centred on the projected point.
    Place place = PlacesManager.getInstance().getCachedPlace(getActivity(), true);
    if (place != null) {
      Point p = toPixelPoint(place, mapBitmap.getWidth(), mapBitmap.getHeight());
      mapBitmap = mapBitmap.copy(Bitmap.Config.ARGB_8888, true);
      Canvas canvas = new Canvas(mapBitmap);
      android.graphics.Paint paint = new android.graphics.Paint();
      Bitmap markerBitmap;
      if (carouselPage.isEurope()) {
        markerBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.map_marker_eu);
      } else {
        markerBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.map_marker_nl);
      }
      canvas.drawBitmap(markerBitmap, p.x - (markerBitmap.getWidth() / 2), p.y - (markerBitmap.getHeight() / 2), paint);
    }
    return mapBitmap;
  }


  /**
   * A linear projection: the pixel size is the coordinate span divided by the bitmap size, and y
   * is counted down from the top bound. For example, a span of 0 to 10 over 500 px gives 0.02 per
   * pixel, so longitude 5.1 lands at x = 255.
   */
  private Point toPixelPoint(Place place, int originalWidth, int originalHeight) {
    double xMin = carouselPage.isEurope() ? Constants.WEST_BOUND : Constants.ZERO_VALUE;
    double xMax = carouselPage.isEurope() ? Constants.SCALE_X : Constants.EAST_BOUND;
    double yMax = carouselPage.isEurope() ? Constants.SCALE_Y : Constants.NORTH_BOUND;
    double yMin = carouselPage.isEurope() ? Constants.SCALE_Z : Constants.SOUTH_BOUND;
    double pixelXSize = (xMax - xMin) / (double) originalWidth;
    double pixelYSize = (yMax - yMin) / (double) originalHeight;
    int x = (int) Math.round((place.getLongitude() - xMin) / pixelXSize);
    int y = (int) Math.round((yMax - place.getLatitude()) / pixelYSize);
    return new Point(x, y);
  }


  /**
   * The same projection as toPixelPoint, but using the ImageView's size, so the result is in the
   * view's touch coordinates.
   */
  private Point toPixelPointOnView(Place place) {
    double xMin = carouselPage.isEurope() ? Constants.WEST_BOUND : Constants.ZERO_VALUE;
    double xMax = carouselPage.isEurope() ? Constants.SCALE_X : Constants.EAST_BOUND;
    double yMax = carouselPage.isEurope() ? Constants.SCALE_Y : Constants.NORTH_BOUND;
    double yMin = carouselPage.isEurope() ? Constants.SCALE_Z : Constants.SOUTH_BOUND;
    double pixelXSize = (xMax - xMin) / (double) mapView.getWidth();
    double pixelYSize = (yMax - yMin) / (double) mapView.getHeight();
    int x = (int) Math.round((place.getLongitude() - xMin) / pixelXSize);
    int y = (int) Math.round((yMax - place.getLatitude()) / pixelYSize);
    return new Point(x, y);
  }


  private void createRainGraphListener() {
    rainGraphClickListener = new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        CLog.debug(TAG11, "See rain graph clicked");
        if (rainGraphButton.isChecked()) {
          MainApplication.getInstance().trackEvent("Buienradar", carouselPage.getTitle(), buildTrackingLabel("grafiek"), 0L);
          showRainGraph2();
        } else {
          hideRainGraph2();
        }
      }
    };
  }


  private void removeMapFragment() {
    if (activity != null && mapFragment != null) {
      try {
        // Failures are logged, and the finally block clears mapFragment in every case.
        activity.getSupportFragmentManager().beginTransaction().a(mapFragment).b();
      } catch (Exception e) {
        CLog.error(TAG11, "--- Exception removing the map fragment -----", e);
      } finally {
        mapFragment = null;
      }
    }
  }


  @Override
  public void onImageBitmap(int requestId, Bitmap bitmap) {
    CLog.debug(TAG11, "Radar bitmap received...");
    switch (requestId) {
      case 4: {
        // The slide-in plays only while the view is empty. resetViews clears the drawable, so each
        // refresh animates again.
        if (mapView.getDrawable() == null) {
          mapView.startAnimation(slideInAnimation);
        }
        Bitmap markedMap = drawMarker(bitmap);
        mapView.setImageBitmap(markedMap);
      }
      break;
      case 5:
        // Kept for restoreState.
        cloudsBitmap = bitmap;
        cloudsView.startAnimation(slideInAnimation);
        cloudsView.setImageBitmap(cloudsBitmap);
        break;
      case 7:
        cropClouds(bitmap);
        break;
      default:
        break;
    }
  }


  @Override
  public void onImageUrl(int requestId, String url) {
    CLog.debug(TAG11, "Radar time received...");
    // The received string is shown as the timer text and kept for restoreState.
    radarTime = url;
    onFavoriteAdded(url);
  }


  @Override
  public void onImageStripLoaded(int requestId, ArrayList<String> times, int height, int width) {
    CLog.debug(TAG11, "Image time and size received...");
    // Stores the per-frame times and the frame size that cropClouds needs.
    animatedCloudsReady = true;
    imageTimes = times;
    frameWidth = height;
    frameHeight = width;
  }


  @Override
  public void onImageProgress(int requestId, int status) {
    // Shows the failure status to the user and reports it as a non-fatal exception.
    showMessage(status);
    Crashlytics.logException(new RuntimeException("Image request failed: Code(" + status + ")"));
  }


  private void cropClouds(Bitmap bitmap) {
    CLog.debug(TAG11, "Cropping the cloud strip into individual pieces...");
    try {
      // The frame count is the strip width divided by the frame width; for example, 3000 px over
      // 500 px gives 6 frames, and any leftover width is dropped. A frame width of 0 ends in the
      // ArithmeticException branch.
      int count = bitmap.getWidth() / frameWidth;
      cloudFrames = new ArrayList<Bitmap>();
      for (int index = 0; index < count; index++) {
        Bitmap piece = Bitmap.createBitmap(bitmap, (frameWidth * index), 0, frameWidth, frameHeight);
        if (piece != null && piece.getWidth() != 0) {
          cloudFrames.add(piece);
        }
      }
      // Plays only if the user has not unchecked play while the strip was loading.
      if (playButton.isChecked()) {
        startCloudsAnimation();
      }
    } catch (ArithmeticException e) {
      CLog.error(TAG11, "Divide by zero", e);
    } catch (Exception e) {
      CLog.error(TAG11, "Unknown exception", e);
    } catch (OutOfMemoryError f) {
      // When memory runs out, a warning is shown for 3000 ms and no frames are played.
      if (activity != null) {
        activity.messageManager.createMessage(activity, activity.getResources().getString(R.string.warning_device_memory), null, null).show(activity, 3000);
      }
    }
  }


  private void startCloudsAnimation() {
    CLog.debug(TAG11, "About to start clouds animation...");
    // Missing frames, missing times or a detached activity stop the animation instead of starting
    // it.
    if (activity == null || cloudFrames == null || cloudFrames.size() == 0 || imageTimes == null || imageTimes.size() == 0) {
      stopCloudsAnimation();
    } else {
      animating = true;
      // Removes any pending step so a restart does not run two chains at once. frameIndex is not
      // reset, so playback resumes where it stopped.
      frameHandler.removeCallbacksAndMessages(null);
      animateNextFrame();
    }
  }


  /**
   * Sets the next image state. If an exception occurs we stop the clouds animation
   */
  final void animateNextFrame() {
    if (activity != null) {
      // Each step shows the current frame and its time, advances the index, and schedules the next
      // step 1000 ms later. Any exception is logged and nothing is rescheduled, which ends the
      // chain.
      activity.runOnUiThread(new Runnable() {
        public void run() {
          try {
            onFavoriteAdded(imageTimes.get(frameIndex));
            cloudsView.setImageBitmap(cloudFrames.get(frameIndex));
            frameIndex++;
            // With 6 frames, index 5 is shown, then the index becomes 6 and wraps to 0.
            if (frameIndex >= frameCount()) {
              frameIndex = 0;
            }
            frameHandler.postDelayed(new Runnable() {
              public void run() {
                if (animating) {
                  animateNextFrame();
                }
              }
            }, frameDelay);
          } catch (Exception e) {
            CLog.error(TAG11, "Problem setting the animation items", e);
          }
        }
      });
    }
  }


  public void stopCloudsAnimation() {
    CLog.debug(TAG11, "Stopping clouds animation...");
    // Clearing the flag makes the next scheduled step do nothing. The strip load is cancelled as
    // well.
    animating = false;
    if (activity != null) {
      animatedCloudsImageManager.cancel();
    }
  }


  final int frameCount() {
    return cloudFrames == null ? 0 : cloudFrames.size();
  }


  private void restoreState() {
    // Puts back the static time and image that the animation replaced.
    onFavoriteAdded(radarTime);
    cloudsView.setImageBitmap(cloudsBitmap);
    playButton.setChecked(false);
  }


  @Override
  public void onFavoriteAdded(final String time) {
    if (activity != null) {
      // Posts to the UI thread, so callers on any thread can update the timer.
      activity.runOnUiThread(new Runnable() {
        public void run() {
          try {
            timerView.setText(time);
          } catch (Exception e) {
            CLog.error(TAG11, "Problem setting the animation time", e);
          }
        }
      });
    }
  }


  @Override
  public void onRadarLocationSelected(LatLng latLng) {
    // Acts only when the rain graph is shown. The selected point is geocoded for the label while
    // its rain data is fetched in parallel. The pending flag keeps drawLegendData2 from
    // overwriting the label until the geocode finishes or fails.
    if (rainGraphButton.isChecked()) {
      locationLookupPending = true;
      PlacesManager.getInstance().geocodeAsync(
          activity.getApplicationContext(),
          null,
          latLng.latitude, latLng.longitude,
          new ILocationReadyListener() {
            @Override
            public void onLocationReady(final Place place) {
              if (activity == null || place == null) {
                locationLookupPending = false;
                return;
              } else {
                activity.runOnUiThread(new Runnable() {
                  @Override
                  public void run() {
                    drawRainGraphLocation2(place);
                    locationLookupPending = false;
                  }
                });
              }
            }
          });
      DataManager.getInstance(activity).fetchRainData(
          rainGraphRequestTag,
          latLng.latitude,
          latLng.longitude,
          4,
          RadarFragment.this,
          new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
            }
          });
    }
  }


  @Override
  public boolean isRefreshable() {
    // Returns true only when an open map was just closed, and false when there was nothing to
    // close.
    boolean handled = false;
    if (mapFragment != null) {
      closeMap();
      handled = true;
    }
    return handled;
  }


  public void closeMap() {
    // The toggle is unchecked first, so hideRainGraph2 skips its map-padding branch. mapFragment
    // is used before removeMapFragment nulls it. Pull-to-refresh is re-enabled.
    mapButton.setChecked(false);
    mapFragment.stopCloudAnimation();
    hideRainGraph2();
    cloudsView.setVisibility(View.VISIBLE);
    restoreState();
    mapContainer.setVisibility(View.GONE);
    mapContainer.startAnimation(slideDownAnimation);
    pullableContainer.setEnabled(true);
    removeMapFragment();
  }


  @Override
  public void onSwipeStateChanged(boolean swipeable) {
    // Passes the graph's swipe state to the refresh container and keeps it for usesDefaultLayout.
    pullableContainer.setSwipeable(swipeable);
    this.swipeable = swipeable;
  }


  @Override
  public void onResponse(RainData rainData) {
    // Receives rain data from both the place fetch and the fetch for a point selected on the map.
    drawLegendData2(rainData);
  }


  @Override
  public boolean usesDefaultLayout() {
    return swipeable;
  }

}
