/*
 * Binds the expanded warning row holder. The constructor resolves the icon as a WarningIcon and
 * the title, time-frame and description views as TextViews by id from the source view, writing
 * each into the holder's fields. unbind clears all four fields, then drops the target so that a
 * repeat call throws IllegalStateException.
 */
package nl.elletec.buienradar.ui.warnings;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytanex.Buienradar.R;

public class WarningAdapter$WarningChildViewHolder_ViewBinding<T extends WarningAdapter.WarningChildViewHolder> implements Unbinder {
  protected T target;

  public WarningAdapter$WarningChildViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // The quoted string names the field in the error raised when this id is absent or has another
    // type.
    target.mIconView = Utils.findRequiredViewAsType(source, R.id.list_child_item_warning_icon, "field 'mIconView'", WarningIcon.class);
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.list_child_item_warning_title, "field 'mTitleView'", TextView.class);
    target.mTimeframeView = Utils.findRequiredViewAsType(source, R.id.list_child_item_warning_date, "field 'mTimeframeView'", TextView.class);
    target.mDescriptionView = Utils.findRequiredViewAsType(source, R.id.list_child_item_warning_description, "field 'mDescriptionView'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mIconView = null;
    target.mTitleView = null;
    target.mTimeframeView = null;
    target.mDescriptionView = null;

    this.target = null;
  }
}
