/*
 * Gives typed access to the warning alert layout's icon and three text views. bind looks each one
 * up by ID under the root in a fixed order. It builds the binding only when all four are found;
 * otherwise it throws a NullPointerException naming the first ID that found nothing. inflate puts
 * the layout straight into the parent and binds against that parent, so the parent becomes the
 * root.
 */
package nl.elletec.buienradar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.elletec.buienradar.R;

public final class ItemWarningAlertBinding implements ViewBinding {
  private final View rootView;

  @NonNull
  public final ImageView alertIcon;

  @NonNull
  public final TextView alertSummary;

  @NonNull
  public final TextView alertTime;

  @NonNull
  public final TextView alertTitle;

  private ItemWarningAlertBinding(View rootView, ImageView alertIcon, TextView alertSummary,
      TextView alertTime, TextView alertTitle) {
    this.rootView = rootView;
    this.alertIcon = alertIcon;
    this.alertSummary = alertSummary;
    this.alertTime = alertTime;
    this.alertTitle = alertTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWarningAlertBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this block, skipping the constructor while id still holds
    // the ID that was not found.
    missingId: {
      id = R.id.alert_icon;
      ImageView alertIcon = ViewBindings.findChildViewById(rootView, id);
      if (alertIcon == null) {
        break missingId;
      }

      id = R.id.alert_summary;
      TextView alertSummary = ViewBindings.findChildViewById(rootView, id);
      if (alertSummary == null) {
        break missingId;
      }

      id = R.id.alert_time;
      TextView alertTime = ViewBindings.findChildViewById(rootView, id);
      if (alertTime == null) {
        break missingId;
      }

      id = R.id.alert_title;
      TextView alertTitle = ViewBindings.findChildViewById(rootView, id);
      if (alertTitle == null) {
        break missingId;
      }

      return new ItemWarningAlertBinding(rootView, alertIcon, alertSummary, alertTime, alertTitle);
    }
    // If alert_icon is found but alert_summary is not, id is R.id.alert_summary here and the
    // message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemWarningAlertBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This two-argument inflate attaches the layout to the parent, so bind has to search the
    // parent.
    inflater.inflate(R.layout.item_warning_alert, parent);
    return ItemWarningAlertBinding.bind(parent);
  }
}
