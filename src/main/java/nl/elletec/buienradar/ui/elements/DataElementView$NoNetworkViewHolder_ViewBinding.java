/*
 * Wires the no-network holder to its inflated layout: it looks up the reloading message text view
 * and hooks the refresh button's clicks to onRefreshClicked. unbind undoes both, and the binding
 * can only be unbound once.
 */
package nl.elletec.buienradar.ui.elements;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import nl.elletec.buienradar.R;

public class DataElementView$NoNetworkViewHolder_ViewBinding implements Unbinder {
  private DataElementView.NoNetworkViewHolder target;

  /**
   * Kept so unbind can detach the click listener from the same button later.
   */
  private View refreshButtonView;

  @UiThread
  public DataElementView$NoNetworkViewHolder_ViewBinding(final DataElementView.NoNetworkViewHolder target, View source) {
    this.target = target;

    View view;
    // The lookup throws if the id is missing or is not a TextView. The quoted text only names the
    // field in that error message.
    target.mMessageView = Utils.findRequiredViewAsType(source, R.id.element_no_network_reloading_message, "field 'mMessageView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.refresh_button, "method 'onRefreshClicked'");
    refreshButtonView = view;
    // ButterKnife's debouncing listener ignores a second tap that arrives before the first has
    // been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRefreshClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DataElementView.NoNetworkViewHolder target = this.target;
    // A second unbind call fails here, because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMessageView = null;

    refreshButtonView.setOnClickListener(null);
    refreshButtonView = null;
  }
}
