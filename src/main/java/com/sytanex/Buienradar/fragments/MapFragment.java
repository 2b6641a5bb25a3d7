/*
 * Shows a hybrid map with a cloud image laid over a fixed box around the Netherlands and can
 * animate that overlay from a strip of frames. onCreate reads the position, zoom and padding from
 * the arguments and works out the box and its size in meters. When getMapAsync delivers the map,
 * onMapReady sets it up and loads the static cloud image as type 5, which becomes the ground
 * overlay. playCloudAnimation loads a strip as type 7; onImageStripLoaded supplies the frame times
 * and size, cropCloudStrip cuts the strip into frames, and runAnimationFrame shows one frame per
 * second on the same overlay. The delegate receives camera changes and frame times.
 */
package com.sytanex.Buienradar.fragments;

import android.app.Activity;
import android.graphics.Bitmap;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Menu;
import android.view.MenuInflater;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.GroundOverlay;
import com.google.android.gms.maps.model.GroundOverlayOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.sytanex.Buienradar.activities.MainActivity;
import com.sytanex.Buienradar.interfaces.ImageResultListener;
import com.sytanex.Buienradar.interfaces.RadarInterfaceDelegate;
import com.sytanex.Buienradar.managers.DataManager;
import com.sytanex.Buienradar.managers.ImageManager;
import com.sytanex.Buienradar.utils.CLog;

import java.util.ArrayList;
import java.util.List;

public class MapFragment extends SupportMapFragment implements OnMapReadyCallback, ImageResultListener {

    public static final String TAG = MapFragment.class.getSimpleName();

    /**
     * Set in onAttach; onCreate, the image callbacks and the animation depend on it.
     */
    protected MainActivity activity;
    /**
     * Receives camera positions and image times; it is set through setDelegate.
     */
    RadarInterfaceDelegate delegate;
    GoogleMap map;
    /**
     * The box runs from nwCorner to seCorner, which is 49.5 to 54.8 latitude and 0 to 10
     * longitude; its center anchors the overlay.
     */
    private LatLngBounds bounds;
    /**
     * Separate managers let the static image and the strip be cancelled on their own;
     * stopCloudAnimation cancels only the strip loader.
     */
    private ImageManager cloudImageManager, dynamicCloudManager;
    private GroundOverlayOptions overlayOptions;
    /**
     * Created from the static image and reused by the animation, which swaps its image frame by
     * frame.
     */
    GroundOverlay cloudOverlay;
    /**
     * Each is a one-element array because Location.distanceBetween writes its result into the
     * array passed in.
     */
    private float widthMeters[], heightMeters[];
    private String staticCloudsUrl;
    //NW Corner of Holland
    private final double nwLat = 54.8d;
    private final double nwLng = 0.0d;
    private final LatLng nwCorner = new LatLng(nwLat, nwLng);
    //NE Corner of Holland
    private final double neLat = 54.8d;
    private final double neLng = 10.0d;
    private final LatLng neCorner = new LatLng(neLat, neLng);
    //SW Corner of Holland
    private final double swLat = 49.5d;
    private final double swLng = 0.0d;
    private final LatLng swCorner = new LatLng(swLat, swLng);
    //SE Corner of Holland
    private final double seLat = 49.5d;
    private final double seLng = 10.0d;
    private final LatLng seCorner = new LatLng(seLat, seLng);
    //Holland
    private LatLng center = new LatLng(52.35, 4.917);
    /**
     * Center and zoom keep these defaults only when no arguments are given.
     */
    private int zoomLevel = 11;
    List<Bitmap> cloudFrames;
    /**
     * One time string per frame, as delivered by onImageStripLoaded; it is passed to the delegate
     * in step with frameIndex.
     */
    List<String> imageTimes;
    /**
     * Index of the next frame to show; it wraps to 0 after the last frame and is not reset when
     * the animation stops or restarts.
     */
    int frameIndex;
    /**
     * Checked before each scheduled frame; clearing it ends the loop.
     */
    boolean animating = false;
    //Time between frames in milliseconds
    private final long FRAME_DELAY = 1000;
    /**
     * Bound to the main looper, so scheduled frames run on the UI thread.
     */
    private final Handler frameHandler = new Handler(Looper.getMainLooper());
    private int padding = 0;
    /**
     * Frame size comes from onImageStripLoaded; cropCloudStrip needs both values set before the
     * strip bitmap arrives.
     */
    private int sliceWidth;
    private int sliceHeight;


    public static MapFragment newInstance(Bundle args) {
        MapFragment fragment = new MapFragment();
        if(args != null) {
            fragment.setArguments(args);
        }
        return fragment;
    }

    public MapFragment() {
        // Empty constructor required for fragment subclasses
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Casts the host to MainActivity, so the fragment works only inside that activity; any
        // other host throws ClassCastException.
        this.activity = (MainActivity) getActivity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Bundle getters return 0 for absent keys, so a bundle without the GPS keys centers the
        // map at 0,0 with zoom 0 and padding 0.
        if(getArguments() != null) {
            staticCloudsUrl = getArguments().getString("com.sytanex.Buienradar.PREF_MAP_STATIC_CLOUDS_URL");
            double lat = getArguments().getDouble("com.sytanex.Buienradar.PREF_MAP_GPS_LATITUDE");
            double lng = getArguments().getDouble("com.sytanex.Buienradar.PREF_MAP_GPS_LONGITUDE");
            center = new LatLng(lat, lng);
            zoomLevel  = getArguments().getInt("com.sytanex.Buienradar.PREF_MAP_ZOOM_LEVEL");
            //Bottom padding applied to the map
            padding = getArguments().getInt("com.sytanex.Buienradar.PREF_MAP_LOGO_PADDING");
        }

        //Use the prebuilt LatLngBounds.Builder for the creation of a bounding box
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        builder.include(nwCorner);
        builder.include(seCorner);
        bounds = builder.build();

        //Determine the height and width (in meters) which is essential to display the overlay correctly on the map
        //Creating width boundary
        widthMeters = new float[1];
        // The width is measured along the northern edge at latitude 54.8 from longitude 0 to 10;
        // the height is measured along the western edge from latitude 54.8 to 49.5.
        Location.distanceBetween(nwCorner.latitude, nwCorner.longitude, neCorner.latitude, neCorner.longitude, widthMeters);
        //Creating height boundary
        heightMeters = new float[1];
        Location.distanceBetween(nwCorner.latitude, nwCorner.longitude, swCorner.latitude, swCorner.longitude, heightMeters);

        //Initialise image manager to load static clouds
        cloudImageManager = new ImageManager(activity.getApplicationContext());
        //Initialise image manager to load dynamic clouds
        dynamicCloudManager = new ImageManager(activity.getApplicationContext());
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        //Request this map fragment to respond with the map object
        getMapAsync(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both loaders are cancelled before their bitmaps and the overlay are released.
        cloudImageManager.cancel();
        dynamicCloudManager.cancel();

        if(cloudFrames != null) {
            for(int i = 0; i < cloudFrames.size(); i++) {
                if(cloudFrames.get(i) != null) {
                    // Recycling frees each frame's pixel memory, so these bitmaps cannot be drawn
                    // again.
                    cloudFrames.get(i).recycle();
                }
            }
        }

        if(imageTimes != null) {
            imageTimes.clear();
        }

        if(cloudOverlay != null) {
            cloudOverlay.remove();
        }

        if(map != null) {
            map.a();
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        menu.clear();
    }

    @Override
    public void onMapReady(GoogleMap map) {
        this.map = map;
        this.map.a(true);
        this.map.setMapType(GoogleMap.MAP_TYPE_HYBRID);
        this.map.a(CameraUpdateFactory.newLatLngZoom(center, zoomLevel));

        UiSettings settings = this.map.getUiSettings();
        settings.b(true);
        settings.a(false);

        settings.c(false);
        settings.d(true);
        settings.e(true);
        settings.f(false);

        // Applies the bottom padding from the arguments now that the map exists; setMapPadding
        // does nothing while map is null.
        setMapPadding(padding);

        //Track the new radar location
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The listener is registered 500 ms after the map is ready, so camera changes
                // before then are not passed to the delegate; after that, every camera change is.
                MapFragment.this.map.setOnCameraChangeListener(new GoogleMap.OnCameraChangeListener() {
                    @Override
                    public void onCameraChange(CameraPosition position) {
                        delegate.onRadarLocationSelected(position.a);
                    }
                });
            }
        }, 500);
        //Load static clouds
        cloudImageManager.setListener(this).loadImage(activity, BrFragment.buildImageUrl(activity.getApplicationContext(), staticCloudsUrl, BrFragment.IMAGE_TYPE.STATIC_CLOUDS), 5, 6, true);
    }

    public void playCloudAnimation(String imageUrl) {
        CLog.debug(TAG, "Play map clouds animation...");

        // Frames and times already held are reused, so imageUrl is used only while either list is
        // missing or empty.
        if(cloudFrames != null && cloudFrames.size() != 0 && imageTimes != null && imageTimes.size() != 0) {
            //Play the animation
            startAnimation();

        } else {
            if(dynamicCloudManager != null) {
                if(activity != null) {
                    //Cancel pending requests
                    dynamicCloudManager.cancel();
                    //Load dynamic clouds
                    dynamicCloudManager.setListener(this).loadImage(activity, BrFragment.buildImageUrl(activity.getApplicationContext(), imageUrl, BrFragment.IMAGE_TYPE.DYNAMIC_CLOUDS), 7, 6, true);
                }
            }
        }
    }

    public void stopCloudAnimation() {
        CLog.debug(TAG, "Stop map clouds animation...");
        // A step that is already scheduled finds the flag cleared and does not run, so no further
        // frame is shown.
        animating = false;

        if(activity != null) {
            // Also cancels a strip load in progress, so if no frames arrived, a later play starts
            // the load again.
            dynamicCloudManager.cancel();
        }
    }

    public void setDelegate(RadarInterfaceDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onImageBitmap(int requestType, Bitmap image) {
        switch (requestType) {
            case 5://Add overlay to the map
                // The image is pinned at the box center with the measured width and height in
                // meters, so it covers the box whatever its pixel size.
                overlayOptions = new GroundOverlayOptions()
                        .image(BitmapDescriptorFactory.fromBitmap(image))
                        .position(bounds.getCenter(), widthMeters[0], heightMeters[0]);

                // Without a map, the options are built but no overlay is added.
                if(map != null) {
                    cloudOverlay = map.addGroundOverlay(overlayOptions);
                    cloudOverlay.a(0.3f);
                }
                break;
            case 7:
                // Type 7 is the strip load started by playCloudAnimation.
                cropCloudStrip(image);
                break;
        }
    }

    @Override
    public void onImageUrl(int requestType, final String url) {
        CLog.debug(TAG, "Image time received...");
        if(activity != null) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if(delegate != null) {
                        // The URL is handed to the delegate on the UI thread; with no delegate, it
                        // is dropped.
                        delegate.onFavoriteAdded(url);
                    }
                }
            });
        }
    }

    @Override
    public void onImageProgress(int requestType, int error){
        showError(error);
    }

    @Override
    public void onImageStripLoaded(int requestType, ArrayList<String> times, int frameWidth, int frameHeight) {
        CLog.debug(TAG, "Image time and size received...");
        // These values must be in place before the type 7 bitmap is cropped.
        imageTimes = times;
        sliceWidth = frameWidth;
        sliceHeight = frameHeight;
    }

    /**
     * Cloud strip is an image that contains multiple frames of equal size
     * The strip is cropped into these frames, after which the animation is started
     * */
    private void cropCloudStrip(Bitmap image) {
        CLog.debug(TAG, "Cropping the cloud strip into individual pieces...");
        try {
            // Example: a strip 1000 px wide with sliceWidth 200 gives 5 frames that start at x 0,
            // 200, 400, 600 and 800, and any leftover narrower than one frame is dropped; a
            // sliceWidth of 0 throws ArithmeticException, which is logged below.
            int cloudCount = image.getWidth() / sliceWidth;
            cloudFrames = new ArrayList<>();
            // Start cropping out the individual images and create animation frames
            for (int i = 0; i < cloudCount; i++) {
                // Each slice starts at the top row and is sliceHeight tall; a slice that runs past
                // the strip makes createBitmap throw, which the generic catch logs.
                Bitmap cloudPiece = Bitmap.createBitmap(image, sliceWidth * i, 0, sliceWidth, sliceHeight);
                if(cloudPiece != null) {
                    if(cloudPiece.getWidth() != 0) {
                        cloudFrames.add(cloudPiece);
                    }
                }
            }

            //Play the animation
            startAnimation();

        } catch (ArithmeticException ae) {
            CLog.error(TAG, "Divide by zero", ae);
        } catch (Exception ex) {
            CLog.error(TAG, "Unknown exception", ex);
        } catch(OutOfMemoryError oom) {
            // Running out of memory while cutting frames shows a message instead of crashing;
            // frames cut so far stay in cloudFrames, but no animation starts.
            if(activity != null) {
                activity.messageManager.makeMessage(activity, activity.getResources().getString(2131165344), null, null).show(activity, 3000);
            }
        }
    }

    private void startAnimation() {
        CLog.debug(TAG, "About to start clouds animation...");
        // Missing frames, times or activity turn the call into a stop, which also cancels the
        // strip loader.
        if(activity == null || cloudFrames == null || cloudFrames.size() == 0 || imageTimes == null || imageTimes.size() == 0) {
            stopCloudAnimation();
        } else {
            animating = true;
            // Clearing pending steps first keeps a second loop from running next to an old one
            // when play is called again.
            frameHandler.removeCallbacksAndMessages(null);
            runAnimationFrame();
        }
    }

    /**
     * Shows the next animation frame on the UI thread and schedules the following one
     * */
    final void runAnimationFrame() {
        if(activity != null) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        // The frame's time string goes to the delegate before the overlay image
                        // changes.
                        delegate.onFavoriteAdded(imageTimes.get(frameIndex));

                        cloudOverlay.setImage(BitmapDescriptorFactory.fromBitmap(cloudFrames.get(frameIndex)));

                        // Example with 5 frames: index 4 is shown, frameIndex becomes 5, which is
                        // not below the count, so it resets to 0.
                        frameIndex++;
                        if(frameIndex >= getFrameCount()) {
                            frameIndex = 0;
                        }
                        // The next step is scheduled only after a frame succeeds; any exception
                        // above is logged and ends the loop.
                        frameHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if(animating) {
                                    runAnimationFrame();
                                }
                            }
                        }, FRAME_DELAY);

                    } catch (Exception ex) {
                        CLog.error(TAG, "Problem setting the animation items", ex);
                    }
                }
            });
        }
    }

    final int getFrameCount() {
        // Zero until the first crop.
        return (cloudFrames == null) ? 0 : cloudFrames.size();
    }

    public void setMapPadding(final int paddingBottom) {
        if(map != null) {
            // Only the bottom edge is padded; calls made before onMapReady have no effect.
            map.setPadding(0, 0, 0, paddingBottom);
        }
    }

    protected void showError(int error) {
        if (activity != null) {
            // Turns the error code into text through DataManager and shows it; without an attached
            // activity, nothing is shown.
            activity.messageManager.makeMessage(activity, DataManager.getErrorMessage(activity.getApplicationContext(), error), null, null).show(activity, 3000);
        }
    }
}
