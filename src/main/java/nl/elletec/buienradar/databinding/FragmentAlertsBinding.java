/*
 * Wraps the alerts overview screen, holding its scroll area, lists, loader, texts and three
 * included sub-layouts. The included sub-layouts are exposed as their own binding objects. inflate
 * builds the fragment_alerts layout and hands its root to bind. bind resolves each child by id
 * and, for the three included views, immediately calls the matching binding class's bind on the
 * found view. A missing view in this layout throws a NullPointerException naming its id. A failure
 * inside an included layout comes from that nested bind instead and ends this bind at that point.
 */
package nl.elletec.buienradar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;

import nl.elletec.buienradar.AppResources;

public final class FragmentAlertsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NestedScrollView activeAlerts;

  @NonNull
  public final TextView activeShowIsEmpty;

  @NonNull
  public final TextView addNewAlertSmall;

  @NonNull
  public final ProgressBar alertOverviewLoader;

  /**
   * Holds a binding object, not a view; its own root is the view found under the error_alert id.
   */
  @NonNull
  public final AlertErrorScreenBinding errorAlert;

  @NonNull
  public final Barrier fragmentActiveArea;

  @NonNull
  public final EpoxyRecyclerView fragmentActiveList;

  /**
   * Binding object for the view found under fragment_alert_error, built by
   * AlertErrorLayoutBinding.bind.
   */
  @NonNull
  public final AlertErrorLayoutBinding fragmentAlertError;

  @NonNull
  public final EpoxyRecyclerView fragmentInactiveList;

  /**
   * Binding object for the view found under new_alerts, built by BottomSheetAlertsBinding.bind.
   */
  @NonNull
  public final BottomSheetAlertsBinding newAlerts;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleActiveList;

  @NonNull
  public final TextView titleInactiveList;

  /**
   * Takes the nested binding objects in place of the raw included views, so callers reach an
   * included layout's children through these fields.
   */
  private FragmentAlertsBinding(@NonNull ConstraintLayout rootView,
      @NonNull NestedScrollView activeAlerts, @NonNull TextView activeShowIsEmpty,
      @NonNull TextView addNewAlertSmall, @NonNull ProgressBar alertOverviewLoader,
      @NonNull AlertErrorScreenBinding errorAlert, @NonNull Barrier fragmentActiveArea,
      @NonNull EpoxyRecyclerView fragmentActiveList,
      @NonNull AlertErrorLayoutBinding fragmentAlertError,
      @NonNull EpoxyRecyclerView fragmentInactiveList, @NonNull BottomSheetAlertsBinding newAlerts,
      @NonNull TextView title, @NonNull TextView titleActiveList, @NonNull TextView titleInactiveList) {
    this.rootView = rootView;
    this.activeAlerts = activeAlerts;
    this.activeShowIsEmpty = activeShowIsEmpty;
    this.addNewAlertSmall = addNewAlertSmall;
    this.alertOverviewLoader = alertOverviewLoader;
    this.errorAlert = errorAlert;
    this.fragmentActiveArea = fragmentActiveArea;
    this.fragmentActiveList = fragmentActiveList;
    this.fragmentAlertError = fragmentAlertError;
    this.fragmentInactiveList = fragmentInactiveList;
    this.newAlerts = newAlerts;
    this.title = title;
    this.titleActiveList = titleActiveList;
    this.titleInactiveList = titleInactiveList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlertsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAlertsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so the returned view is this layout's own root, then added to the
    // parent only if attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(AppResources.layout.fragment_alerts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlertsBinding bind(@NonNull View rootView) {
    // A missing child view leaves this block so its id can be reported.
    int id;
    missingId: {
      // Every id is stored in id before its lookup, so a break reports the view that was actually
      // missing.
      id = AppResources.id.active_alerts;
      NestedScrollView activeAlerts = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (activeAlerts == null) {
        break missingId;
      }

      id = AppResources.id.active_show_is_empty;
      TextView activeShowIsEmpty = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (activeShowIsEmpty == null) {
        break missingId;
      }

      id = AppResources.id.add_new_alert_small;
      TextView addNewAlertSmall = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (addNewAlertSmall == null) {
        break missingId;
      }

      id = AppResources.id.alert_overview_loader;
      ProgressBar alertOverviewLoader = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (alertOverviewLoader == null) {
        break missingId;
      }

      id = AppResources.id.error_alert;
      // The included view is fetched as a plain View first, so the null check here reports
      // error_alert itself before any nested lookup runs.
      View errorAlert = ViewBindings.findChildViewById(rootView, id);
      if (errorAlert == null) {
        break missingId;
      }
      // The nested bind runs right away, so a missing view inside the included layout throws from
      // there with that layout's id, and later ids such as fragment_active_area are never checked.
      AlertErrorScreenBinding binding_errorAlert = AlertErrorScreenBinding.bind(errorAlert);

      id = AppResources.id.fragment_active_area;
      // A Barrier is a ConstraintLayout helper view, yet it must still be present as a child or
      // binding fails.
      Barrier fragmentActiveArea = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (fragmentActiveArea == null) {
        break missingId;
      }

      id = AppResources.id.fragment_active_list;
      EpoxyRecyclerView fragmentActiveList = (EpoxyRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (fragmentActiveList == null) {
        break missingId;
      }

      id = AppResources.id.fragment_alert_error;
      View fragmentAlertError = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAlertError == null) {
        break missingId;
      }
      // Same pattern as error_alert: the nested binding is built only after its root view has
      // passed the null check above.
      AlertErrorLayoutBinding binding_fragmentAlertError = AlertErrorLayoutBinding.bind(fragmentAlertError);

      id = AppResources.id.fragment_inactive_list;
      EpoxyRecyclerView fragmentInactiveList = (EpoxyRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (fragmentInactiveList == null) {
        break missingId;
      }

      id = AppResources.id.new_alerts;
      View newAlerts = ViewBindings.findChildViewById(rootView, id);
      if (newAlerts == null) {
        break missingId;
      }
      // The bottom sheet's children are resolved here too, so its layout must also contain every
      // view its binding requires.
      BottomSheetAlertsBinding binding_newAlerts = BottomSheetAlertsBinding.bind(newAlerts);

      id = AppResources.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = AppResources.id.title_active_list;
      TextView titleActiveList = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleActiveList == null) {
        break missingId;
      }

      id = AppResources.id.title_inactive_list;
      TextView titleInactiveList = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleInactiveList == null) {
        break missingId;
      }

      // Reached only when all ids resolved and all three nested binds returned, and the root cast
      // throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentAlertsBinding((ConstraintLayout) rootView, activeAlerts, activeShowIsEmpty,
          addNewAlertSmall, alertOverviewLoader, binding_errorAlert, fragmentActiveArea,
          fragmentActiveList, binding_fragmentAlertError, fragmentInactiveList, binding_newAlerts,
          title, titleActiveList, titleInactiveList);
    }
    // id still holds the id from the last assignment before the break, so the message names the
    // failed view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
