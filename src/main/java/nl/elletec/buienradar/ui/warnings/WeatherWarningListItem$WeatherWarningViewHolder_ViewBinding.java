/*
 * Looks up the four views of one warning list row inside a given root view, stores them on the
 * view holder's fields, and clears them again on unbind. The constructor fills every field at
 * once. Unbind can succeed only once per binding, because it drops the held holder reference and a
 * second call then throws.
 */
package nl.elletec.buienradar.ui.warnings;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nl.elletec.buienradar.R;

public class WeatherWarningListItem$WeatherWarningViewHolder_ViewBinding implements Unbinder {
  private WeatherWarningListItem.WeatherWarningViewHolder viewHolder;

  @UiThread
  public WeatherWarningListItem$WeatherWarningViewHolder_ViewBinding(WeatherWarningListItem.WeatherWarningViewHolder target,
      View source) {
    this.viewHolder = target;

    // Each lookup throws, naming the field, if the id is missing from source or the view has
    // another type. A layout that drops or retypes one of these ids therefore fails as soon as the
    // binding is built.
    target.mIconView = Utils.findRequiredViewAsType(source, R.id.list_child_item_warning_icon, "field 'mIconView'", WarningIcon.class);
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.list_child_item_warning_title, "field 'mTitleView'", TextView.class);
    target.mTimeframeView = Utils.findRequiredViewAsType(source, R.id.list_child_item_warning_date, "field 'mTimeframeView'", TextView.class);
    target.mDescriptionView = Utils.findRequiredViewAsType(source, R.id.list_child_item_warning_description, "field 'mDescriptionView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WeatherWarningListItem.WeatherWarningViewHolder viewHolder = this.viewHolder;
    if (viewHolder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The reference is cleared before the fields so that a repeated call is caught by the null
    // check above.
    this.viewHolder = null;

    viewHolder.mIconView = null;
    viewHolder.mTitleView = null;
    viewHolder.mTimeframeView = null;
    viewHolder.mDescriptionView = null;
  }
}
