/*
 * Wires the five view fields of ForecastByLocationSmallFragment to its layout and clears them
 * again. inject passes each layout id to finder.a on source, along with a text naming the target
 * field. It casts the returned view to the field's widget type. reset sets the same five fields
 * back to null, so the fragment keeps no view references after it is called.
 */
package com.sytanex.Buienradar.fragments;

import android.view.View;

import butterknife.ButterKnife.Finder;

import com.sytanex.Buienradar.R;

public class ForecastByLocationSmallFragment$$ViewInjector {
  public static void inject(Finder finder, final com.sytanex.Buienradar.fragments.ForecastByLocationSmallFragment target, Object source) {
    View view;
    view = finder.a(source, R.id.location_selector, "field 'locationSearchView'");
    target.locationSearchView = (com.sytanex.Buienradar.views.LocationSelector) view;
    view = finder.a(source, R.id.weather_image, "field 'weatherImage'");
    target.weatherImage = (android.widget.ImageView) view;
    view = finder.a(source, R.id.temperature_big, "field 'temperatureBig'");
    target.temperatureBig = (android.widget.TextView) view;
    view = finder.a(source, R.id.rain_info, "field 'rainInfo'");
    target.rainInfo = (android.widget.TextView) view;
    view = finder.a(source, R.id.wind_info, "field 'windInfo'");
    target.windInfo = (android.widget.TextView) view;
  }

  public static void reset(com.sytanex.Buienradar.fragments.ForecastByLocationSmallFragment target) {
    target.locationSearchView = null;
    target.weatherImage = null;
    target.temperatureBig = null;
    target.rainInfo = null;
    target.windInfo = null;
  }
}
