/*
 * Holds typed references to the select-alert layout: a root ConstraintLayout, an ImageView, two
 * TextViews, a nested ConstraintLayout and a nested BottomSheetAlertsBinding. bind looks up each
 * child by id in field order, passes the new_alerts view to BottomSheetAlertsBinding.bind, and
 * throws naming the first missing id. Both inflate overloads route through bind.
 */
package nl.elletec.buienradar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.elletec.buienradar.AppResources;

public final class FragmentSelectAlertBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView boxTitle;

  @NonNull
  public final ConstraintLayout boxTop;

  /**
   * Not a view but a binding of its own, built from the view under new_alerts, so its children are
   * reached through this field.
   */
  @NonNull
  public final BottomSheetAlertsBinding newAlerts;

  @NonNull
  public final TextView noItemsAlertTitle;

  private FragmentSelectAlertBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backButton, @NonNull TextView boxTitle,
      @NonNull ConstraintLayout boxTop, @NonNull BottomSheetAlertsBinding newAlerts,
      @NonNull TextView noItemsAlertTitle) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.boxTitle = boxTitle;
    this.boxTop = boxTop;
    this.newAlerts = newAlerts;
    this.noItemsAlertTitle = noItemsAlertTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectAlertBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = AppResources.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = AppResources.id.box_title;
      TextView boxTitle = ViewBindings.findChildViewById(rootView, id);
      if (boxTitle == null) {
        break missingId;
      }

      id = AppResources.id.box_top;
      ConstraintLayout boxTop = ViewBindings.findChildViewById(rootView, id);
      if (boxTop == null) {
        break missingId;
      }

      // Looked up as a plain View and handed whole to BottomSheetAlertsBinding.bind below.
      id = AppResources.id.new_alerts;
      View newAlerts = ViewBindings.findChildViewById(rootView, id);
      if (newAlerts == null) {
        break missingId;
      }
      // Runs before no_items_alert_title is checked. Anything this call throws leaves bind
      // directly instead of going through the missing-id path below.
      BottomSheetAlertsBinding binding_newAlerts = BottomSheetAlertsBinding.bind(newAlerts);

      id = AppResources.id.no_items_alert_title;
      TextView noItemsAlertTitle = ViewBindings.findChildViewById(rootView, id);
      if (noItemsAlertTitle == null) {
        break missingId;
      }

      // Stores the nested binding rather than the raw new_alerts view.
      return new FragmentSelectAlertBinding((ConstraintLayout) rootView, backButton, boxTitle,
          boxTop, binding_newAlerts, noItemsAlertTitle);
    }
    // id names the first lookup that returned null, for example no_items_alert_title when only
    // that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentSelectAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching is done by addView, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(AppResources.layout.fragment_select_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
