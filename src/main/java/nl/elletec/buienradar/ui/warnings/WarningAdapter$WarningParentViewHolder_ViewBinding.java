/*
 * Binds the per-location row holder. The constructor finds the location name TextView, the
 * LinearLayout that receives warning icons and the expand arrow ImageView in the source view, and
 * stores them on the holder. unbind nulls the three fields and the target, and calling it twice
 * throws IllegalStateException.
 */
package nl.elletec.buienradar.ui.warnings;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytanex.Buienradar.R;

public class WarningAdapter$WarningParentViewHolder_ViewBinding<T extends WarningAdapter.WarningParentViewHolder> implements Unbinder {
  protected T target;

  public WarningAdapter$WarningParentViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mLocationNameView = Utils.findRequiredViewAsType(source, R.id.list_parent_item_warning_location_name, "field 'mLocationNameView'", TextView.class);
    target.mIconContainer = Utils.findRequiredViewAsType(source, R.id.list_parent_item_warning_icon_container, "field 'mIconContainer'", LinearLayout.class);
    target.mExpandArrowView = Utils.findRequiredViewAsType(source, R.id.list_parent_item_warning_expand_arrow, "field 'mExpandArrowView'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mLocationNameView = null;
    target.mIconContainer = null;
    target.mExpandArrowView = null;

    // Clearing the target last is what lets a second unbind detect the cleared state.
    this.target = null;
  }
}
