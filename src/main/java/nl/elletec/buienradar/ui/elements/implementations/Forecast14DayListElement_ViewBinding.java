/*
 * Connects Forecast14DayListElement's recycler view field to its inflated layout and clears it on
 * unbind.
 */
package nl.elletec.buienradar.ui.elements.implementations;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nl.elletec.buienradar.R;

public class Forecast14DayListElement_ViewBinding implements Unbinder {
  private Forecast14DayListElement target;

  @UiThread
  public Forecast14DayListElement_ViewBinding(Forecast14DayListElement target) {
    // The element itself is searched, since its layout is inflated into it.
    this(target, target);
  }

  @UiThread
  public Forecast14DayListElement_ViewBinding(Forecast14DayListElement target, View source) {
    this.target = target;

    // The view is required and must be a RecyclerView, otherwise ButterKnife throws here.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.element_14days_list, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Forecast14DayListElement target = this.target;
    // Unbinding twice throws, because target is nulled before the field is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
