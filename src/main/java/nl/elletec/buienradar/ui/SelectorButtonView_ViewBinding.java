/*
 * Binds a SelectorButtonView to its layout when constructed: it looks up the chevron view and the
 * text view, and reads the button padding from resources into mPadding. unbind later clears the
 * two view references so the target no longer holds them.
 */
package nl.elletec.buienradar.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nl.elletec.buienradar.R;

public class SelectorButtonView_ViewBinding implements Unbinder {
  private SelectorButtonView target;

  @UiThread
  public SelectorButtonView_ViewBinding(SelectorButtonView target) {
    // Uses the view itself as the root to search, so both children must already be in the view's
    // own hierarchy.
    this(target, target);
  }

  @UiThread
  public SelectorButtonView_ViewBinding(SelectorButtonView target, View source) {
    this.target = target;

    target.mButtonChevron = Utils.findRequiredView(source, R.id.button_chevron, "field 'mButtonChevron'");
    target.mButtonText = Utils.findRequiredViewAsType(source, R.id.button_text, "field 'mButtonText'", TextView.class);
    // This is read once, at bind time, and converted to whole pixels.
    target.mPadding = source.getContext().getResources().getDimensionPixelSize(R.dimen.button_padding);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectorButtonView target = this.target;
    // A second unbind throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mButtonChevron = null;
    target.mButtonText = null;
  }
}
