/*
 * Binds the widget fields of ZoomInLocationFragment. inject fills eleven fields from the Finder,
 * casting each result to the field's widget type. reset sets the same eleven fields back to null.
 * Being in the same package lets it write the fragment's package-private fields. The fragment
 * starts the binding through ButterKnife.inject with its inflated root view.
 */
package com.sytanex.Buienradar.fragments;

import butterknife.ButterKnife.Finder;

public class ZoomInLocationFragment$$ViewInjector {
  /**
   * Each lookup result is cast to the field's declared type, so an id that resolves to a different
   * kind of view fails here with ClassCastException instead of at later use.
   */
  public static void inject(Finder finder, final com.sytanex.Buienradar.fragments.ZoomInLocationFragment target, Object source) {
    target.locationSearchView = ((com.sytanex.Buienradar.views.LocationSelector) finder.a(source, 2131624054, "field 'locationSearchView'"));
    target.listHeader = ((android.widget.TextView) finder.a(source, 2131624264, "field 'listHeader'"));
    target.preferredLocationsList = ((android.widget.ListView) finder.a(source, 2131624265, "field 'preferredLocationsList'"));
    target.emptyPreferredLocationsMessage = ((android.widget.TextView) finder.a(source, 2131624108, "field 'emptyPreferredLocationsMessage'"));
    target.goToPreferredLocationScreen = ((android.widget.Button) finder.a(source, 2131624266, "field 'goToPreferredLocationScreen'"));
    target.mapLayout = ((android.widget.FrameLayout) finder.a(source, 2131624267, "field 'mapLayout'"));
    target.timerView = ((android.widget.TextView) finder.a(source, 2131624203, "field 'timerView'"));
    target.playButton = ((android.widget.ToggleButton) finder.a(source, 2131624154, "field 'playButton'"));
    target.mapButton = ((android.widget.ToggleButton) finder.a(source, 2131624204, "field 'mapButton'"));
    target.mapContainer = ((android.widget.FrameLayout) finder.a(source, 2131624201, "field 'mapContainer'"));
    target.rainGraph = ((android.widget.LinearLayout) finder.a(source, 2131624208, "field 'rainGraph'"));
  }

  /**
   * Drops every reference that inject stored; any code that reads these fields afterwards sees
   * null.
   */
  public static void reset(com.sytanex.Buienradar.fragments.ZoomInLocationFragment target) {
    target.locationSearchView = null;
    target.listHeader = null;
    target.preferredLocationsList = null;
    target.emptyPreferredLocationsMessage = null;
    target.goToPreferredLocationScreen = null;
    target.mapLayout = null;
    target.timerView = null;
    target.playButton = null;
    target.mapButton = null;
    target.mapContainer = null;
    target.rainGraph = null;
  }
}
