/*
 * Shows a radar animation as a sequence of frame bitmaps over an optional background map, with a
 * location marker and overlays for load errors and for locations without radar. A
 * RadarSelectedEvent with a new type or span, or one arriving after the timeout, cancels any
 * running load, blanks the views and starts a chunked load. Each chunk goes to setRadarData once
 * the background has arrived, which recomputes the fit scale and the shared transform matrix.
 * Playback runs on timerHandler as FrameAdvancer runnables that repost themselves, and the shared
 * RadarIndexObservable pauses, restarts or repositions it and receives each frame's date. resume
 * must run before events and index updates arrive; pause and destroy detach them again.
 */
package nl.elletec.buienradar.ui.radar;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewGroupCompat;
import android.text.Html;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.request.RequestOptions;
import com.valraro.tfimageview.TFImageView;

import de.greenrobot.event.EventBus;

import java.util.Date;

import javax.inject.Inject;

import jp.wasabeef.glide.transformations.BlurTransformation;

import nl.elletec.buienradar.BuienradarApplication;
import nl.elletec.buienradar.R;
import nl.elletec.buienradar.events.LocationChangedEvent;
import nl.elletec.buienradar.events.RadarSelectedEvent;
import nl.elletec.buienradar.inject.Injector;
import nl.elletec.buienradar.managers.BuienradarLocationManager;
import nl.elletec.buienradar.net.RadarDataLoader;
import nl.elletec.buienradar.net.loadertasks.listeners.ChunkedRadarListener;
import nl.elletec.buienradar.net.loadertasks.listeners.MapListener;
import nl.elletec.buienradar.pojo.RadarData;
import nl.elletec.buienradar.pojo.api.Location;
import nl.elletec.buienradar.radartypes.RadarType;
import nl.elletec.buienradar.radartypes.TimeSpan;
import nl.elletec.buienradar.tests.RadarIndexObservable;
import nl.elletec.buienradar.ui.FillingLogoView;
import nl.elletec.buienradar.ui.zoom.ZoomActivity;

import timber.log.Timber;

public class RadarView extends FrameLayout implements RadarIndexObservable.RadarIndexObserver {

    /**
     * 300000 ms is five minutes. After that, a repeat selection of the same type and span reloads
     * the data instead of just resuming playback.
     */
    private static final long TIMEOUT_CHECK_MS = 300000L;
    @Inject
    EventBus eventBus;

    @Inject
    RadarDataLoader radarDataLoader;

    @Inject
    BuienradarLocationManager locationManager;

    @BindView(R.id.view_radar_overlay)
    FrameLayout mOverlayView;

    @BindView(R.id.view_radar_overlay_bottom_text)
    TextView mOverlayBottomTextView;

    @BindView(R.id.view_radar_background)
    ImageView mBackgroundMapView;

    @BindView(R.id.view_radar_view)
    ImageView mRadarView;

    @BindView(R.id.view_location_view)
    ImageView mLocationView;

    @BindView(R.id.view_radar_percentage_container)
    FrameLayout mLoadContainer;

    @BindView(R.id.view_radar_percentage_view)
    FillingLogoView mLoadView;

    @BindView(R.id.view_radar_data_error_container)
    View mDataErrorContainer;

    @BindView(R.id.view_radar_data_error_message)
    TextView mDataErrorMessage;

    @BindView(R.id.view_radar_overlay_center_container)
    LinearLayout mOverlayCenterContainer;

    @BindView(R.id.view_radar_overlay_image)
    TFImageView mOverlayImageView;

    @BindView(R.id.view_radar_overlay_text)
    TextView mOverlayTextView;

    private RadarType radarType;
    private TimeSpan timeSpan;
    private RadarData radarData;
    private Bitmap backgroundImage;
    /**
     * Index into radarData's frames, advanced by FrameAdvancer and moved by setRadarPosition.
     */
    private int radarFrameIndex;
    /**
     * Starts at 0, so the first RadarSelectedEvent always counts as expired and triggers a load.
     */
    private long lastSelectionTime;
    private boolean playbackPaused;
    private boolean notSwiping;
    private DataLoadListener dataLoadListener;
    private RadarIndexObservable radarIndexObservable;
    /**
     * Gates onProgress: loading chunks are shown only once this is true, so the radar never
     * appears before its background.
     */
    private boolean backgroundLoaded;
    /**
     * Zero until a background or radar data has arrived; while either dimension is zero,
     * updateForScrollPosition only moves the error panel.
     */
    private int bitmapWidth;
    private int bitmapHeight;
    private int scrollPosition;
    private final Matrix transformMatrix = new Matrix();
    /**
     * Base scale that fits the possibly enlarged map width to viewWidth; scrolling can zoom above
     * it but never below it.
     */
    private float mapScale;
    private int viewWidth;
    private boolean hasRadarForLocation;
    private int scaledHeight;
    /**
     * Fraction of half the scroll offset added to the vertical shift; 0 keeps the map from moving
     * with scroll.
     */
    private float scrollFactor = 1.0f;

    /**
     * Carries only FrameAdvancer runnables, so removeCallbacksAndMessages(null) stops playback
     * without dropping the error posts queued on uiHandler. Both handlers bind to the constructing
     * thread's Looper.
     */
    private final Handler timerHandler = new Handler();
    private final Handler uiHandler = new Handler();

    /**
     * Passes clearData false, so this cancels the loader and timer and resets the progress
     * indicator, but neither clears the current data nor starts a load.
     */
    public void setRadarType(RadarType type, TimeSpan timeSpan) {
        this.radarType = type;
        this.timeSpan = timeSpan;
        applyRadarType(type, timeSpan, false);
    }

    public RadarData getRadarData() {
        return this.radarData;
    }

    /**
     * Unlike onMapLoaded, this leaves bitmapWidth, bitmapHeight and backgroundLoaded unchanged.
     */
    public void setBackgroundImage(Bitmap image) {
        this.backgroundImage = image;
        mBackgroundMapView.setImageBitmap(this.backgroundImage);
    }

    public Bitmap getBackgroundImage() {
        return backgroundImage;
    }

    /**
     * Null starts a load. Types without a background mark it as loaded at once, so the first
     * progress chunk is drawn right away. A non-null value is shown with the current scroll
     * transform.
     */
    public void setRadarData(RadarData radar) {
        if (radar == null) {
            // Queue up loading
            if (radarType.hasBackground()) {
                loadBackgroundMap();
            } else {
                backgroundLoaded = true;
            }
            loadRadarImages();
        } else {
            this.radarData = radar;
            recalculateRadarLayout();
            updateForScrollPosition(scrollPosition);
            mRadarView.setVisibility(View.VISIBLE);
            // With a background and an alpha time span, the radar is drawn at 0.8 alpha so the map
            // shows through.
            if (radarType.hasBackground() && timeSpan.hasAlpha()) {
                mBackgroundMapView.setVisibility(View.VISIBLE);
                mBackgroundMapView.animate().alpha(1.0f);
                mRadarView.animate().alpha(0.8f);
            } else {
                mRadarView.animate().alpha(1.0f);
            }

            // A single complete frame does not play. Timer must be stopped but index needs update.
            if (this.radarData != null && this.radarData.size() == 1 && this.radarData.isComplete()) {
                stopTimer();
                mRadarView.setImageBitmap(this.radarData.getFrame(0).image);

                // Notify radar index changed
                if (radarIndexObservable != null) {
                    radarIndexObservable.notifyRadarIndexChanged(getRadarIndexAsDate());
                }
            }

            // On a tablet in landscape the layout is redone once the next layout pass has final
            // sizes.
            if (isTabletLandscape()) {
                updateTabletLayout();
            }
        }
    }

    /**
     * The listener removes itself after one call, so each call resets the map to scroll position 0
     * exactly once, after the view has its measured height.
     */
    public void updateTabletLayout() {
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                updateForScrollPosition(0);
                getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    public void attachDataLoadListener(DataLoadListener listener) {
        this.dataLoadListener = listener;
    }

    public void detachDataLoadListener() {
        this.dataLoadListener = null;
    }

    public RadarView(Context context) {
        super(context);
        initView();
    }

    public RadarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public RadarView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    /**
     * Order matters: injection supplies the loader and event bus, inflation must come before
     * ButterKnife.bind so the bound ids exist, and setupOverlay uses the bound views.
     */
    private void initView() {
        Injector.getAppComponent().inject(this);

        LayoutInflater.from(getContext()).inflate(R.layout.view_radar, this);

        ButterKnife.bind(this);

        setupOverlay();

        ViewGroupCompat.isTransitionGroup(this);
        mDataErrorMessage.setText(Html.fromHtml(getContext().getString(R.string.radar_view_data_error_message)));
    }

    /**
     * recalculateRadarLayout reads radarData, so it only runs once data exists; otherwise the new
     * width is used by the next setRadarData.
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        viewWidth = w;
        if (radarData != null) {
            recalculateRadarLayout();
        }
    }

    /**
     * The overlay shows a blurred map behind the message for locations that have no radar.
     */
    private void setupOverlay() {
        mOverlayImageView.load(R.drawable.mapnl, null,
                requestBuilder -> requestBuilder.apply(new RequestOptions().transform(new BlurTransformation())));

        mOverlayTextView.setText(Html.fromHtml(getContext().getString(R.string.radar_view_foreign_location_message)));
    }

    /**
     * Posted through uiHandler because loader callbacks call this; the container swap then runs on
     * the view's thread.
     */
    private void showLoadError() {
        uiHandler.post(() -> {
            setBackgroundColor(ContextCompat.getColor(getContext(), R.color.buienradar_primary_dark_blue));
            mLoadContainer.setVisibility(GONE);
            mDataErrorContainer.setVisibility(View.VISIBLE);
        });
    }

    /**
     * loadRadarImages hides the error panel and restores the white background that showLoadError
     * replaced.
     */
    @OnClick(R.id.view_radar_data_error_reload_button)
    void onReloadButtonClicked() {
        loadRadarImages();

        if (radarType.hasBackground()) {
            loadBackgroundMap();
        }
    }

    public void resume(RadarIndexObservable radarIndexObservable) {
        registerIndexObservable(radarIndexObservable);
        eventBus.registerSticky(this);

        // A single frame is notified right away
        if (radarData != null && radarData.size() == 1) {
            // A single frame is never advanced by the timer, so its date must be announced here
            // for observers to learn the current index.
            this.radarIndexObservable.notifyRadarIndexChanged(getRadarIndexAsDate());
        }
    }

    /**
     * Playback and event delivery stop, but radarData and the frame index are kept for the next
     * resume.
     */
    public void pause() {
        eventBus.unregister(this);
        unregisterRadarIndexObservable();
        timerHandler.removeCallbacksAndMessages(null);
    }

    private void registerIndexObservable(RadarIndexObservable radarIndexObservable) {
        // Add to observer list
        this.radarIndexObservable = radarIndexObservable;
        this.radarIndexObservable.registerObserver(this);
    }

    public void unregisterRadarIndexObservable() {
        if (radarIndexObservable != null) {
            radarIndexObservable.unregisterObserver(this);
            radarIndexObservable = null;
        }
    }

    public void stopTimer() {
        timerHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Clearing pending runnables first keeps only one FrameAdvancer chain alive; two chains would
     * each advance the index, doubling the frame rate. The first advance runs immediately.
     */
    public void restartTimer() {
        if (!playbackPaused) {
            timerHandler.removeCallbacksAndMessages(null);
            timerHandler.post(new FrameAdvancer());
        }
    }

    /**
     * radarData must be non-null; an index outside 0..size-1 yields null.
     */
    @Nullable
    public Date getRadarIndexAsDate() {
        return radarFrameIndex >= 0 && radarFrameIndex < radarData.size() ? radarData.getFrame(radarFrameIndex).date : null;
    }

    /**
     * Scans only frames that have a date. Position -1 means no candidate yet, so the first dated
     * frame is always taken, and later frames replace it when the absolute difference from index
     * is below the stored delta. If radarData or index is null, or no frame has a date, the index
     * stays unchanged.
     */
    public void setRadarPosition(Date index) {
        if (radarData != null && index != null) {
            long delta = -1;
            int position = -1;
            for (int i = 0; i < radarData.size(); i++) {
                RadarData.Frame frame = radarData.getFrame(i);
                if (frame != null && frame.date != null) {
                    long newDelta = index.getTime() - frame.date.getTime();
                    if (position == -1 || Math.abs(newDelta) < delta) {
                        position = i;
                        delta = newDelta;
                    }
                }
            }

            if (position != -1) {
                this.radarFrameIndex = position;
            }
        }
    }

    /**
     * The layout is recomputed because whether the last selected location has radar changes the
     * zoom of the weather map in recalculateRadarLayout.
     */
    public void onEvent(LocationChangedEvent event) {
        if (radarData != null) {
            recalculateRadarLayout();
            updateForScrollPosition(scrollPosition);
        }

        if (event.hasItem()) {
            // Without a radar type the location's own flag decides; otherwise the type decides
            // whether it covers this location, and the overlay message is shown when it does not.
            hasRadarForLocation = this.radarType == null
                    ? event.getItem().hasRadar()
                    : this.radarType.hasRadarFor(event.getItem());
            if (hasRadarForLocation) {
                mOverlayView.setVisibility(View.GONE);
            } else {
                mOverlayView.setVisibility(View.VISIBLE);
                mOverlayTextView.setText(Html.fromHtml(getContext().getString(R.string.radar_view_foreign_location_message)));
            }
        }

        if (isTabletLandscape()) {
            updateTabletLayout();
        }
    }

    public void onEvent(RadarSelectedEvent event) {
        // A null radarType makes the equals check false, so the first selection always loads.
        // Example: the same type and span picked again within five minutes with data present only
        // restarts playback.
        if (!event.getRadarType().equals(radarType) || !event.getTimeSpan().equals(timeSpan) || isRadarExpired()) {
            // Start loading the new radar data and background.
            lastSelectionTime = System.currentTimeMillis();
            applyRadarType(event.getRadarType(), event.getTimeSpan(), true);
        } else {
            // If radar data exists then start to play radar
            if (radarData != null) {
                restartTimer();
            }
        }
    }

    private boolean isRadarExpired() {
        return System.currentTimeMillis() - lastSelectionTime > TIMEOUT_CHECK_MS;
    }

    /**
     * The loader and timer are stopped before the fields change. clearData resets the index to 0
     * and blanks every image, so no frame of the old type stays visible during the new load.
     */
    private void applyRadarType(RadarType radarType, TimeSpan timeSpan, boolean clearData) {
        radarDataLoader.cancel();
        this.radarType = radarType;
        this.timeSpan = timeSpan;
        timerHandler.removeCallbacksAndMessages(null);
        if (clearData) {
            radarData = null;
            radarFrameIndex = 0;
            mLocationView.setVisibility(View.GONE);
            mBackgroundMapView.setVisibility(View.INVISIBLE);
            mRadarView.setVisibility(View.INVISIBLE);
            mBackgroundMapView.setImageBitmap(null);
            mRadarView.setImageBitmap(null);
        }
        mLoadView.resetProgress();
        mLoadContainer.setVisibility(View.VISIBLE);
        mLoadContainer.setAlpha(1f);
        // Setting backgroundLoaded to false before requesting the map makes onProgress hold back
        // chunks until onMapLoaded flips it back.
        if (this.radarType.hasBackground()) {
            if (clearData) {
                backgroundLoaded = false;
                loadBackgroundMap();
            }
        } else {
            mBackgroundMapView.setVisibility(View.GONE);
        }

        if (clearData) {
            loadRadarImages();
        }
        // The marker size depends on the type, so it is updated on every type change, even when no
        // data is cleared.
        updateLocationIndicatorSize();
    }

    private void loadBackgroundMap() {
        // On success the bitmap size is recorded for layout before backgroundLoaded is set, so the
        // next radar chunk can be laid out. On error the loader is cancelled, which also stops the
        // radar load, and the error panel is shown.
        radarDataLoader.retrieveBackgroundImage(getContext(), radarType.getBackgroundId(), new MapListener() {

            @Override
            public void onMapLoaded(Bitmap image) {
                bitmapWidth = image.getWidth();
                bitmapHeight = image.getHeight();
                backgroundLoaded = true;
                backgroundImage = image;
                mBackgroundMapView.setImageBitmap(image);
            }

            @Override
            public void onError() {
                Timber.e("error while loading the background");
                if (radarDataLoader != null) {
                    radarDataLoader.cancel();
                }
                showLoadError();
            }
        });
    }

    /**
     * Announces a load start to the listener and reports playback as running to the observable
     * before the request begins.
     */
    private void loadRadarImages() {
        setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white));
        mDataErrorContainer.setVisibility(View.GONE);

        if (dataLoadListener != null) {
            dataLoadListener.onDataLoadStarted();
        }

        if (radarIndexObservable != null) {
            radarIndexObservable.notifyPlaybackStateChanged(true);
        }

        radarDataLoader.retrieveRadarImageChunked(getContext(), radarType, timeSpan, new ChunkedRadarListener() {
            @Override
            public void onProgress(RadarData radarImage) {
                if (radarType != null) {
                    if (backgroundLoaded) {
                        setRadarData(radarImage);
                    }
                    mLoadView.setProgress(radarImage.getProgress());
                }
            }

            @Override
            public void onRadarLoaded(RadarData radarImage) {
                if (dataLoadListener != null) {
                    dataLoadListener.onDataLoaded();
                }

                if (radarType != null) {
                    setRadarData(radarImage);
                }

                mLoadContainer.animate().alpha(0f).withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        mLoadContainer.setVisibility(View.GONE);
                    }
                });
            }

            @Override
            public void onError(String error) {
                Timber.e(error);
                if (radarDataLoader != null) {
                    radarDataLoader.cancel();
                }
                showLoadError();
                if (dataLoadListener != null) {
                    dataLoadListener.onError();
                }
            }
        });
    }

    /**
     * Advances one frame per second and always reposts itself, even without data, until
     * timerHandler is cleared. Example: five frames, complete, index 4 goes to 5 and wraps to 0;
     * three frames still loading, index 2 goes to 3 and falls back to 2, holding the last frame.
     */
    private class FrameAdvancer implements Runnable {

        @Override
        public void run() {
            if (radarData != null) {
                ++radarFrameIndex;

                // Loop around animation if completely loaded, otherwise hold on last frame.
                if (radarFrameIndex >= radarData.size()) {
                    if (radarData.isComplete()) {
                        radarFrameIndex = 0;
                    } else {
                        --radarFrameIndex;
                    }
                }

                RadarData.Frame frame = radarData.getFrame(radarFrameIndex);
                mRadarView.setImageBitmap(frame.image);

                // Notify radar index changed
                if (radarIndexObservable != null) {
                    radarIndexObservable.notifyRadarIndexChanged(getRadarIndexAsDate());
                }
            }

            timerHandler.postDelayed(new FrameAdvancer(), 1000L);
        }
    }

    public void cancel() {
        radarDataLoader.cancel();
    }

    @Override
    public void onRadarIndexChanged(Date newIndex) {
        if (!notSwiping && radarData != null) {
            setRadarPosition(newIndex);
            RadarData.Frame frame = radarData.getFrame(radarFrameIndex);
            mRadarView.setImageBitmap(frame.image);
        }
    }

    @Override
    public void onSwipeStateChanged(boolean isSwiping) {
        notSwiping = !isSwiping;
        if (isSwiping) {
            timerHandler.removeCallbacksAndMessages(null);
        } else if (radarData != null) {
            restartTimer();
        }
    }

    @Override
    public void onPlaybackStateChanged(boolean play) {
        playbackPaused = !play;
        if (playbackPaused) {
            timerHandler.removeCallbacksAndMessages(null);
        } else {
            restartTimer();
        }
    }

    /**
     * For a weather map, shown while no location is selected or the location has radar, the map is
     * enlarged 1.4 times on phones and 1.9 times on tablets in landscape. The int compound
     * assignments truncate. Example: a 500 by 400 bitmap on a phone becomes 700 by 560; with
     * viewWidth 1000, mapScale is about 1.43 and scaledHeight is 800.
     */
    private void recalculateRadarLayout() {
        bitmapWidth = radarData.getWidth();
        bitmapHeight = radarData.getHeight();
        int localWidth = bitmapWidth;
        int localHeight = bitmapHeight;

        scrollFactor = 1.0f;
        boolean hasRadar = locationManager.getLastSelectedLocation() == null || locationManager.getLastSelectedLocation().hasRadar();

        if (radarType != null && radarType.isWeatherMap() && hasRadar) {

            boolean isTablet = isTabletLandscape();
            localHeight *= isTablet ? 1.9f : 1.4f;
            localWidth *= isTablet ? 1.9f : 1.4f;
            scrollFactor = isTablet ? 0f : 0.7f;
        }

        mapScale = (float) viewWidth / localWidth;
        scaledHeight = (int) (localHeight * mapScale);
    }

    private boolean isTabletLandscape() {
        return BuienradarApplication.getInstance().isTablet() && getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    /**
     * Integer division runs before the float multiply: position -101 gives 50, times 0.7 is 35.
     * The error panel is positioned before the early return, so it follows scroll even before any
     * bitmap size is known.
     */
    public void updateForScrollPosition(int position) {
        scrollPosition = position;
        float translateY = Math.abs(position) / 2 * scrollFactor;

        if (mDataErrorContainer.getVisibility() == View.VISIBLE) {
            mDataErrorContainer.setY((getHeight() / 2) + translateY - (mDataErrorContainer.getHeight() / 2));
        }

        if (bitmapWidth == 0 || bitmapHeight == 0) {
            return;
        }

        // Zoom grows only when the view height plus position exceeds the scaled map height.
        // Example: height 800, scaledHeight 800, mapScale 2, position 200 gives 1000/800*2 = 2.5;
        // a negative position keeps mapScale.
        float newMapHeight = getHeight() + position;
        float currentMapHeight = scaledHeight;
        float newScale = Math.max(mapScale, (newMapHeight / currentMapHeight) * mapScale);
        // The scale pivots on the bitmap point at the type's center percentage of its width and
        // half its height. The translation then puts that point at the view's horizontal middle,
        // shifted by the center-percentage offset, and at half the view height plus translateY.
        transformMatrix.setScale(newScale, newScale, bitmapWidth * radarType.getMapCenterPercentage(), bitmapHeight / 2);
        float centerOffset = (radarType.getMapCenterPercentage() - 0.5f) * (mapScale * bitmapWidth);

        transformMatrix.postTranslate(centerOffset + (viewWidth / 2 - (bitmapWidth * radarType.getMapCenterPercentage())),
                (getHeight() / 2) - bitmapHeight / 2 + translateY);

        if (!hasRadarForLocation) {
            mOverlayImageView.setImageMatrix(transformMatrix);
            mOverlayCenterContainer.setY((getHeight() / 2) + translateY);
            // The bottom text sits 90 dp above the view bottom, converted with the screen density,
            // and moves twice as far as the map.
            mOverlayBottomTextView.setY((getHeight() - 90 * getResources().getDisplayMetrics().density) + 2 * translateY);
        }

        mBackgroundMapView.setImageMatrix(transformMatrix);
        mRadarView.setImageMatrix(transformMatrix);
        positionLocationIndicator(newScale, translateY);
    }

    /**
     * Converts degrees to screen pixels with the same scale as the map and places the boundary's
     * midpoint at the view center. Example: bitmapWidth 500, newScale 2 and a 10-degree longitude
     * span give 100 px per degree, so a longitude 1 degree east of the midpoint lands 100 px right
     * of center. The marker is hidden without a boundary or coordinates.
     */
    private void positionLocationIndicator(float newScale, float translateY) {
        MapBoundary b = radarType.getMapBoundary();
        if (b != null) {
            Location location = locationManager.getLastSelectedLocation();
            float centerXOffset = radarType.getMapCenterPercentage() - 0.5f;
            float scaleX = bitmapWidth * newScale / (b.lonEnd - b.lonStart);
            float scaleY = bitmapHeight * newScale / (b.latEnd - b.latStart);
            float midLon = (b.lonEnd + b.lonStart) / 2;
            float midLat = (b.latEnd + b.latStart) / 2;
            if (location != null && location.location != null) {
                float x = (viewWidth / 2) + (scaleX * (location.location.lon - midLon)) - (mLocationView.getWidth() / 2);
                float y = (getHeight() / 2) + translateY + ((location.location.lat - midLat) * scaleY) - (mLocationView.getHeight() / 2);
                // Corrects for the horizontal drift that zooming above mapScale adds when the
                // pivot is not at the bitmap's middle.
                x -= centerXOffset * bitmapWidth * (newScale - mapScale);
                mLocationView.setX(x);
                mLocationView.setY(y);
                mLocationView.setScaleX(newScale);
                mLocationView.setScaleY(newScale);
                mLocationView.setVisibility(VISIBLE);
                return;
            }
        }
        mLocationView.setVisibility(GONE);
    }

    private void updateLocationIndicatorSize() {
        LayoutParams fLayoutParams = (LayoutParams) mLocationView.getLayoutParams();
        // Only RADAR_EU uses the small marker size; every other type uses the normal size.
        if (radarType == RadarType.RADAR_EU) {
            fLayoutParams.width = (int) getResources().getDimension(R.dimen.location_indicator_small_size);
            fLayoutParams.height = (int) getResources().getDimension(R.dimen.location_indicator_small_size);
        } else {
            fLayoutParams.width = (int) getResources().getDimension(R.dimen.location_indicator_normal_size);
            fLayoutParams.height = (int) getResources().getDimension(R.dimen.location_indicator_normal_size);
        }
        mLocationView.invalidate();
    }

    @OnClick(R.id.view_location_view)
    void onLocationIndicatorClicked() {
        // Tapping the marker opens the zoom screen only for time spans that have one.
        if (timeSpan.hasZoomPage()) {
            Intent intent = new Intent(getContext(), ZoomActivity.class);
            getContext().startActivity(intent);
        }
    }

    /**
     * Nulling radarType makes loader callbacks that arrive later skip setRadarData, and onError
     * checks the loader for null before cancelling it.
     */
    public void destroy() {
        radarDataLoader.cancel();
        timerHandler.removeCallbacksAndMessages(null);
        radarIndexObservable = null;
        radarType = null;
        timeSpan = null;
        radarDataLoader = null;

        radarData = null;
        radarFrameIndex = 0;
    }

    /**
     * onDataLoadStarted fires when each radar load begins, onDataLoaded when it completes, and
     * onError only on radar load failures, not background ones.
     */
    public interface DataLoadListener {
        void onDataLoadStarted();

        void onDataLoaded();

        void onError();
    }
}
