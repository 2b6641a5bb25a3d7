/*
 * Binds the four child views of one radar item layout into a RadarViewHolder, throwing if any id
 * is missing or has the wrong type, and clears those fields again on a single unbind call.
 */
package nl.elletec.buienradar.ui.radarselector;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nl.elletec.buienradar.R;

/**
 * RadarSelectorActivity.RadarViewHolder view binding.
 */
public final class RadarSelectorActivity$RadarViewHolder_ViewBinding implements Unbinder {
    /**
     * Null after unbind; a null value is what rejects a second unbind.
     */
    private RadarSelectorActivity.RadarViewHolder holder;

    @UiThread
    public RadarSelectorActivity$RadarViewHolder_ViewBinding(RadarSelectorActivity.RadarViewHolder holder, View source) {
        this.holder = holder;

        // Each lookup both finds the view and checks that it is the declared ImageView or
        // TextView, so a layout change to another widget type fails here rather than at first use.
        holder.mIconView = Utils.findRequiredViewAsType(source, R.id.view_radar_type_icon, "field 'mIconView'", ImageView.class);
        holder.mTitleView = Utils.findRequiredViewAsType(source, R.id.view_radar_type_title, "field 'mTitleView'", TextView.class);
        holder.mSelectedView = Utils.findRequiredViewAsType(source, R.id.view_radar_type_selected_indicator, "field 'mSelectedView'", ImageView.class);
        holder.mPlusOverlay = Utils.findRequiredViewAsType(source, R.id.view_radar_type_plus_overlay, "field 'mPlusOverlay'", ImageView.class);
    }

    @Override
    public void unbind() {
        RadarSelectorActivity.RadarViewHolder holder = this.holder;
        // A second unbind throws rather than repeating the clears.
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.holder = null;

        holder.mIconView = null;
        holder.mTitleView = null;
        holder.mSelectedView = null;
        holder.mPlusOverlay = null;
    }
}
