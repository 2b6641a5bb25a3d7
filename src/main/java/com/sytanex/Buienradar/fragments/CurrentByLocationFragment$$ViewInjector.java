/*
 * Wires the current-weather fragment's thirteen views from the given source. inject casts the View
 * that finder.a returns for each resource id into the matching field: the pull-to-refresh
 * container, the location selector, the weather icon and ten text views. reset nulls those same
 * thirteen fields.
 */
package com.sytanex.Buienradar.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;

import com.sytanex.Buienradar.views.CustomSwipeToRefresh;
import com.sytanex.Buienradar.views.LocationSelector;

// Generated code from Butter Knife. Do not modify!
public class CurrentByLocationFragment$$ViewInjector {
  /**
   * Each cast throws ClassCastException if the layout puts a different view type under that id.
   * The string passed with each id names the field it fills.
   */
  public static void inject(Finder finder, final CurrentByLocationFragment target, Object source) {
    View view;
    view = finder.a(source, 2131624083, "field 'pullableContainer'");
    target.pullableContainer = (CustomSwipeToRefresh) view;
    view = finder.a(source, 2131624054, "field 'locationSearchView'");
    target.locationSearchView = (LocationSelector) view;
    view = finder.a(source, 2131624093, "field 'weatherImage'");
    target.weatherImage = (ImageView) view;
    view = finder.a(source, 2131624094, "field 'temperatureBig'");
    target.temperatureBig = (TextView) view;
    view = finder.a(source, 2131624084, "field 'temperature'");
    target.temperature = (TextView) view;
    view = finder.a(source, 2131624085, "field 'groundTemperature'");
    target.groundTemperature = (TextView) view;
    view = finder.a(source, 2131624086, "field 'windForce'");
    target.windForce = (TextView) view;
    view = finder.a(source, 2131624087, "field 'windSpeed'");
    target.windSpeed = (TextView) view;
    view = finder.a(source, 2131624088, "field 'windDirection'");
    target.windDirection = (TextView) view;
    view = finder.a(source, 2131624089, "field 'sight'");
    target.sight = (TextView) view;
    view = finder.a(source, 2131624090, "field 'humidity'");
    target.humidity = (TextView) view;
    view = finder.a(source, 2131624091, "field 'airPressure'");
    target.airPressure = (TextView) view;
    view = finder.a(source, 2131624092, "field 'weatherStation'");
    target.weatherStation = (TextView) view;
  }

  /**
   * Only the injected view fields are cleared. The fragment's station data is nulled separately in
   * its own onDestroyView.
   */
  public static void reset(CurrentByLocationFragment target) {
    target.pullableContainer = null;
    target.locationSearchView = null;
    target.weatherImage = null;
    target.temperatureBig = null;
    target.temperature = null;
    target.groundTemperature = null;
    target.windForce = null;
    target.windSpeed = null;
    target.windDirection = null;
    target.sight = null;
    target.humidity = null;
    target.airPressure = null;
    target.weatherStation = null;
  }
}
