/*
 * Binds WarningView's list field by id and releases it on unbind. A single binding object may be
 * unbound only once.
 */
package nl.elletec.buienradar.ui.warnings;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nl.elletec.buienradar.R;

public class WarningView_ViewBinding implements Unbinder {
  private WarningView target;

  @UiThread
  public WarningView_ViewBinding(WarningView target) {
    // WarningView is its own root, so the search for views starts at the view itself.
    this(target, target);
  }

  @UiThread
  public WarningView_ViewBinding(WarningView target, View source) {
    this.target = target;

    // Throws straight away if the inflated layout lacks the list id or holds a view of another
    // type.
    target.mWeatherWarningsListView = Utils.findRequiredViewAsType(source, R.id.activity_weather_warnings_list, "field 'mWeatherWarningsListView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WarningView target = this.target;
    // A second unbind throws, so callers must keep one unbind per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWeatherWarningsListView = null;
  }
}
