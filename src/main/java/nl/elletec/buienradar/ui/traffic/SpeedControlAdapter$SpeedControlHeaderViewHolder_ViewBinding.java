/*
 * Binds the header holder's count TextView to the view with id list_header_speed_control_count and
 * clears it again. ButterKnife.bind(this, itemView) in SpeedControlHeaderViewHolder reaches this
 * class by its name.
 */
package nl.elletec.buienradar.ui.traffic;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nl.elletec.buienradar.R;

public class SpeedControlAdapter$SpeedControlHeaderViewHolder_ViewBinding implements Unbinder {
  private SpeedControlAdapter.SpeedControlHeaderViewHolder target;

  @UiThread
  public SpeedControlAdapter$SpeedControlHeaderViewHolder_ViewBinding(SpeedControlAdapter.SpeedControlHeaderViewHolder target,
      View source) {
    this.target = target;

    target.mSpeedControlCountView = Utils.findRequiredViewAsType(source, R.id.list_header_speed_control_count, "field 'mSpeedControlCountView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpeedControlAdapter.SpeedControlHeaderViewHolder target = this.target;
    // Nulling target before the fields means a second unbind call finds null here and throws
    // instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSpeedControlCountView = null;
  }
}
