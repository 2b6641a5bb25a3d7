/*
 * Fills the view fields of AlertsFragment from an inflated layout and clears them again. inject
 * looks up each widget by its resource id inside source through ButterKnife's Finder, casts it to
 * the field's type and stores it on the target. reset sets the same 24 fields back to null. The
 * fragment reaches inject through ButterKnife.inject(this, rootView) in onCreateView, so every
 * field is usable only after that call, and reset leaves them null until the next inject.
 */
package com.sytanex.Buienradar.fragments;

import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.ButterKnife.Finder;

import com.sytanex.Buienradar.R;
import com.sytanex.Buienradar.views.LocationSelector;

/**
 * ButterKnife locates this class by the fragment's class name plus the "$$ViewInjector" suffix, so
 * its name and package must match AlertsFragment. It writes the fields directly, so they must not
 * be private.
 */
public class AlertsFragment$$ViewInjector {
  /**
   * Every lookup is required: findRequiredView throws if the id is absent from source, and the
   * quoted field text names the field in that error. If the layout holds a different view type
   * under an id, the cast throws a ClassCastException. In this app source is the fragment's root
   * view.
   */
  public static void inject(Finder finder, final AlertsFragment target, Object source) {
    target.viewFlipper = (ViewFlipper) finder.findRequiredView(source, R.id.viewFlipper1, "field 'viewFlipper'");
    target.alertList = (ListView) finder.findRequiredView(source, R.id.ListViewAlerts, "field 'alertList'");
    target.emptyAlertsMessage = (TextView) finder.findRequiredView(source, R.id.relativeLayoutNoAlerts, "field 'emptyAlertsMessage'");
    target.alertTypeSpinner = (Spinner) finder.findRequiredView(source, R.id.spinnerAddAlertType, "field 'alertTypeSpinner'");
    target.locationSetting = (LinearLayout) finder.findRequiredView(source, R.id.addAlertFormLocationSetting, "field 'locationSetting'");
    // This field is the app's own LocationSelector type, so the layout must declare that class
    // under this id rather than a plain widget.
    target.locationSearchView = (LocationSelector) finder.findRequiredView(source, R.id.locationSearchView1, "field 'locationSearchView'");
    target.provinceSetting = (LinearLayout) finder.findRequiredView(source, R.id.addAlertFormProvinceSetting, "field 'provinceSetting'");
    target.provinces = (TextView) finder.findRequiredView(source, R.id.addAlertFormProvinces, "field 'provinces'");
    target.settingsFrame = (LinearLayout) finder.findRequiredView(source, R.id.addAlertFormSetting, "field 'settingsFrame'");
    target.alertDurationSetting = (LinearLayout) finder.findRequiredView(source, R.id.addAlertFormDurationSetting, "field 'alertDurationSetting'");
    target.alertDurationSpinner = (Spinner) finder.findRequiredView(source, R.id.Spinner01, "field 'alertDurationSpinner'");
    target.alertWindowSetting = (LinearLayout) finder.findRequiredView(source, R.id.addAlertFormWindowSetting, "field 'alertWindowSetting'");
    target.alertWindowSpinner = (Spinner) finder.findRequiredView(source, R.id.Spinner02, "field 'alertWindowSpinner'");
    target.alertTimeSetting = (LinearLayout) finder.findRequiredView(source, R.id.addAlertFormTimeSetting, "field 'alertTimeSetting'");
    target.alertTimeSpinner = (Spinner) finder.findRequiredView(source, R.id.Spinner03, "field 'alertTimeSpinner'");
    target.temperatureTriggerSetting = (LinearLayout) finder.findRequiredView(source, R.id.addAlertFormTemperatureTriggerSetting, "field 'temperatureTriggerSetting'");
    target.temperatureTriggerSpinner = (Spinner) finder.findRequiredView(source, R.id.addAlertSpinnerTemperatureGreaterthan, "field 'temperatureTriggerSpinner'");
    target.temperatureValueTriggerSpinner = (Spinner) finder.findRequiredView(source, R.id.addAlertSpinnerTemperatureThreshold, "field 'temperatureValueTriggerSpinner'");
    target.windTriggerSetting = (LinearLayout) finder.findRequiredView(source, R.id.addAlertFormWindTriggerSetting, "field 'windTriggerSetting'");
    target.windTriggerSpinner = (Spinner) finder.findRequiredView(source, R.id.addAlertSpinnerWindGreaterthan, "field 'windTriggerSpinner'");
    target.windValueTriggerSpinner = (Spinner) finder.findRequiredView(source, R.id.addAlertSpinnerWindThreshold, "field 'windValueTriggerSpinner'");
    target.windChillTriggerSetting = (LinearLayout) finder.findRequiredView(source, R.id.addAlertFormWindChillTriggerSetting, "field 'windChillTriggerSetting'");
    target.windChillTriggerSpinner = (Spinner) finder.findRequiredView(source, R.id.addAlertSpinnerWindChillGreaterthan, "field 'windChillTriggerSpinner'");
    target.windChillValueTriggerSpinner = (Spinner) finder.findRequiredView(source, R.id.addAlertSpinnerWindChillThreshold, "field 'windChillValueTriggerSpinner'");
  }

  /**
   * Clears exactly the fields that inject sets, in the same order, so the fragment keeps no
   * reference to the old view tree. Any field added to inject needs a matching line here.
   */
  public static void reset(AlertsFragment target) {
    target.viewFlipper = null;
    target.alertList = null;
    target.emptyAlertsMessage = null;
    target.alertTypeSpinner = null;
    target.locationSetting = null;
    target.locationSearchView = null;
    target.provinceSetting = null;
    target.provinces = null;
    target.settingsFrame = null;
    target.alertDurationSetting = null;
    target.alertDurationSpinner = null;
    target.alertWindowSetting = null;
    target.alertWindowSpinner = null;
    target.alertTimeSetting = null;
    target.alertTimeSpinner = null;
    target.temperatureTriggerSetting = null;
    target.temperatureTriggerSpinner = null;
    target.temperatureValueTriggerSpinner = null;
    target.windTriggerSetting = null;
    target.windTriggerSpinner = null;
    target.windValueTriggerSpinner = null;
    target.windChillTriggerSetting = null;
    target.windChillTriggerSpinner = null;
    target.windChillValueTriggerSpinner = null;
  }
}
