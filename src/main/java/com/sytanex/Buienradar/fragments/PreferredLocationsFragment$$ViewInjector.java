/*
 * Looks up the five views the preferred locations screen needs in an inflated source and stores
 * them in the fragment's package-private fields, failing when any id is missing; reset sets the
 * same five fields back to null.
 */
package com.sytanex.Buienradar.fragments;

import android.widget.ListView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.ButterKnife;

import com.sytanex.Buienradar.R;
import com.sytanex.Buienradar.views.LocationSelector;
import com.sytanex.Buienradar.views.dslv.DragSortListView;

public class PreferredLocationsFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final PreferredLocationsFragment target, Object source) {
    target.viewFlipper = (ViewFlipper) finder.findRequiredView(source, R.id.locations_flipper, "field 'viewFlipper'");
    target.sortableList = (DragSortListView) finder.findRequiredView(source, R.id.saved_places_list, "field 'sortableList'");
    target.emptyPreferredLocationsMessage = (TextView) finder.findRequiredView(source, R.id.empty_preferred_locations, "field 'emptyPreferredLocationsMessage'");
    // The LocationSelector field is bound from the view with the loading_layout id.
    target.locationSearchView = (LocationSelector) finder.findRequiredView(source, R.id.loading_layout, "field 'locationSearchView'");
    target.mostCommonLocationsList = (ListView) finder.findRequiredView(source, R.id.most_common_locations_list, "field 'mostCommonLocationsList'");
  }

  public static void reset(PreferredLocationsFragment target) {
    target.viewFlipper = null;
    target.sortableList = null;
    target.emptyPreferredLocationsMessage = null;
    target.locationSearchView = null;
    target.mostCommonLocationsList = null;
  }
}
