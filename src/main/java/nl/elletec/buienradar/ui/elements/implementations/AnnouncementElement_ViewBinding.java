/*
 * Connects AnnouncementElement's title and icon fields to views in its inflated layout and clears
 * them again on unbind.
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

public class AnnouncementElement_ViewBinding implements Unbinder {
  private AnnouncementElement target;

  @UiThread
  public AnnouncementElement_ViewBinding(AnnouncementElement target) {
    // The element is both the target and the view searched, because the layout is inflated into
    // it.
    this(target, target);
  }

  @UiThread
  public AnnouncementElement_ViewBinding(AnnouncementElement target, View source) {
    this.target = target;

    // Both views are required: a missing id or a view of another type makes ButterKnife throw
    // here.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.element_weather_warning_title, "field 'mTitle'", TextView.class);
    target.mRightIcon = Utils.findRequiredViewAsType(source, R.id.element_weather_warning_image, "field 'mRightIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnnouncementElement target = this.target;
    // A second unbind throws, and target is cleared first so the fields are nulled exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mRightIcon = null;
  }
}
