/*
 * Assigns the holder's no-warnings text view, found under the given root. The view is required, so
 * the lookup throws if it is missing. unbind clears the field and throws on a second call.
 */
package nl.elletec.buienradar.ui.warnings;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nl.elletec.buienradar.R;

public class WarningHeaderListItem$ViewHolder_ViewBinding implements Unbinder {
  private WarningHeaderListItem.ViewHolder target;

  @UiThread
  public WarningHeaderListItem$ViewHolder_ViewBinding(WarningHeaderListItem.ViewHolder target,
      View source) {
    this.target = target;

    target.mNoContentView = Utils.findRequiredViewAsType(source, R.id.list_header_warning_no_warnings, "field 'mNoContentView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WarningHeaderListItem.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNoContentView = null;
  }
}
