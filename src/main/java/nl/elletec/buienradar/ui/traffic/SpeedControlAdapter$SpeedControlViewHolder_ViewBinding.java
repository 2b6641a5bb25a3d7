/*
 * Looks up the four TextViews of a speed control row under source and stores them in the
 * SpeedControlViewHolder's package-visible fields, which is why those fields cannot be private;
 * unbind later sets them back to null.
 */
package nl.elletec.buienradar.ui.traffic;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nl.elletec.buienradar.R;

public class SpeedControlAdapter$SpeedControlViewHolder_ViewBinding implements Unbinder {
  private SpeedControlAdapter.SpeedControlViewHolder target;

  @UiThread
  public SpeedControlAdapter$SpeedControlViewHolder_ViewBinding(SpeedControlAdapter.SpeedControlViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the layout lacks that id or the view is not a
    // TextView, naming the field from the description string.
    target.mNameView = Utils.findRequiredViewAsType(source, R.id.view_speed_control_name, "field 'mNameView'", TextView.class);
    target.mLocationView = Utils.findRequiredViewAsType(source, R.id.list_item_speed_control_location, "field 'mLocationView'", TextView.class);
    target.mTypeView = Utils.findRequiredViewAsType(source, R.id.list_item_speed_control_type, "field 'mTypeView'", TextView.class);
    target.mDescriptionView = Utils.findRequiredViewAsType(source, R.id.list_item_speed_control_description, "field 'mDescriptionView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpeedControlAdapter.SpeedControlViewHolder target = this.target;
    // A second unbind call throws here, because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNameView = null;
    target.mLocationView = null;
    target.mTypeView = null;
    target.mDescriptionView = null;
  }
}
