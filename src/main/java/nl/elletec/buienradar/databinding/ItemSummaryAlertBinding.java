/*
 * Gives typed access to the single ImageView of the item_summary_alert layout. inflate attaches
 * the layout to the given parent and binds from it, so the parent is the root. bind throws with
 * the id's name when summary_alert_icon is not found below the root.
 */
package nl.elletec.buienradar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.elletec.buienradar.R;

public final class ItemSummaryAlertBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView summaryAlertIcon;

  private ItemSummaryAlertBinding(@NonNull View rootView,
      @NonNull ImageView summaryAlertIcon) {
    this.rootView = rootView;
    this.summaryAlertIcon = summaryAlertIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSummaryAlertBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.item_summary_alert, parent);
    return bind(parent);
  }

  @NonNull
  public static ItemSummaryAlertBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the code after the block can name it when the lookup fails.
    int id;
    missingId: {
      id = R.id.summary_alert_icon;
      ImageView summaryAlertIcon = ViewBindings.findChildViewById(rootView, id);
      if (summaryAlertIcon == null) {
        break missingId;
      }

      return new ItemSummaryAlertBinding((View) rootView, summaryAlertIcon);
    }
    // Reached only through the break, that is, when summary_alert_icon was not found under
    // rootView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
