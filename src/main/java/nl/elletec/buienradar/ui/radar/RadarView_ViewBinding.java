/*
 * Connects a RadarView to the child views under a root view. It assigns each child to a field of
 * the view and sends clicks on the location indicator and the reload button to the view's handler
 * methods. The constructor does every lookup and sets up both listeners at once. unbind reverses
 * this exactly once: it drops the stored target, nulls every bound field and detaches both click
 * listeners.
 */
package nl.elletec.buienradar.ui.radar;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valraro.tfimageview.TFImageView;

import nl.elletec.buienradar.R;
import nl.elletec.buienradar.ui.FillingLogoView;

/**
 * RadarView view binding.
 */
public class RadarView_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind; a null value here is how a second unbind is
     * detected.
     */
    private RadarView target;

    /**
     * Kept only so unbind can remove the click listener. The reload button reference below is kept
     * for the same reason, since the target has no field for it.
     */
    private View locationView;

    private View reloadButton;

    @UiThread
    public RadarView_ViewBinding(final RadarView target) {
        // The view is its own lookup root, so every id below must belong to its inflated children.
        this(target, target);
    }

    @UiThread
    public RadarView_ViewBinding(final RadarView target, View source) {
        this.target = target;

        View view;
        // Throws if the id is absent. The message names both the field and the handler that depend
        // on it, so a missing layout entry is easy to trace.
        view = Utils.findRequiredView(source, R.id.view_location_view, "field 'mLocationView' and method 'onLocationIndicatorClicked'");
        target.mLocationView = Utils.castView(view, R.id.view_location_view, "field 'mLocationView'", ImageView.class);
        locationView = view;
        // The debouncing listener ignores further clicks until it re-enables itself on the main
        // thread, so taps that land before then do not call the handler again.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onLocationIndicatorClicked();
            }
        });
        target.mBackgroundMapView = Utils.findRequiredViewAsType(source, R.id.view_radar_background, "field 'mBackgroundMapView'", ImageView.class);
        target.mRadarView = Utils.findRequiredViewAsType(source, R.id.view_radar_view, "field 'mRadarView'", ImageView.class);
        target.mLoadView = Utils.findRequiredViewAsType(source, R.id.view_radar_percentage_view, "field 'mLoadView'", FillingLogoView.class);
        target.mLoadContainer = Utils.findRequiredViewAsType(source, R.id.view_radar_percentage_container, "field 'mLoadContainer'", FrameLayout.class);
        target.mOverlayView = Utils.findRequiredViewAsType(source, R.id.view_radar_overlay, "field 'mOverlayView'", FrameLayout.class);
        target.mOverlayImageView = Utils.findRequiredViewAsType(source, R.id.view_radar_overlay_image, "field 'mOverlayImageView'", TFImageView.class);
        target.mOverlayTextView = Utils.findRequiredViewAsType(source, R.id.view_radar_overlay_text, "field 'mOverlayTextView'", TextView.class);
        target.mOverlayCenterContainer = Utils.findRequiredViewAsType(source, R.id.view_radar_overlay_center_container, "field 'mOverlayCenterContainer'", LinearLayout.class);
        target.mOverlayBottomTextView = Utils.findRequiredViewAsType(source, R.id.view_radar_overlay_bottom_text, "field 'mOverlayBottomTextView'", TextView.class);
        // Bound as a plain View with no cast, so a view of any type under this id is accepted.
        target.mDataErrorContainer = Utils.findRequiredView(source, R.id.view_radar_data_error_container, "field 'mDataErrorContainer'");
        target.mDataErrorMessage = Utils.findRequiredViewAsType(source, R.id.view_radar_data_error_message, "field 'mDataErrorMessage'", TextView.class);
        // Looked up only to attach the click handler; no field of the target keeps this view.
        view = Utils.findRequiredView(source, R.id.view_radar_reload_button, "method 'onReloadButtonClicked'");
        reloadButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onReloadButtonClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        RadarView target = this.target;
        // A second call fails fast instead of silently clearing fields that are already null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mLocationView = null;
        target.mBackgroundMapView = null;
        target.mRadarView = null;
        target.mLoadView = null;
        target.mLoadContainer = null;
        target.mOverlayView = null;
        target.mOverlayImageView = null;
        target.mOverlayTextView = null;
        target.mOverlayCenterContainer = null;
        target.mOverlayBottomTextView = null;
        target.mDataErrorContainer = null;
        target.mDataErrorMessage = null;

        // Detaching the listeners stops later clicks from reaching a target whose fields are now
        // null.
        locationView.setOnClickListener(null);
        locationView = null;
        reloadButton.setOnClickListener(null);
        reloadButton = null;
    }
}
