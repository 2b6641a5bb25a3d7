/*
 * Binds the three views of a province row's view holder by id from the row's root view, and
 * releases them again on unbind. The constructor fills the holder's fields; unbind clears them and
 * may run only once per binding object.
 */
package nl.elletec.buienradar.ui.warnings;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nl.elletec.buienradar.R;

public class WarningProvinceListItem$WarningProvinceViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills and later clears; it is set to null on unbind, which
   * marks the binding as spent.
   */
  private WarningProvinceListItem.WarningProvinceViewHolder target;

  @UiThread
  public WarningProvinceListItem$WarningProvinceViewHolder_ViewBinding(WarningProvinceListItem.WarningProvinceViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails at once when the id is missing or the view has another type; the quoted
    // field name goes into that error.
    target.mLocationNameView = Utils.findRequiredViewAsType(source, R.id.list_parent_item_warning_location_name, "field 'mLocationNameView'", TextView.class);
    target.mIconContainer = Utils.findRequiredViewAsType(source, R.id.list_parent_item_warning_icon_container, "field 'mIconContainer'", LinearLayout.class);
    target.mExpandArrowView = Utils.findRequiredViewAsType(source, R.id.list_parent_item_warning_expand_arrow, "field 'mExpandArrowView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WarningProvinceListItem.WarningProvinceViewHolder target = this.target;
    // A second unbind call on the same binding throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the holder's references to the row's views.
    target.mLocationNameView = null;
    target.mIconContainer = null;
    target.mExpandArrowView = null;
  }
}
