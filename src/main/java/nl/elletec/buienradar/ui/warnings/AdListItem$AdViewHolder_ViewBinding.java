/*
 * Finds the AdElement with id ad inside an item's root view and assigns it to the holder;
 * findRequiredViewAsType throws when the view is absent or not an AdElement. unbind clears both
 * the field and the holder reference, so calling it twice throws IllegalStateException.
 */
package nl.elletec.buienradar.ui.warnings;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nl.elletec.buienradar.R;
import nl.elletec.buienradar.ui.elements.implementations.AdElement;

public class AdListItem$AdViewHolder_ViewBinding implements Unbinder {
  private AdListItem.AdViewHolder viewHolder;

  @UiThread
  public AdListItem$AdViewHolder_ViewBinding(AdListItem.AdViewHolder target, View source) {
    this.viewHolder = target;

    target.adElement = Utils.findRequiredViewAsType(source, R.id.ad, "field 'adElement'", AdElement.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdListItem.AdViewHolder target = this.viewHolder;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.viewHolder = null;

    target.adElement = null;
  }
}
