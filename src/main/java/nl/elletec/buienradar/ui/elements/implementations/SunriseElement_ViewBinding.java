/*
 * Finds SunriseElement's two title TextViews and two icon ImageViews by id in the source view,
 * checks their types and stores them in the element's fields. unbind clears all four fields and
 * throws IllegalStateException if the binding was already cleared.
 */
package nl.elletec.buienradar.ui.elements.implementations;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nl.elletec.buienradar.R;

public class SunriseElement_ViewBinding implements Unbinder {
  private SunriseElement target;

  @UiThread
  public SunriseElement_ViewBinding(SunriseElement target) {
    // The element is used as its own root for the lookup.
    this(target, target);
  }

  @UiThread
  public SunriseElement_ViewBinding(SunriseElement target, View source) {
    this.target = target;

    // Each lookup fails with the quoted field name in its message if the id is missing or the view
    // has another type.
    target.mFirstTitle = Utils.findRequiredViewAsType(source, R.id.element_sun_first_event_title, "field 'mFirstTitle'", TextView.class);
    target.mFirstIcon = Utils.findRequiredViewAsType(source, R.id.element_sun_first_event_icon, "field 'mFirstIcon'", ImageView.class);
    target.mLastTitle = Utils.findRequiredViewAsType(source, R.id.element_sun_last_event_title, "field 'mLastTitle'", TextView.class);
    target.mLastIcon = Utils.findRequiredViewAsType(source, R.id.element_sun_last_event_icon, "field 'mLastIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SunriseElement target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a second unbind is caught by the check above.
    this.target = null;

    target.mFirstTitle = null;
    target.mFirstIcon = null;
    target.mLastTitle = null;
    target.mLastIcon = null;
  }
}
