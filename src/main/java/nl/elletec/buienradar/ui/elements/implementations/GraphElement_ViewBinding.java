/*
 * Looks up GraphElement's three child views by id, casts each to its field type and stores it in
 * the element's fields. It also sends the fullscreen button's clicks to onFullScreenButtonClicked
 * through a DebouncingOnClickListener. unbind clears those fields and the listener, and may run
 * only once per binding.
 */
package nl.elletec.buienradar.ui.elements.implementations;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import nl.elletec.buienradar.R;
import nl.elletec.buienradar.ui.GraphView;
import nl.elletec.buienradar.ui.SimpleTimeSelectView;

public class GraphElement_ViewBinding implements Unbinder {
  private GraphElement target;

  private View fullScreenButton;

  @UiThread
  public GraphElement_ViewBinding(GraphElement target) {
    // Uses the element itself as the root of the lookup.
    this(target, target);
  }

  @UiThread
  public GraphElement_ViewBinding(final GraphElement target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the quoted field name in its message if the id is missing
    // or the view has another type.
    target.mSimpleTimeSelectView = Utils.findRequiredViewAsType(source, R.id.time_select_view, "field 'mSimpleTimeSelectView'", SimpleTimeSelectView.class);
    target.mGraphView = Utils.findRequiredViewAsType(source, R.id.raingraphview, "field 'mGraphView'", GraphView.class);
    view = Utils.findRequiredView(source, R.id.imagebutton_raingraph, "field 'mImageButton' and method 'onFullScreenButtonClicked'");
    target.mImageButton = Utils.castView(view, R.id.imagebutton_raingraph, "field 'mImageButton'", ImageButton.class);
    // Kept so unbind can remove the click listener again.
    fullScreenButton = view;
    // The debouncing listener drops clicks that arrive in quick succession, so one tap does not
    // toggle fullscreen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFullScreenButtonClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GraphElement target = this.target;
    // A second unbind throws here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSimpleTimeSelectView = null;
    target.mGraphView = null;
    target.mImageButton = null;

    fullScreenButton.setOnClickListener(null);
    fullScreenButton = null;
  }
}
