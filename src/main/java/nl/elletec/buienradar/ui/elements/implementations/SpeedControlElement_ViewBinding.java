/*
 * Finds the speed-control RecyclerView by id in the source view and stores it in the element's
 * mRecyclerView. unbind clears that field and throws if it is called a second time.
 */
package nl.elletec.buienradar.ui.elements.implementations;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nl.elletec.buienradar.R;

public class SpeedControlElement_ViewBinding implements Unbinder {
  private SpeedControlElement target;

  @UiThread
  public SpeedControlElement_ViewBinding(SpeedControlElement target) {
    // The element is used as its own root for the lookup.
    this(target, target);
  }

  @UiThread
  public SpeedControlElement_ViewBinding(SpeedControlElement target, View source) {
    this.target = target;

    // Fails with the quoted field name in its message if no RecyclerView has that id.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.element_speed_control_recyclerview, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpeedControlElement target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
