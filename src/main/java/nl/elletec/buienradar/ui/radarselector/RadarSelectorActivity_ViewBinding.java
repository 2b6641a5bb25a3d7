/*
 * Binds the toolbar and the two radar containers of RadarSelectorActivity, failing if any of them
 * is missing or has another type, and nulls them again on a single unbind.
 */
package nl.elletec.buienradar.ui.radarselector;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nl.elletec.buienradar.R;

/**
 * RadarSelectorActivity view binding.
 */
public class RadarSelectorActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which marks the binding as cleared.
     */
    private RadarSelectorActivity target;

    @UiThread
    public RadarSelectorActivity_ViewBinding(RadarSelectorActivity target) {
        // Searches the window's decor view, so setContentView must already have run, as onCreate
        // ensures before it binds.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RadarSelectorActivity_ViewBinding(RadarSelectorActivity target, View source) {
        this.target = target;

        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.mNLContainer = Utils.findRequiredViewAsType(source, R.id.activity_radar_selector_nl_container, "field 'mNLContainer'", FrameLayout.class);
        target.mEUContainer = Utils.findRequiredViewAsType(source, R.id.activity_radar_selector_eu_container, "field 'mEUContainer'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RadarSelectorActivity target = this.target;
        // A second unbind throws instead of clearing the fields again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mToolbar = null;
        target.mNLContainer = null;
        target.mEUContainer = null;
    }
}
