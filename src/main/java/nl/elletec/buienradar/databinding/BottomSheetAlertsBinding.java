/*
 * Binds the alerts bottom sheet: a scrolling root holding eleven alert item views, a no-alerts
 * panel with its own title and description, and a sheet title. inflate builds the tree from the
 * layout resource and passes the root to bind, which looks up all fifteen child views by id in a
 * fixed order. A binding is made only when every lookup succeeds; otherwise bind throws with the
 * resource name of the first absent id. Fields are final and set once, so a binding's view
 * references never change.
 */
package nl.elletec.buienradar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.elletec.buienradar.AppResources;
import nl.elletec.buienradar.ui.alerts.overview.views.NewAlertItemView;

public final class BottomSheetAlertsBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a ScrollView; bind checks that type by cast only after all lookups
   * have passed.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Each alert item field is a NewAlertItemView; bind assigns whatever view carries the id, so a
   * layout that gives one of these ids to another view type fails at the assignment with
   * ClassCastException rather than with the missing-view error.
   */
  @NonNull
  public final NewAlertItemView alertAirQuality;

  @NonNull
  public final NewAlertItemView alertBbq;

  @NonNull
  public final NewAlertItemView alertDaily;

  @NonNull
  public final NewAlertItemView alertIcescrape;

  @NonNull
  public final NewAlertItemView alertLightning;

  @NonNull
  public final NewAlertItemView alertMosquitoes;

  @NonNull
  public final NewAlertItemView alertOffers;

  @NonNull
  public final NewAlertItemView alertPollen;

  @NonNull
  public final NewAlertItemView alertRain;

  @NonNull
  public final NewAlertItemView alertTerrace;

  @NonNull
  public final NewAlertItemView alertUv;

  /**
   * Container for the empty-state panel; its title and description text views are looked up
   * separately, so all three ids must be present in the layout.
   */
  @NonNull
  public final ConstraintLayout noItemsAlert;

  @NonNull
  public final TextView noItemsAlertDescription;

  @NonNull
  public final TextView noItemsAlertTitle;

  @NonNull
  public final TextView title;

  /**
   * Private, so bind's null checks guard every field; the argument order matches the field order
   * and must match the call at the end of bind.
   */
  private BottomSheetAlertsBinding(@NonNull ScrollView rootView,
      @NonNull NewAlertItemView alertAirQuality, @NonNull NewAlertItemView alertBbq,
      @NonNull NewAlertItemView alertDaily, @NonNull NewAlertItemView alertIcescrape,
      @NonNull NewAlertItemView alertLightning, @NonNull NewAlertItemView alertMosquitoes,
      @NonNull NewAlertItemView alertOffers, @NonNull NewAlertItemView alertPollen,
      @NonNull NewAlertItemView alertRain, @NonNull NewAlertItemView alertTerrace,
      @NonNull NewAlertItemView alertUv, @NonNull ConstraintLayout noItemsAlert,
      @NonNull TextView noItemsAlertDescription, @NonNull TextView noItemsAlertTitle,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.alertAirQuality = alertAirQuality;
    this.alertBbq = alertBbq;
    this.alertDaily = alertDaily;
    this.alertIcescrape = alertIcescrape;
    this.alertLightning = alertLightning;
    this.alertMosquitoes = alertMosquitoes;
    this.alertOffers = alertOffers;
    this.alertPollen = alertPollen;
    this.alertRain = alertRain;
    this.alertTerrace = alertTerrace;
    this.alertUv = alertUv;
    this.noItemsAlert = noItemsAlert;
    this.noItemsAlertDescription = noItemsAlertDescription;
    this.noItemsAlertTitle = noItemsAlertTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetAlertsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent nothing is attached, and the root element's layout parameters are not
    // applied by a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetAlertsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only informs the root's layout parameters; the root is added below
    // so that bind always receives the sheet's own root.
    View root = inflater.inflate(AppResources.layout.bottom_sheet_alerts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetAlertsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // id is reassigned before each lookup; on a null result the break leaves the block with id
    // still naming that view, which the code after the block turns into the error.
    missingId: {
      id = AppResources.id.alert_air_quality;
      NewAlertItemView alertAirQuality = ViewBindings.findChildViewById(rootView, id);
      if (alertAirQuality == null) {
        break missingId;
      }

      id = AppResources.id.alert_bbq;
      NewAlertItemView alertBbq = ViewBindings.findChildViewById(rootView, id);
      if (alertBbq == null) {
        break missingId;
      }

      id = AppResources.id.alert_daily;
      NewAlertItemView alertDaily = ViewBindings.findChildViewById(rootView, id);
      if (alertDaily == null) {
        break missingId;
      }

      id = AppResources.id.alert_icescrape;
      NewAlertItemView alertIcescrape = ViewBindings.findChildViewById(rootView, id);
      if (alertIcescrape == null) {
        break missingId;
      }

      id = AppResources.id.alert_lightning;
      NewAlertItemView alertLightning = ViewBindings.findChildViewById(rootView, id);
      if (alertLightning == null) {
        break missingId;
      }

      id = AppResources.id.alert_mosquitoes;
      NewAlertItemView alertMosquitoes = ViewBindings.findChildViewById(rootView, id);
      if (alertMosquitoes == null) {
        break missingId;
      }

      id = AppResources.id.alert_offers;
      NewAlertItemView alertOffers = ViewBindings.findChildViewById(rootView, id);
      if (alertOffers == null) {
        break missingId;
      }

      id = AppResources.id.alert_pollen;
      NewAlertItemView alertPollen = ViewBindings.findChildViewById(rootView, id);
      if (alertPollen == null) {
        break missingId;
      }

      id = AppResources.id.alert_rain;
      NewAlertItemView alertRain = ViewBindings.findChildViewById(rootView, id);
      if (alertRain == null) {
        break missingId;
      }

      id = AppResources.id.alert_terrace;
      NewAlertItemView alertTerrace = ViewBindings.findChildViewById(rootView, id);
      if (alertTerrace == null) {
        break missingId;
      }

      id = AppResources.id.alert_uv;
      NewAlertItemView alertUv = ViewBindings.findChildViewById(rootView, id);
      if (alertUv == null) {
        break missingId;
      }

      id = AppResources.id.no_items_alert;
      ConstraintLayout noItemsAlert = ViewBindings.findChildViewById(rootView, id);
      if (noItemsAlert == null) {
        break missingId;
      }

      id = AppResources.id.no_items_alert_description;
      TextView noItemsAlertDescription = ViewBindings.findChildViewById(rootView, id);
      if (noItemsAlertDescription == null) {
        break missingId;
      }

      // For example, a layout lacking only no_items_alert_title passes the thirteen earlier
      // lookups and breaks here with that id, which ends up in the exception message.
      id = AppResources.id.no_items_alert_title;
      TextView noItemsAlertTitle = ViewBindings.findChildViewById(rootView, id);
      if (noItemsAlertTitle == null) {
        break missingId;
      }

      id = AppResources.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups returned views; a root that is not a ScrollView
      // throws ClassCastException at this cast.
      return new BottomSheetAlertsBinding((ScrollView) rootView, alertAirQuality, alertBbq,
          alertDaily, alertIcescrape, alertLightning, alertMosquitoes, alertOffers, alertPollen,
          alertRain, alertTerrace, alertUv, noItemsAlert, noItemsAlertDescription,
          noItemsAlertTitle, title);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the absent view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
