/*
 * Shows a radar image on an osmdroid map as one ground overlay stretched between two fixed
 * corners, and swallows all touch input so the map is display-only. The constructor sets the tile
 * source, the zoom limits and the marker icon. setDataRegular creates the overlay from the first
 * frame that carries a bitmap and afterwards only swaps its image. setDataZoom swaps the image
 * only while the overlay has no top-left corner; otherwise it removes the overlay and calls an
 * empty setup method. The listener setters accept callbacks but ignore them.
 */
package nl.elletec.radargraph.ui.view.radar.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sytanex.Buienradar.R;

import androidx.core.content.ContextCompat;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import nl.elletec.radargraph.ui.view.radar.model.RadarFrameModel;

import org.osmdroid.config.Configuration;
import org.osmdroid.tileprovider.tilesource.XYTileSource;
import org.osmdroid.util.GeoPoint;
import org.osmdroid.views.CustomZoomButtonsController;
import org.osmdroid.views.MapView;
import org.osmdroid.views.overlay.GroundOverlay;
import org.osmdroid.views.overlay.Marker;

import timber.log.Timber;

/**
 * Used for showing the exact radar map without control overlay.
 */
public final class TileRadarView extends MapView
{
    /**
     * Corners passed to setPosition; the radar bitmap is stretched to fill the box between this
     * corner and BOUNDS_SOUTH_EAST.
     */
    public static final GeoPoint BOUNDS_NORTH_WEST = new GeoPoint(61.0, -13.5);
    public static final GeoPoint BOUNDS_SOUTH_EAST = new GeoPoint(34.0, 35.0);
    /**
     * Stays null until a frame with a bitmap arrives; this null check makes setDataRegular choose
     * between creating the overlay and updating it.
     */
    public GroundOverlay groundOverlay;
    public final Marker locationOverlay;

    public TileRadarView(@NonNull Context context, @NonNull AttributeSet attrs)
    {
        super(context, attrs);

        this.locationOverlay = new Marker(this);

        // osmdroid sends this value as the User-Agent of its tile requests; the app package name
        // is used here.
        Configuration.getInstance().setUserAgentValue(context.getPackageName());
        // Zoom levels 0 to 11, 512-pixel PNG tiles, one base URL.
        setTileSource(new XYTileSource("Buienradar", 0, 11, 512, ".png", new String[] {
                "https://tiles.weathermaps.example/tiles-eu-v3/",
        }));

        getZoomController().setVisibility(CustomZoomButtonsController.Visibility.NEVER);
        getController().setZoom(6.0);
        setMaxZoomLevel(13d);
        setMultiTouchControls(false);

        // When the drawable resource resolves it becomes the icon, and the return keeps the
        // default-icon fallback from replacing it.
        Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.location_indicator_pin);
        if (drawable != null) {
            locationOverlay.setIcon(drawable);
            return;
        }
        locationOverlay.setDefaultIcon();
    }

    /**
     * Returning false without calling super means neither the map nor any overlay receives
     * touches.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev)
    {
        // Swallow all touch events so the map can't be interacted with.
        return false;
    }

    /**
     * Non-Frame models are ignored. A first frame with a null bitmap creates nothing, so the next
     * frame tries again; later frames call invalidate so the swapped image is redrawn.
     */
    public void setDataRegular(@NonNull RadarFrameModel data)
    {
        if (data instanceof RadarFrameModel.Frame) {
            if (groundOverlay == null) {
                setupGroundOverlayRegular((RadarFrameModel.Frame) data);
            } else {
                Bitmap bitmap = ((RadarFrameModel.Frame) data).getForegroundImage();
                if (bitmap != null) {
                    groundOverlay.setImage(bitmap);
                    invalidate();
                }
            }
        }
    }

    public void setDataZoom(@NonNull RadarFrameModel data)
    {
        if (data instanceof RadarFrameModel.Frame) {
            GroundOverlay current = this.groundOverlay;
            // An overlay built by setupGroundOverlayRegular has a top-left corner set by
            // setPosition, so it takes this branch and is removed.
            if (current == null || current.getTopLeft() != null) {
                if (groundOverlay != null) {
                    getOverlays().remove(groundOverlay);
                }
                setupGroundOverlayZoom((RadarFrameModel.Frame) data);
            } else {
                Bitmap bitmap = ((RadarFrameModel.Frame) data).getForegroundImage();
                if (bitmap != null) {
                    if (groundOverlay != null) {
                        groundOverlay.setImage(bitmap);
                    }
                    invalidate();
                }
            }
        }
    }

    public void setZoomLevelListener(Function1<Double, Unit> listener)
    {
        // No-op for this view.
    }

    private void setupGroundOverlayRegular(@NonNull RadarFrameModel.Frame data)
    {
        try {
            final Bitmap bitmap = data.getForegroundImage();
            if (bitmap != null) {
                final GroundOverlay newGroundOverlay = new GroundOverlay();
                newGroundOverlay.setImage(bitmap);
                newGroundOverlay.setPosition(BOUNDS_NORTH_WEST, BOUNDS_SOUTH_EAST);
                // About 70% opacity, so the map shows through the radar image.
                newGroundOverlay.setTransparency(0.3f);
                groundOverlay = newGroundOverlay;
                getOverlays().add(groundOverlay);
            }
        } catch (NullPointerException ne) {
            // A null pointer during setup is only logged, and groundOverlay keeps its previous
            // value.
            Timber.e(ne);
        }
    }

    private void setupGroundOverlayZoom(@NonNull @SuppressWarnings("UnusedParameters") RadarFrameModel.Frame data)
    {
        // Do nothing.
    }

    public void setLastSeenZoomLevel(@Nullable Double level)
    {
        // Null falls back to zoom 6, the same level the constructor starts at.
        getController().setZoom((level != null) ? level : 6d);
    }

    public void setLocationListener(Function2<Float, Float, Unit> listener)
    {
        // No-op for this view.
    }
}
