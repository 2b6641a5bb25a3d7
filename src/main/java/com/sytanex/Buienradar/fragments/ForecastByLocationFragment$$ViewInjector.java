/*
 * Binds the fragment's two required views from a source through ButterKnife's Finder. inject looks
 * up each view, casts it to its field's type and stores it on the target. reset sets both fields
 * back to null.
 */
package com.sytanex.Buienradar.fragments;

import android.view.View;

import butterknife.ButterKnife.Finder;

import com.sytanex.Buienradar.views.AnimatedExpandableListView;
import com.sytanex.Buienradar.views.CustomSwipeToRefresh;

public class ForecastByLocationFragment$$ViewInjector {
  public static void inject(Finder finder, final ForecastByLocationFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131624083, "field 'pullableContainer'");
    target.pullableContainer = (CustomSwipeToRefresh) view;
    view = finder.findRequiredView(source, 2131624134, "field 'weekForecastList'");
    target.weekForecastList = (AnimatedExpandableListView) view;
  }

  public static void reset(ForecastByLocationFragment target) {
    target.pullableContainer = null;
    target.weekForecastList = null;
  }
}
