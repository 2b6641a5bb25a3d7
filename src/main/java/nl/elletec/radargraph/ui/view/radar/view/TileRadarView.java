package nl.elletec.radargraph.ui.view.radar.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sytanex.Buienradar.R;

import unnamed.BaseGroundOverlay;
import unnamed.BaseMapView;
import unnamed.BitmapRadarData;
import unnamed.ContextResources;
import unnamed.ErrorLogger;
import unnamed.GeoCoordinate;
import unnamed.ImageGroundOverlay;
import unnamed.LocationOverlay;
import unnamed.MapConfiguration;
import unnamed.RadarData;
import unnamed.RadarLocationListener;
import unnamed.UrlTileSource;
import unnamed.ZoomLevelListener;
import unnamed.ZoomableControllerImpl;

/**
 * Used for showing the exact radar map without control overlay.
 */
public final class TileRadarView extends BaseMapView
{
    /**
     * The radar bitmap is stretched between these two corners. Any change moves the whole overlay
     * against the map tiles.
     */
    public static final GeoCoordinate BOUNDS_NORTH_WEST = new GeoCoordinate(61, -13.5);
    public static final GeoCoordinate BOUNDS_SOUTH_EAST = new GeoCoordinate(34, 35);
    public ImageGroundOverlay groundOverlay;
    public final LocationOverlay locationOverlay;

    public TileRadarView(@NonNull Context context, @NonNull AttributeSet attrs)
    {
        super(context, attrs);

        this.locationOverlay = new LocationOverlay(this);

        // MapConfiguration is a shared instance, so this user agent applies to every map view in
        // the app, not only this one.
        MapConfiguration.getInstance().userAgent = context.getPackageName();
        setTileSource(new UrlTileSource("Buienradar", 0, 11, 512, ".png", new String[] {
                "https://tiles.weathermaps.example/tiles-eu-v3/",
        }, 0, 2));

        // Zoom starts at 6. setLastSeenZoomLevel falls back to the same value.
        getZoomController().setButtonVisibility(2);
        ((ZoomableControllerImpl) getController()).mapView.setZoomLevel(6.0);
        setMaxZoomLevel(13d);
        setMultiTouchControls(false);

        // If the pin drawable cannot be loaded, the overlay keeps a usable marker by falling back
        // to its default icon.
        Drawable drawable = ContextResources.getDrawable(getContext(), R.drawable.location_indicator_pin);
        if (drawable != null) {
            locationOverlay.icon = drawable;
            return;
        }
        locationOverlay.useDefaultIcon();
    }

    /**
     * Returning false also reports the event as unhandled, so a parent still gets to handle the
     * touch.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev)
    {
        // Swallow all touch events so the map can't be interacted with.
        return false;
    }

    /**
     * The first bitmap creates the overlay. Later bitmaps only swap the image and redraw, which
     * keeps the position and alpha set at creation. Data that is not a BitmapRadarData, or that
     * has a null bitmap, is ignored.
     */
    public void setDataRegular(@NonNull RadarData data)
    {
        if (data instanceof BitmapRadarData) {
            if (groundOverlay == null) {
                setupGroundOverlayRegular((BitmapRadarData) data);
            } else {
                Bitmap bitmap = ((BitmapRadarData) data).bitmap;
                if (bitmap != null) {
                    groundOverlay.image = bitmap;
                    invalidate();
                }
            }
        }
    }

    /**
     * The overlay is rebuilt when none exists or when it has bounds set. Otherwise only the image
     * is swapped.
     */
    public void setDataZoom(@NonNull RadarData data)
    {
        if (data instanceof BitmapRadarData) {
            BaseGroundOverlay current = this.groundOverlay;
            if (current == null || current.bounds != null) {
                if (groundOverlay != null) {
                    getOverlays().remove(groundOverlay);
                }
                setupGroundOverlayZoom((BitmapRadarData) data);
            } else {
                Bitmap bitmap = ((BitmapRadarData) data).bitmap;
                if (bitmap != null) {
                    if (groundOverlay != null) {
                        groundOverlay.image = bitmap;
                    }
                    invalidate();
                }
            }
        }
    }

    public void setZoomLevelListener(ZoomLevelListener listener)
    {
        // No-op for this view.
    }

    private void setupGroundOverlayRegular(@NonNull BitmapRadarData data)
    {
        try {
            final Bitmap bitmap = data.bitmap;
            if (bitmap != null) {
                final ImageGroundOverlay newGroundOverlay = new ImageGroundOverlay();
                newGroundOverlay.image = bitmap;
                newGroundOverlay.setPosition(BOUNDS_NORTH_WEST, BOUNDS_SOUTH_EAST);
                // 179 of 255 is about 70% opacity (179 / 255 = 0.70), so the map shows through the
                // radar image.
                newGroundOverlay.paint.setAlpha(179);
                groundOverlay = newGroundOverlay;
                getOverlays().add(groundOverlay);
            }
        } catch (NullPointerException ne) {
            ErrorLogger.Forest.logError(ne);
        }
    }

    private void setupGroundOverlayZoom(@NonNull @SuppressWarnings("UnusedParameters") BitmapRadarData data)
    {
        // Do nothing.
    }

    /**
     * A null level means no zoom was remembered, so the view falls back to the initial zoom of 6.
     */
    public void setLastSeenZoomLevel(@Nullable Double level)
    {
        ((ZoomableControllerImpl) getController()).mapView.setZoomLevel((level != null) ? level : 6d);
    }

    public void setLocationListener(RadarLocationListener listener)
    {
        // No-op for this view.
    }
}
